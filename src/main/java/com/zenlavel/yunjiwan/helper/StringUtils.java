package com.zenlavel.yunjiwan.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for search results.
 */
public class StringUtils {

    /** The text with every occurrence of keyword (ignoring case) in the given colour. */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text);
        // Pattern.quote makes regex characters in the keyword match literally, so "a.b" matches
        // only "a.b".
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(text);
        while (matcher.find()) {
            // A new span per match is needed, because setting one span object again moves it
            // rather than adding a second range.
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
