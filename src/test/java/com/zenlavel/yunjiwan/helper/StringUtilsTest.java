/*
 * Checks that matcherSearchText returns the text unchanged and marks every occurrence of the
 * keyword with a foreground colour span in the colour it was given.
 */
package com.zenlavel.yunjiwan.helper;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    /** "start-end" of each highlighted span in the given colour. */
    private static String spans(CharSequence text) {
        StringBuilder out = new StringBuilder();
        Spanned spanned = (Spanned) text;
        for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Every span must carry the colour passed in; a wrong colour fails here, before the
            // positions are compared.
            assertEquals(0xFFFFDB8D, span.getForegroundColor());
            // Positions are end-exclusive character indexes, so 5-7 covers characters 5 and 6.
            out.append(spanned.getSpanStart(span)).append('-').append(spanned.getSpanEnd(span)).append(' ');
        }
        // Trimming drops the trailing space; with no spans the result is an empty string.
        return out.toString().trim();
    }

    @Test
    public void highlightsTheKeywordAtStartMiddleOrNowhere() {
        String text = "朝阳 , 北京 , 北京市 , 中国";
        CharSequence start = StringUtils.matcherSearchText(0xFFFFDB8D, text, "朝阳");
        assertEquals(text, start.toString());
        assertEquals("0-2", spans(start));
        // Both occurrences are marked, including the one at the start of 北京市, at 10-12.
        assertEquals("5-7 10-12", spans(StringUtils.matcherSearchText(0xFFFFDB8D, text, "北京")));
        // A keyword that does not occur gives no spans.
        assertEquals("", spans(StringUtils.matcherSearchText(0xFFFFDB8D, text, "上海")));
    }
}
