/*
 * Checks BrowserActivity, the in-app page screen, under Robolectric with a shadow WebView and a
 * shadow connectivity manager. One test reaches it as a user does, through the privacy link in the
 * splash screen's consent dialog. It checks the title, the loaded asset URL and the progress bar.
 * The other tests start it with a commonUrl extra and call its WebViewClient and WebChromeClient
 * by hand to check the error hint with retry, back through history and the file-chooser round
 * trip. Constant.Privacy is a file URL into the app's assets, so no network is used.
 */
package com.zenlavel.yunjiwan.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.widget.CssTextView;
import com.zhengjieweather.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * setup() runs create through resume, so the WebView already has its clients and first URL
     * when the test reads them.
     */
    static BrowserActivity open(Intent intent) {
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /** Key down and up, as the system delivers the back key. */
    static void back(BrowserActivity activity) {
        // Goes through dispatchKeyEvent, not onBackPressed, so the screen's key handling gets both
        // halves as the system sends them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void privacyLinkOpensTheShippedPage() throws Exception {
        // the splash's consent dialog: tap 《隐私政策》
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is the latest dialog shown during the splash setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // Scans every LinkSpan in the dialog text and clicks only the one whose text is the
        // privacy-policy title.
        for (CssTextView.LinkSpan span : text.getSpans(0, text.length(), CssTextView.LinkSpan.class)) {
            if (span.text.equals("《隐私政策》")) {
                span.onClick(dialog.findViewById(R.id.tv_content));
            }
        }
        // The intent the splash started is replayed into a new BrowserActivity, with whatever
        // extras the link put on it.
        BrowserActivity activity = open(shadowOf(splash).getNextStartedActivity());
        assertEquals("隐私政策", activity.titleBar.titleView.getText().toString());
        ShadowWebView web = shadowOf(activity.mBrowserView);
        assertEquals(Constant.Privacy, web.getLastLoadedUrl());
        // Strips the asset URL prefix so the same file can be opened through AssetManager, which
        // confirms it ships with the app.
        try (InputStream page = activity.getAssets().open(Constant.Privacy.replace("file:///android_asset/", ""))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议与隐私政策</title>"));
        }

        // progress bar while loading
        WebViewClient client = web.getWebViewClient();
        // The shadow loads nothing, so page events are simulated by calling the client's methods
        // directly.
        client.onPageStarted(activity.mBrowserView, Constant.Privacy, null);
        assertEquals(View.VISIBLE, activity.mProgressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(activity.mBrowserView, 60);
        // The reported percentage goes straight into the bar.
        assertEquals(60, activity.mProgressBar.getProgress());
        client.onPageFinished(activity.mBrowserView, Constant.Privacy);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
        // A finished load must not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void errorHintAndRetryReloads() {
        BrowserActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("commonUrl", Constant.Privacy));
        // Without a title extra the title bar falls back to the app name.
        assertEquals(activity.getString(R.string.app_name), activity.titleBar.titleView.getText().toString());
        ShadowWebView web = shadowOf(activity.mBrowserView);
        WebViewClient client = web.getWebViewClient();

        // connected: request hint
        client.onReceivedError(activity.mBrowserView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_FAILED", Constant.Privacy);
        // Idling the main looper runs whatever the error callback queued before the status layout
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.statusLayout.isContentShown());
        assertEquals(activity.getString(R.string.hint_layout_error_request), activity.statusLayout.messageView.getText().toString());

        // offline: network hint; retry reloads, the loaded page hides the hint
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen chooses the network hint instead of the request hint.
        shadowOf(manager).setActiveNetworkInfo(null);
        client.onReceivedError(activity.mBrowserView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_INTERNET_DISCONNECTED", Constant.Privacy);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.hint_layout_error_network), activity.statusLayout.messageView.getText().toString());
        // performClick returns true only if a click listener ran, so this also checks that the
        // retry button is wired.
        assertTrue(activity.statusLayout.actionView.performClick());
        // One tap, exactly one reload.
        assertEquals(1, web.getReloadInvocations());
        client.onPageFinished(activity.mBrowserView, Constant.Privacy);
        // A finished page hides the hint again.
        assertFalse(activity.statusLayout.isContentShown());
    }

    @Test
    public void backGoesBackInHistoryAndFileChooserAnswersThePage() {
        BrowserActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("commonUrl", Constant.Privacy));
        // the page's history as the WebView records it: the page, then a link followed in it
        shadowOf(activity.mBrowserView).pushEntryToHistory(Constant.Privacy);
        shadowOf(activity.mBrowserView).pushEntryToHistory(Constant.Privacy + "#2");
        // With an entry behind the current one, back moves in history and the screen stays open.
        back(activity);
        assertEquals(Constant.Privacy, activity.mBrowserView.getUrl());
        assertFalse(activity.isFinishing());

        // an upload field asks for a file: the system chooser opens, the picked file goes to the page
        Uri[][] answer = new Uri[1][];
        // Minimal params for one image pick; createIntent gives the GET_CONTENT intent the screen
        // wraps in a chooser.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        // Returning true means the screen took charge of the callback.
        assertTrue(shadowOf(activity.mBrowserView).getWebChromeClient()
                .onShowFileChooser(activity.mBrowserView, uris -> answer[0] = uris, params));
        // The chooser was started for a result; the test answers it below as the system would.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://media/external/images/1");
        // receiveResult delivers the answer to the screen, which must pass the picked Uri to the
        // page as a one-element array.
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);

        // nothing left to go back to: leaves the page
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
