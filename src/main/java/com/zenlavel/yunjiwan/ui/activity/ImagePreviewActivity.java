/*
 * Shows a swipeable preview of the image paths passed in the "picPreview" extra, and closes when
 * an image or the back area is tapped. initData fills an ImagePreviewAdapter and wraps it in a
 * RecyclerPagerAdapter for the ViewPager. It then picks a page indicator by image count and jumps
 * to the "picIndex" page. onPageSelected keeps currentPosition and the "n/total" text in step with
 * the pager; it is registered as a page listener only in the text-indicator case, and onDestroy
 * removes it. The wallpaper button is shown only when the "isShowButton" extra is true.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;
import app.base.RecyclerPagerAdapter;
import app.base.action.KeyboardHelper;
import app.weather.callback.ImagePreviewCloseListener;
import app.weather.callback.WallpaperSetListener;
import app.weather.adapter.ImagePreviewAdapter;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 *    desc   : 图片预览
 */
public final class ImagePreviewActivity extends MActivity implements ViewPager.OnPageChangeListener, BaseAdapter.OnItemClickListener {

    public ViewPager pager;
    public CircleIndicator indicator;
    public TextView indicatorText, wallpaperButton;
    public RelativeLayout backLayout;
    /**
     * Stays null if initData finishes early on an empty list; onPageSelected reads its item count,
     * so it must be set before any page callback.
     */
    public ImagePreviewAdapter adapter;
    /**
     * Copied from the "isShowButton" extra in initData and false when that extra is absent.
     */
    public boolean showButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initView() {
        this.pager = findViewById(R.id.vp_image_preview_pager);
        this.wallpaperButton = findViewById(R.id.btn_setting_wallpaper);
        this.backLayout = findViewById(R.id.rl_back);
        this.indicator = findViewById(R.id.ci_image_preview_indicator);
        this.indicatorText = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    public void initData() {
        backLayout.setOnClickListener(new ImagePreviewCloseListener(this));
        ArrayList<String> imagePaths = getStringArrayList("picPreview");
        /**
         * 是否显示底部按钮
         */
        showButton = getIntent().getBooleanExtra("isShowButton", false);
        // Visibility is applied before the empty-list check, so it is set even when the activity
        // finishes at once.
        if (showButton) {
            wallpaperButton.setVisibility(View.VISIBLE);
        } else {
            wallpaperButton.setVisibility(View.GONE);
        }
        // With a null or empty list there is nothing to page, so the activity finishes before the
        // adapter or any indicator is set up.
        if (imagePaths == null || imagePaths.isEmpty()) {
            finish();
            return;
        }
        adapter = new ImagePreviewAdapter(this);
        adapter.setData(imagePaths);
        adapter.setOnItemClickListener(this);
        // The item adapter is wrapped so the ViewPager can page through it, and taps on an image
        // come back through onItemClick.
        pager.setAdapter(new RecyclerPagerAdapter(adapter));
        // 只有一张图片时，不显示页标和进度
        if (imagePaths.size() != 1) {
            // Fewer than 10 images bind the circle indicator to the pager; 10 or more use the text
            // indicator, which onPageSelected updates. For example, 5 images show dots, and 12
            // images start at "1/12".
            if (imagePaths.size() < 10) {
                // 仅显示圆点指示器
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager(pager);
            } else {
                // 仅显示进度指示器
                indicatorText.setVisibility(View.VISIBLE);
                pager.addOnPageChangeListener(this);
            }
            // Only an index below the list size is applied; otherwise the pager stays on its first
            // page. onPageSelected is called directly because setCurrentItem reports no change for
            // index 0, so this sets the text in every case. For example, picIndex 4 with 12 images
            // shows "5/12".
            int startIndex = getInt("picIndex");
            if (startIndex < imagePaths.size()) {
                pager.setCurrentItem(startIndex);
                onPageSelected(startIndex);
            }
        }

        wallpaperButton.setOnClickListener(new WallpaperSetListener(this));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        // The page is shown 1-based against the adapter's count; position 0 of 12 gives "1/12".
        // The text is also written in the dots case, where it stays hidden.
        currentPosition = position;
        indicatorText.setText((position + 1) + "/" + adapter.getItemCount());
    }

    /**
     * Last page passed to onPageSelected; it stays 0 for a single image, because onPageSelected is
     * never called then.
     */
    public int currentPosition;

    /**
     * {@link BaseAdapter.OnItemClickListener}
     *
     * @param recyclerView    RecyclerView对象
     * @param itemView        被点击的条目对象
     * @param position        被点击的条目位置
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // 点击图片关闭预览
        if (!isFinishing()) {
            // The isFinishing check stops a second tap during closing from calling finish again.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed even when it was never added, which leaves the pager unchanged
        // in that case.
        super.onDestroy();
        // 移除 ViewPager 页面切换监听
        pager.removeOnPageChangeListener(this);
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The keyboard actions all delegate to KeyboardHelper with this activity as the context.
     */
    @Override
    public void toggleSoftInput(View v) {
        KeyboardHelper.toggleSoftInput(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardHelper.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardHelper.hideKeyboard(this, v);
    }
}
