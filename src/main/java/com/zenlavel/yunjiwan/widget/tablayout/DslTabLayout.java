package com.zenlavel.yunjiwan.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlavel.yunjiwan.helper.DensityUtil;

/**
 * Horizontal strip whose children are the tabs. A tapped tab becomes the current one; the
 * current tab is selected and underlined. currentItemIndex may also be written directly, the
 * underline follows on the next draw.
 */
public class DslTabLayout extends LinearLayout implements View.OnClickListener {

    public int currentItemIndex;
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int indicatorHeight;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Draws the underline over the children.
        setWillNotDraw(false);
        indicatorHeight = DensityUtil.dp2px(context, 3);
        indicatorPaint.setColor(Color.parseColor("#38BF5B"));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(this);
        child.setSelected(indexOfChild(child) == currentItemIndex);
    }

    @Override
    public void onClick(View v) {
        currentItemIndex = indexOfChild(v);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentItemIndex);
        }
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentItemIndex);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
