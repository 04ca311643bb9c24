/*
 * Runs the whole app once under Robolectric with native graphics so a session can be inspected by
 * eye. Robolectric only records start requests, so the test builds each requested activity itself
 * and keeps its own list of them. screen() walks that list into a text snapshot, and repeated
 * identical snapshots decide when the app has settled. owner unwraps a dialog's context to the
 * activity it belongs to, and texts walks a view tree depth-first, collecting visible non-empty
 * texts.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.WeatherServer;

/**
 * Start command (mvn -q test -Dtest=StartApp, -Dcity=NAME, -Dport=N): the host's part only. Starts the
 * replacement server, gives the device the position of a place of its data file, launches the launcher
 * activity, runs the main looper until the screen settles (starting the activities the app asks for), then
 * prints each started activity with its visible texts and writes target/StartApp.png of the top window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Every activity built so far, in launch order; the last one is taken as the top screen.
     */
    final List<Activity> started = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // The server's URL is published as api.host before any activity is built, so it is in
        // place when the app starts.
        WeatherServer server = WeatherServer.start(Integer.getInteger("port", 0));
        System.setProperty("api.host", server.baseUrl());
        String city = System.getProperty("city", "海淀");
        Application app = RuntimeEnvironment.getApplication();
        boolean placed = false;
        // Each line needs at least seven comma-separated fields: field 1 is matched against the
        // city, and fields 5 and 6 are latitude and longitude. Each match overwrites the position,
        // so the last matching line wins.
        for (String line : Files.readAllLines(Path.of(System.getProperty("places", "stubs/server/places.csv")))) {
            String[] f = line.split(",");
            if (f[1].equals(city)) {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(f[5]));
                location.setLongitude(Double.parseDouble(f[6]));
                location.setTime(System.currentTimeMillis());
                LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
                placed = true;
            }
        }
        System.out.println("server " + server.baseUrl() + (placed ? ", device at " + city : ", no place " + city + ": no position"));
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        // Settled: nothing new on screen for a second of looper time and real time.
        String last = "";
        // Stops after 10 identical snapshots in a row, about 1 s of looper time in 100 ms steps,
        // or after 600 rounds, whichever comes first.
        for (int quiet = 0, i = 0; quiet < 10 && i < 600; i++) {
            // Advances the paused main looper's clock by 100 ms and runs everything that falls due
            // in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            // Intents for this app's package are built here; intents for other packages, or with
            // no component, are dropped.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    launch(next);
                }
            }
            // A real-time pause gives work on other threads time to post back to the main looper.
            Thread.sleep(50);
            String now = screen();
            // Any change resets the counter, so it counts only consecutive unchanged rounds.
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
        System.out.print(last);

        // Captures the newest activity's window, unless the latest dialog is still showing, in
        // which case that dialog's window is captured.
        View top = started.get(started.size() - 1).getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            top = dialog.getWindow().getDecorView();
        }
        // The view must be laid out; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        File png = new File("target/StartApp.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("top window: " + png.getAbsolutePath());
        server.stop();
    }

    void launch(Intent intent) throws Exception {
        // The intent needs an explicit component; if the class is not an Activity, asSubclass
        // throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when added to the list.
        started.add(Robolectric.buildActivity(type, intent).setup().get());
    }

    String screen() {
        StringBuilder out = new StringBuilder();
        for (Activity activity : started) {
            // Finished activities stay in the list, marked as finished, so a finish also counts as
            // a change in the snapshot.
            out.append(activity.getClass().getSimpleName()).append(activity.isFinishing() ? " (finished)" : "").append('\n');
            texts(activity.getWindow().getDecorView(), out);
            // Each shown dialog is listed under the activity its context unwraps to.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && owner(dialog.getContext()) == activity) {
                    out.append("  dialog:\n");
                    texts(dialog.getWindow().getDecorView(), out);
                }
            }
        }
        return out.toString();
    }

    static Context owner(Context context) {
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper;
        // in the second case no activity matches the result.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    static void texts(View view, StringBuilder out) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Each non-empty text becomes one indented line of the snapshot.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("    ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
