/*
 * Draws an hourly forecast as one fixed-width column per entry. setHourlyList parses each entry's
 * temperature into temps and resolves its icon into icons, keeping both index-aligned with
 * hourlyList, then asks for a new layout and a redraw. onMeasure makes the view exactly as wide as
 * its columns so the enclosing scroller has something to scroll. onScroll stores the scroller's
 * offset and redraws, and onDraw turns that offset into the highlighted column through
 * getCurrentIndex. getTempY places every temperature on one linear scale between lineTop and
 * lineBottom.
 */
package com.zenlavel.yunjiwan.widget.horizonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DensityUtil;
import com.zenlavel.yunjiwan.helper.IconUtils;

import java.util.ArrayList;
import java.util.List;

import app.weather.widget.ScrollListener;

/**
 * 24 hour chart inside a horizontal scroll view: one column per hour with the temperature on a
 * line scaled between minTemp and maxTemp, the weather icon and the time. The hour in the middle
 * of the visible part is highlighted and follows the scrolling.
 */
public class HourlyForecastView extends View implements ScrollListener {

    /**
     * Bounds of the temperature scale used by getTempY: maxTemp lands on lineTop and minTemp on
     * lineBottom.
     */
    public int maxTemp;
    public int minTemp;
    /**
     * Index i of hourlyList, temps and icons describes the same hour; setHourlyList refills the
     * three lists together.
     */
    public List<HourlyBean> hourlyList = new ArrayList<>();
    public List<Integer> temps = new ArrayList<>();
    public List<Drawable> icons = new ArrayList<>();
    /**
     * Last horizontal offset reported by the scroller, in pixels; it only decides which column is
     * highlighted.
     */
    public int scrollX;

    /**
     * Pixel sizes converted once from dp in the constructor: the column width, the vertical band
     * of the temperature line, and the icon side.
     */
    public int itemWidth;
    public int lineTop;
    public int lineBottom;
    public int iconSize;
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing; path is reset at the start of each pass.
     */
    public Path path = new Path();
    public RectF bubble = new RectF();

    public HourlyForecastView(Context context) {
        this(context, null);
    }

