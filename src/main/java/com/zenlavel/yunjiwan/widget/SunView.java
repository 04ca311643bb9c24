/*
 * Draws a half-circle track from rise to set, with a sun or moon icon, rise and set labels below
 * its two ends, and a horizontal baseline. setSunTimes parses "HH:mm" strings and uses
 * calculateMinutes to turn them into the share of the span already passed. It then starts a
 * two-second animation from 0 to that share of 180 degrees. onMeasure must run before onDraw
 * because it fills centerX, iconX and iconY from the display width. The arc's horizontal center is
 * centerX / 2, a quarter of the display width, and isDay switches the icon, the labels and the
 * overnight handling of times.
 */
package com.zenlavel.yunjiwan.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import ui.callback.SunAnimatorListener;
import com.zenlavel.yunjiwan.helper.DensityUtil;
import com.zhengjieweather.app.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SunView extends View {
    public int sunColor, textColor;
    public int radius;
    public int topMargin = 50;
    public float textSize;
    public String sunriseTime, sunsetTime, currentTime;
    public float totalMinutes;
    public float elapsedMinutes;
    public float sweepAngle;
    public float angle;//动画当前角度
    public float referenceHour;//比较时间用的关联小时
    public int centerX;// 屏幕宽度的一半
    public float iconX;//太阳图标x坐标
    public float iconY;//太阳图标y坐标
    public Paint mainPaint;// 定义主笔刷对象
    public Paint linePaint;// 绘制线条的画笔
    public Paint labelPaint, fillPaint, outlinePaint;// 绘制标签的画笔
    public WindowManager windowManager;
    public RectF arcBounds;// 圆弧的外接矩形
    public float ratio;
    public boolean isDay = true;
    public Bitmap icon;
    public Context context;
    public Paint arcPaint;

    public SunView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        topMargin = DensityUtil.dp2px(context, 30);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SunView);
        sunColor = ta.getColor(R.styleable.SunView_arcColor, getContext().getResources().getColor(R.color.CB9C0CA));
        textColor = ta.getColor(R.styleable.SunView_arcTextColor, getContext().getResources().getColor(R.color.CD81B60));
        // The attribute and its default are in dp; the line below converts either to pixels.
        radius = ta.getInteger(R.styleable.SunView_arcRadius, 130);
        radius = DensityUtil.dp2px(getContext(), radius);
        // onDraw later overwrites textSize with 12 dp, so the value set here lasts only until the
        // first draw.
        textSize = ta.getDimension(R.styleable.SunView_arcTextSize, DensityUtil.dp2px(getContext(), 10));
        textSize = DensityUtil.dp2px(getContext(), textSize);
        isDay = ta.getBoolean(R.styleable.SunView_isDay, true);
        ta.recycle();
        init();
    }

    private void init() {
        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setSunTimes(String sunriseTime, String sunsetTime, String currentTime) {
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.currentTime = currentTime;

        // Check if currentTime is past sunset
        String[] currentTimeParts = currentTime.split(":");
        String[] sunriseTimeParts = sunriseTime.split(":");
        String[] sunsetTimeParts = sunsetTime.split(":");
        float currHour = Float.parseFloat(currentTimeParts[0]);
        float currMinute = Float.parseFloat(currentTimeParts[1]);
        float sunsetHour = Float.parseFloat(sunsetTimeParts[0]);
        float sunriseHour = Float.parseFloat(sunriseTimeParts[0]);
        // referenceHour is the set hour, moved a day later for night arcs that set after midnight,
        // e.g. moonrise 20:00 and moonset 06:00 give 30; calculateMinutes compares against it, so
        // it must be set before the calls below.
        referenceHour = sunsetHour;
        if (!isDay) {
            if (sunsetHour < sunriseHour) {
                referenceHour += 24;
            }
        }
        float sunsetMinute = Float.parseFloat(sunsetTimeParts[1]);
        if (isDay) {
            // During the day a current time at or after sunset is replaced by the sunset time, so
            // the ratio becomes 1 and the icon reaches the far end instead of the range check
            // returning 0.
            if (currHour > referenceHour || (currHour == referenceHour && currMinute >= sunsetMinute)) {
                this.currentTime = sunsetTime;
            }
        }

        totalMinutes = calculateMinutes(this.sunriseTime, this.sunsetTime, false);
        elapsedMinutes = calculateMinutes(this.sunriseTime, this.currentTime, true);
        // Rounding uses US symbols so the decimal separator is always a dot that Float.parseFloat
        // can read, whatever the device locale; e.g. sunrise 06:30, sunset 18:15 and now 12:00
        // give 330 of 705 minutes, 0.468, rounded to 0.47 and a sweep of 84.6 degrees.
        ratio = totalMinutes != 0 ? Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(elapsedMinutes / totalMinutes)) : 0.00f;

        sweepAngle = ratio * 180;

        //角度动画属性变换
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, sweepAngle);
        valueAnimator.setDuration(2000);
        valueAnimator.setTarget(sweepAngle);
        // Each frame's value goes to a SunAnimatorListener built with this view.
        valueAnimator.addUpdateListener(new SunAnimatorListener(this));
        valueAnimator.start();
    }

    // 计算两个时间点之间的总分钟数
    public final float calculateMinutes(String startTime, String endTime, boolean toCurrentTime) {
        // Returns (60 - start minute) + (hours between - 1) * 60 + end minute, or 0 when the order
        // or range checks fail. For a night total, the end hour moves a day later when it is
        // earlier than the start. For a night current time, it moves only while still before the
        // set, e.g. rise 20:00, set 06:00 and now 02:00 give end hour 26 and 60 + 300 + 0 = 360 of
        // 600 minutes.
        String[] startTimeParts = startTime.split(":");
        String[] endTimeParts = endTime.split(":");
        float startHour = Float.parseFloat(startTimeParts[0]);
        float startMinute = Float.parseFloat(startTimeParts[1]);
        float endHour = Float.parseFloat(endTimeParts[0]);
        float endMinute = Float.parseFloat(endTimeParts[1]);
        if (!toCurrentTime && !isDay) {
            if (endHour < startHour) {
                endHour += 24;
            }
        }
        // A daytime end before the start, such as a current time before sunrise, yields 0 and
        // leaves the icon at the rising end.
        if (isDay) {
            if (startHour > endHour) {
                return 0;
            } else if (startHour == endHour && startMinute >= endMinute) {
                return 0;
            }
        } else {
            if (toCurrentTime) {
                // After midnight and before a set that falls on the next day, the time belongs to
                // the arc that rose the evening before, so it is shifted by 24 hours as well.
                if (endHour < startHour && (endHour + 24) * 60 + endMinute <= referenceHour * 60 + Float.parseFloat(sunsetTime.split(":")[1])) {
                    endHour += 24;
                }
                if (startHour > endHour) {
                    return 0;
                } else if (startHour == endHour && startMinute >= endMinute) {
                    return 0;
                }
            } else {
                if (startHour >= endHour + 24) {
                    return 0;
                }
            }
        }
        // These checks use the hours as written, not the shifted ones, so a shifted end hour of 26
        // is checked as 2 against the 0 to 23 limit while the sum below uses 26; a start before
        // sunrise or an end hour past referenceHour also yields 0.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || !startTime.contains(":") || !endTime.contains(":")) {
            return 0;
        } else {
            String[] s = startTime.split(":");
            String[] e = endTime.split(":");
            float sh = Float.parseFloat(s[0]);
            float sm = Float.parseFloat(s[1]);
            float eh = Float.parseFloat(e[0]);
            float em = Float.parseFloat(e[1]);
            if (sh < Float.parseFloat(sunriseTime.split(":")[0]) ||
                    eh > referenceHour ||
                    sh == Float.parseFloat(sunriseTime.split(":")[0]) && sm < Float.parseFloat(sunriseTime.split(":")[1]) ||
                    sh == referenceHour && em > Float.parseFloat(sunsetTime.split(":")[1]) ||
                    sh < 0 || eh < 0 || sh > 23 || eh > 23 || sm < 0 || em < 0 || sm > 60 || em > 60) {
                return 0;
            } else {
                return (60 - startMinute) + ((endHour - startHour - 1) * 60) + endMinute;
            }
        }
    }

    /**
     * Draw order: the arc in sunColor, then the baseline, then the same arc again in the outline
     * color over it, then the icon at iconX and iconY, then the four labels; the icon is decoded
     * and scaled to 18 dp square on each draw.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        fillPaint.setColor(context.getResources().getColor(R.color.CF7F8FA));
        fillPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setColor(context.getResources().getColor(R.color.CE9EAEF));
        icon = BitmapFactory.decodeResource(getResources(), isDay ? R.mipmap.icon_sun : R.mipmap.icon_moon);
        icon = DensityUtil.bitmapResize(icon, DensityUtil.dp2px(context, 18), DensityUtil.dp2px(context, 18));

        // 绘制扇形弧度
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2);// 设置画笔宽度
        arcPaint = outlinePaint;

        //太阳轨迹线
        linePaint.setStyle(Paint.Style.STROKE);// 设置绘制样式
        linePaint.setDither(true);// 设置防抖动
        linePaint.setStrokeWidth(2);// 设置线宽度
        // A square 2 * radius wide, centered on centerX / 2 and starting topMargin down, so the
        // 180-degree arc from 180 degrees is its upper half; with useCenter true both ends join
        // through the center, which closes the flat bottom at y = topMargin + radius.
        arcBounds = new RectF(centerX / 2 - radius, topMargin, centerX / 2 + radius, topMargin + radius * 2);

        // 绘制扇形轮廓
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setDither(true);
        mainPaint.setColor(sunColor);

        canvas.drawArc(arcBounds, 180, 180, true, mainPaint);
        canvas.save();

        //太阳轨迹线
        linePaint.setColor(context.getResources().getColor(R.color.CE9EAEF));
        // The baseline lies at the arc's diameter height and extends 10 dp past each end.
        canvas.drawLine(centerX / 2 - radius - DensityUtil.dp2px(context, 10), topMargin + radius, centerX / 2 + radius + DensityUtil.dp2px(context, 10), topMargin + radius, linePaint);
        canvas.drawArc(arcBounds, 180, 180, true, arcPaint);
        canvas.drawBitmap(icon, iconX, iconY, linePaint);

        textSize = DensityUtil.dp2px(getContext(), 12);

        mainPaint.setColor(textColor);
        mainPaint.setTextSize(textSize);
        //绘制标签
        labelPaint.setColor(getResources().getColor(R.color.C141414));
        labelPaint.setTextSize(textSize);

        String riseTime = TextUtils.isEmpty(sunriseTime) ? "" : sunriseTime;
        String setTime = TextUtils.isEmpty(sunsetTime) ? "" : sunsetTime;
        String riseLabel = context.getString(R.string.sunrise);
        String setLabel = context.getString(R.string.sunset);
        if (!isDay) {
            riseLabel = context.getString(R.string.moonrise);
            setLabel = context.getString(R.string.moon_down);
        }

        labelPaint.setTextAlign(Paint.Align.CENTER);
        mainPaint.setTextAlign(Paint.Align.CENTER);
        // Labels sit 8 dp inward from each arc end, names 16 dp and times 32 dp below the
        // baseline, centered on that x by the CENTER alignment above.
        canvas.drawText(riseLabel, centerX / 2 - radius + DensityUtil.dp2px(context, 8), radius + DensityUtil.dp2px(context, 16) + topMargin, mainPaint);
        canvas.drawText(riseTime, centerX / 2 - radius + DensityUtil.dp2px(context, 8), radius + DensityUtil.dp2px(context, 32) + topMargin, labelPaint);
        canvas.drawText(setLabel, centerX / 2 + radius - DensityUtil.dp2px(context, 8), radius + DensityUtil.dp2px(context, 16) + topMargin, mainPaint);
        canvas.drawText(setTime, centerX / 2 + radius - DensityUtil.dp2px(context, 8), radius + DensityUtil.dp2px(context, 32) + topMargin, labelPaint);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the arc's bounding box to super instead of the bounds given by the parent.
        super.onLayout(changed, centerX / 2 - radius, topMargin, centerX / 2 + radius, topMargin + radius * 2);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        //初始化坐标
        centerX = windowManager.getDefaultDisplay().getWidth() / 2;
        // Every measure resets the icon to 9 dp left of the arc's left end, at y = radius.
        iconX = centerX / 2 - radius - DensityUtil.dp2px(context, 9);
        iconY = radius;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
