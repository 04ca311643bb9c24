package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose parts can be turned into coloured links; a tap on a link reports its text to
 * the link's listener.
 */
public class CssTextView extends AppCompatTextView {

    public CssTextView(Context context) {
        super(context);
    }

    public CssTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CssTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the first occurrence of text in the current text clickable. Earlier links are kept,
     * so several calls add several links. Text that does not occur leaves the view unchanged.
     */
    public void addClickableText(String text, OnLinkClickListener listener, boolean underline, int color) {
        // SpannableString copies the spans of a Spanned text, which keeps the links added earlier.
        SpannableString content = new SpannableString(getText());
        // Only the first match is used. Calling again with the same text spans the same range
        // again.
        int start = content.toString().indexOf(text);
        if (start < 0) {
            return;
        }
        // EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge out of the link.
        content.setSpan(new LinkSpan(text, listener, underline, color), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(content);
        // ClickableSpan only receives taps when LinkMovementMethod is set.
        setMovementMethod(LinkMovementMethod.getInstance());
        // No grey highlight left on the link after a tap.
        setHighlightColor(Color.TRANSPARENT);
    }

    public interface OnLinkClickListener {
        void onLinkClick(String text);
    }

    public static final class LinkSpan extends ClickableSpan {
        public final String text;
        public final OnLinkClickListener listener;
        public final boolean underline;
        public final int color;

        public LinkSpan(String text, OnLinkClickListener listener, boolean underline, int color) {
            this.text = text;
            this.listener = listener;
            this.underline = underline;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            listener.onLinkClick(text);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The link colour replaces both the view's text colour and its default link colour.
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }
}