    public HourlyForecastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemWidth = DensityUtil.dp2px(context, 56);
        lineTop = DensityUtil.dp2px(context, 34);
        lineBottom = DensityUtil.dp2px(context, 84);
        iconSize = DensityUtil.dp2px(context, 24);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtil.dp2px(context, 2));
        // Line and points share one colour; the text colour is set per column in onDraw because it
        // changes between columns.
        linePaint.setColor(Color.parseColor("#FF9F43"));
        pointPaint.setColor(Color.parseColor("#FF9F43"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtil.dp2px(context, 12));
    }

    /**
     * Icons come as code plus "d" or "n" (e.g. "101n"); temperatures must be whole numbers and
     * minTemp/maxTemp must already be set and differ.
     */
    public void setHourlyList(List<HourlyBean> list) {
        hourlyList = list;
        temps.clear();
        icons.clear();
        for (HourlyBean bean : list) {
            // A temperature that is not a whole number, such as "12.5", throws
            // NumberFormatException here, after hourlyList has already been replaced and the lists
            // cleared.
            temps.add(Integer.parseInt(bean.getTemp()));
            String icon = bean.getIcon();
            // Drops the final day/night letter, so "305d" gives code "305"; an empty icon string
            // makes substring throw.
            String code = icon.substring(0, icon.length() - 1);
            // Any suffix other than "n" selects the day icon set.
            int res = icon.endsWith("n") ? IconUtils.getNightIconDark(code) : IconUtils.getDayIconDark(code);
            icons.add(ContextCompat.getDrawable(getContext(), res));
        }
        // The width depends on the number of entries, so a new measure pass is needed and not just
        // a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onScroll(int scrollX) {
        this.scrollX = scrollX;
        // Only a redraw is needed: scrolling changes which column is highlighted, not the view's
        // size.
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores widthMeasureSpec so that every column fits. For example, 24 hours at 56 dp give
        // 1344 dp plus padding, which is wider than a phone screen, so the parent scrolls.
        int width = getPaddingLeft() + getPaddingRight() + itemWidth * hourlyList.size();
        // Height defaults to 150 dp, but resolveSize lets an exact spec from the parent, or a
        // smaller at-most spec, win.
        int height = resolveSize(DensityUtil.dp2px(getContext(), 150), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public float getTempY(int temp) {
        // Linear map with y growing downward. Example with lineTop 34, lineBottom 84 and a range
        // of 10 to 20: a temperature of 15 gives 84 - 5 * 50 / 10 = 59. Values outside the range
        // land above or below the band.
        return lineBottom - (float) (temp - minTemp) * (lineBottom - lineTop) / (maxTemp - minTemp);
    }

    /** Index of the hour under the middle of the scroll view's visible width. */
    public int getCurrentIndex() {
        // The scroller's width is the visible width; without a View parent the view's own width is
        // used.
        int visibleWidth = getParent() instanceof View ? ((View) getParent()).getWidth() : getWidth();
        // Integer division picks the column under the visible centre. Example: scrollX 0, visible
        // width 360, no padding and itemWidth 56 give (0 + 180) / 56 = 3, so the fourth hour is
        // highlighted at rest.
        int index = (scrollX + visibleWidth / 2 - getPaddingLeft()) / itemWidth;
        // Clamped so that scrolling past either end still names a real column; an empty list gives
        // 0, but onDraw returns before asking.
        return Math.max(0, Math.min(index, hourlyList.size() - 1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lookups below need at least one entry.
        if (hourlyList.isEmpty()) {
            return;
        }
        float pointRadius = DensityUtil.dp2px(getContext(), 3);
        // The whole polyline is drawn first so the points, bubble and text drawn in the loop below
        // sit on top of it.
        path.reset();
        for (int i = 0; i < temps.size(); i++) {
            // Centre of column i: for i = 2, itemWidth 56 and no padding, x = 112 + 28 = 140.
            float x = getPaddingLeft() + itemWidth * i + itemWidth / 2f;
            float y = getTempY(temps.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);

        int current = getCurrentIndex();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int iconTop = lineBottom + DensityUtil.dp2px(getContext(), 14);
        // The time text sits 8 dp below the icon; subtracting the negative ascent turns that top
        // edge into a baseline.
        float timeBaseline = iconTop + iconSize + DensityUtil.dp2px(getContext(), 8) - metrics.ascent;
        for (int i = 0; i < hourlyList.size(); i++) {
            float x = getPaddingLeft() + itemWidth * i + itemWidth / 2f;
            float y = getTempY(temps.get(i));
            String temp = temps.get(i) + "°";
            // The temperature text's baseline is 8 dp above its point.
            float textBaseline = y - DensityUtil.dp2px(getContext(), 8);
            if (i == current) {
                // The followed hour gets a bigger point and its temperature in a filled bubble.
                canvas.drawCircle(x, y, pointRadius * 2, pointPaint);
                // The bubble extends 6 dp past the text on each side and 3 dp beyond the ascent
                // and descent.
                float halfWidth = textPaint.measureText(temp) / 2 + DensityUtil.dp2px(getContext(), 6);
                bubble.set(x - halfWidth, textBaseline + metrics.ascent - DensityUtil.dp2px(getContext(), 3),
                        x + halfWidth, textBaseline + metrics.descent + DensityUtil.dp2px(getContext(), 3));
                // A corner radius of half the height gives fully rounded ends.
                canvas.drawRoundRect(bubble, bubble.height() / 2, bubble.height() / 2, pointPaint);
                // textPaint is shared by all columns and all texts, so every branch sets its
                // colour before drawing.
                textPaint.setColor(Color.WHITE);
            } else {
                canvas.drawCircle(x, y, pointRadius, pointPaint);
                textPaint.setColor(Color.parseColor("#333333"));
            }
            canvas.drawText(temp, x, textBaseline, textPaint);

            Drawable icon = icons.get(i);
            // The icon is centred on the column, with its top 14 dp under lineBottom.
            icon.setBounds((int) x - iconSize / 2, iconTop, (int) x + iconSize / 2, iconTop + iconSize);
            icon.draw(canvas);

            String time = hourlyList.get(i).getFxTime();
            // "2021-02-16T15:00+08:00" -> "15:00"
            textPaint.setColor(Color.parseColor("#666666"));
            // Takes the five characters ending six before the end of the string, which relies on a
            // six-character offset suffix; a string shorter than 11 characters throws.
            canvas.drawText(time.substring(time.length() - 11, time.length() - 6), x, timeBaseline, textPaint);
        }
    }
}
