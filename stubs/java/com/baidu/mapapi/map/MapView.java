// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapView: draws a plain placeholder area (a grid with a
// mark at the centre) and turns a tap into a LatLng by a fixed linear projection around the BaiduMap's centre,
// 0.01 degree per 10 px (east to the right, north upwards), passed to BaiduMap's OnMapClickListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private static final double DEGREES_PER_PIXEL = 0.001;
    private static final int GRID_PIXELS = 100;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        gridPaint.setColor(Color.rgb(0xC8, 0xD0, 0xC0));
        gridPaint.setStrokeWidth(2);
        centerPaint.setColor(Color.rgb(0x3A, 0x7B, 0xD5));
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The position under a point of the view. */
    private LatLng fromScreenLocation(float x, float y) {
        LatLng center = map.getCenter();
        double longitude = center.longitude + (x - getWidth() / 2f) * DEGREES_PER_PIXEL;
        double latitude = center.latitude - (y - getHeight() / 2f) * DEGREES_PER_PIXEL;
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int x = width / 2 % GRID_PIXELS; x < width; x += GRID_PIXELS) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (int y = height / 2 % GRID_PIXELS; y < height; y += GRID_PIXELS) {
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        canvas.drawCircle(width / 2f, height / 2f, 12, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            if (map.clickListener != null) {
                map.clickListener.onMapClick(fromScreenLocation(event.getX(), event.getY()));
            }
        }
        return true;
    }

    /** A paused map does not answer taps. */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        map.clickListener = null;
    }
}
