/*
 * Draws a text span through a LinearGradient shader. getSize measures the text and stores the
 * width in textWidth. draw then stretches the gradient over that width, or vertically over the
 * line height when the mode is 1.
 */
package app.gradient;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientSpan extends ReplacementSpan {
    /**
     * Any mode other than 1, including this 0, gives the horizontal gradient.
     */
    public static final int DEFAULT_MODE = 0;
    public int gradientMode;
    public int[] gradientColors;
    public float[] gradientPositions;
    /**
     * Written by getSize and read by draw, so draw relies on layout measuring first.
     */
    public float textWidth;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, final Paint paint) {
        // Mode 1 runs the gradient vertically over the line height, otherwise horizontally across the measured text.
        paint.setShader(gradientMode == 1 ?
                new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), gradientColors, gradientPositions, Shader.TileMode.REPEAT) :
                new LinearGradient(x, 0, x + textWidth, 0, gradientColors, gradientPositions, Shader.TileMode.REPEAT));

        int textAlpha = paint.getAlpha();

        // Paint alpha scales shader output, so drawing at 255 keeps the gradient colours' own
        // alpha; the saved alpha is restored afterwards.
        if (textAlpha != 255) {
            paint.setAlpha(255);
        }

        canvas.drawText(text, start, end, x, y, paint);

        paint.setAlpha(textAlpha);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        textWidth = paint.measureText(text, start, end);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }

        // The cast truncates, so 120.7 becomes 120.
        return (int) textWidth;
    }
}
