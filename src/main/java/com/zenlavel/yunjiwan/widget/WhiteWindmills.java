/*
 * Draws a windmill: a hub circle, three blades 120 degrees apart turned by rotation, and a
 * tapering pole with rounded ends. After start(), a Handler message every 10 ms calls goRotation,
 * which advances rotation by one degree, redraws and queues the next message, until stop() removes
 * the pending one. The handler holds the view through a WeakReference, so a queued message does
 * not keep a discarded view reachable.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.zhengjieweather.app.R;

import java.lang.ref.WeakReference;

public class WhiteWindmills extends View {

    public float radius;
    public float bladeLength; //扇叶长度
    public int centerX;
    public int centerY;
    public int width;
    public int height;
    public int color;//默认颜色
    public int rotation;//扇叶旋转角度

    public Paint paint = new Paint();
    public Path path = new Path();
    public RectF rect = new RectF();

    public static final int WHAT_ROTATE = 0;

    public WindmillHandler handler = new WindmillHandler(this);

    public WhiteWindmills(Context context) {
        this(context, null);
    }

    public WhiteWindmills(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteWindmills(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WhiteWindmills);
        if (typedArray != null) {
            color = typedArray.getColor(R.styleable.WhiteWindmills_windmillsColor, Color.WHITE);
            typedArray.recycle();
        }
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    /**
     * Sizes derive from the width: radius is width / 40 and the hub sits at half the width both
     * across and down, e.g. width 200 gives radius 5, hub at (100, 100) and blades 90 long; the
     * height only sets where the pole ends.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        width = widthSize;
        height = heightSize;
        centerX = widthSize / 2;
        centerY = widthSize / 2;

        radius = widthSize / 40f;
        bladeLength = centerY - radius * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        //绘制中心圆
        canvas.drawCircle(centerX, centerY, radius, paint);

        canvas.save();
        //旋转扇叶
        path.reset();
        canvas.rotate(rotation, centerX, centerY);
        // One blade is a triangle from the hub's top edge straight up bladeLength, then to a point
        // one radius right at y = bladeLength * 2 / 3 + radius; drawing it again after each
        // 120-degree turn gives three blades.
        path.moveTo(centerX, centerY - radius);
        path.lineTo(centerX, centerY - radius - bladeLength);
        path.lineTo(centerX + radius, bladeLength * 2f / 3f + radius);
        path.close();
        canvas.drawPath(path, paint);
        canvas.rotate(120, centerX, centerY);
        canvas.drawPath(path, paint);
        canvas.rotate(120, centerX, centerY);
        canvas.drawPath(path, paint);
        // Restoring undoes the rotations so the pole below is drawn upright.
        canvas.restore();

        //绘制柱子
        path.reset();
        // The pole widens from one radius at the hub to two radii at its foot, two radii above the
        // bottom edge, and the two arcs round its top and bottom.
        path.moveTo(centerX - radius / 2, centerY + radius + radius / 2);
        path.lineTo(centerX + radius / 2, centerY + radius + radius / 2);
        path.lineTo(centerX + radius, height - radius * 2);
        path.lineTo(centerX - radius, height - radius * 2);
        path.close();
        rect.set(centerX - radius / 2, centerY + radius, centerX + radius / 2, centerY + radius * 2);
        path.addArc(rect, 180, 180);
        rect.set(centerX - radius, height - radius * 3, centerX + radius, height - radius);
        path.addArc(rect, 0, 180);
        canvas.drawPath(path, paint);
    }

    public final void goRotation() {
        // Values 0 to 359 step up by one, and anything else, including 360, wraps to 1, so a full
        // turn takes 360 steps of at least 10 ms, about 3.6 s or more.
        if (rotation >= 0 && rotation < 360) {
            rotation = rotation + 1;
        } else {
            rotation = 1;
        }
        invalidate();
        start();
    }

    public void start() {
        // Clearing the queue first keeps repeated start calls from running two message chains,
        // which would double the speed.
        stop();
        handler.sendEmptyMessageDelayed(WHAT_ROTATE, 10);
    }

    public void stop() {
        handler.removeMessages(WHAT_ROTATE);
    }

    public static class WindmillHandler extends Handler {
        public WeakReference<WhiteWindmills> windmillRef;

        public WindmillHandler(WhiteWindmills windmills) {
            windmillRef = new WeakReference<WhiteWindmills>(windmills);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the view has been collected, the message is dropped and the chain ends.
            WhiteWindmills windmills = windmillRef.get();
            if (windmills == null) {
                return;
            }
            windmills.goRotation();
        }
    }
}
