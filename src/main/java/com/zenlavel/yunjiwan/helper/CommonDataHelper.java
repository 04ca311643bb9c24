/*
 * Builds fixed lists of labelled entries, checks for a stored user token, and scans installed
 * third-party packages in the background. Every list method creates a new ArrayList on each call,
 * so callers may change what they receive. The CommonItemEntity lists take their colors from the
 * given Context, and each entry's integer id is the value callers can branch on. The package scan
 * gives back its result only by assigning Constant.installPackageList when its thread ends.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.CommonCategoryEntity;
import com.zenlavel.yunjiwan.entity.CommonItemEntity;
import com.zhengjieweather.app.R;

import app.installed.InstalledAppLoader;
import support.log.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CommonDataHelper {
    /**
     * Created on the first getInstance call; the class keeps no other state.
     */
    private static CommonDataHelper instance;

    public static CommonDataHelper getInstance() {
        if (instance == null) {
            instance = new CommonDataHelper();
        }
        return instance;
    }

    /**
     * True only when the string stored under Constant.UserToken is neither null nor empty;
     * TextUtils.isEmpty treats both cases as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(MMKVUtils.get().getString(Constant.UserToken));
    }


    /**
     * The id -1 entry carries a title label and has its own color resource, separate from ids 1
     * and 2, which use the from_photo and from_camera strings.
     */
    public List<CommonItemEntity> getCameraPhotoEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(-1, "获取图片", ContextCompat.getColor(context, R.color.C801A1A1A)));
        list.add(new CommonItemEntity(1, context.getString(R.string.from_photo), ContextCompat.getColor(context, R.color.C1A1A1A)));
        list.add(new CommonItemEntity(2, context.getString(R.string.from_camera), ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }

    /**
     * Has no id -1 title entry, and here id 1 is the shooting label and id 2 the album label, the
     * reverse of getCameraPhotoEntity, so callers must not share one id mapping between the two.
     */
    public List<CommonItemEntity> getCameraPhotoNoTitleEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "拍摄", ContextCompat.getColor(context, R.color.C1A1A1A)));
        list.add(new CommonItemEntity(2, "从手机相册选择", ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }

    /**
     * A title entry with id -1, then ids 1 and 2 for the two options.
     */
    public List<CommonItemEntity> getSexEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(-1, "性别修改", ContextCompat.getColor(context, R.color.C801A1A1A)));
        list.add(new CommonItemEntity(1, "男", ContextCompat.getColor(context, R.color.C1A1A1A)));
        list.add(new CommonItemEntity(2, "女", ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }

    /**
     * Ids 1 to 3 are the three auto-play settings; only the first uses the CF0B83D color, and the
     * other two share C1A1A1A.
     */
    public List<CommonItemEntity> getVideoPlaySetEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "Wi-Fi/移动网络下自动播放", ContextCompat.getColor(context, R.color.CF0B83D)));
        list.add(new CommonItemEntity(2, "仅Wi-Fi下自动播放", ContextCompat.getColor(context, R.color.C1A1A1A)));
        list.add(new CommonItemEntity(3, "关闭自动播放", ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }

    public List<CommonItemEntity> getDelMsgEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "删除消息", ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }

    /**
     * Id 1 carries the copy label and id 2 the delete label; acting on either is left to the
     * caller.
     */
    public List<CommonItemEntity> getPostsEntity(Context context) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "复制评论", ContextCompat.getColor(context, R.color.C1A1A1A)));
        list.add(new CommonItemEntity(2, "删除评论", ContextCompat.getColor(context, R.color.C1A1A1A)));
        return list;
    }


    /**
     * All the category lists use ids 1 to 3 in display order and pass 0 as the third argument.
     */
    public List<CommonCategoryEntity> getApplicationCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "推荐", 0));
        list.add(new CommonCategoryEntity(2, "必备", 0));
        list.add(new CommonCategoryEntity(3, "分类", 0));
        return list;
    }

    public List<CommonCategoryEntity> getCircleDetailEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "全部", 0));
        list.add(new CommonCategoryEntity(2, "视频", 0));
        list.add(new CommonCategoryEntity(3, "热门", 0));
        return list;
    }

    public List<CommonCategoryEntity> getHomeCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "首页", 0));
        list.add(new CommonCategoryEntity(2, "游戏库", 0));
        list.add(new CommonCategoryEntity(3, "云电脑", 0));
        return list;
    }

    public List<CommonCategoryEntity> getGameLibCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "PC游戏", 0));
        list.add(new CommonCategoryEntity(2, "手游", 0));
        list.add(new CommonCategoryEntity(3, "H5", 0));
        return list;
    }

    public List<CommonCategoryEntity> getLeaseOrderEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "全部", 0));
        list.add(new CommonCategoryEntity(2, "进行中", 0));
        list.add(new CommonCategoryEntity(3, "已完成", 0));
        return list;
    }

    /**
     * Each entry pairs an id with a key string; the first entry's key is empty, the other three
     * carry sales, price_asc and price_desc, and all four pass false as the last argument.
     */
    public List<CommonItemEntity> getLowerEntity() {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "综合", "", false));
        list.add(new CommonItemEntity(2, "销量", "sales", false));
        list.add(new CommonItemEntity(3, "价格升序", "price_asc", false));
        list.add(new CommonItemEntity(4, "价格降序", "price_desc", false));
        return list;
    }


    /**
     * Same shape as getLowerEntity, with the keys hot, expensive and new after the empty first
     * key.
     */
    public List<CommonItemEntity> getSearchBigMemberEntity() {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "综合排序", "", false));
        list.add(new CommonItemEntity(2, "选最热的", "hot", false));
        list.add(new CommonItemEntity(3, "选最贵的", "expensive", false));
        list.add(new CommonItemEntity(4, "选最新的", "new", false));
        return list;
    }


    /**
     * Passes a new empty list to InstalledAppLoader and runs it on the UI thread; the list is not
     * returned, so any result has to come from InstalledAppLoader itself.
     */
    public void getInstallPackageList(Activity activity) {
        List<PackageInfo> list = new ArrayList<>();
        activity.runOnUiThread(new InstalledAppLoader(activity, list));
    }

    /**
     * Returns at once; the scan runs on a new thread, and Constant.installPackageList keeps its
     * earlier value until that thread finishes.
     */
    public void getInstallPackageList(Context context) {
        List<PackageInfo> list = new ArrayList<>();
        // Reads third-party packages from "pm list package -3" on a background thread
        new Thread() {
            @Override
            public void run() {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // Each output line has the form package:com.example.game, and the prefix is
                    // stripped below before the lookup.
                    Process process = Runtime.getRuntime().exec("pm list package -3");
                    BufferedReader bufferedReader =
                            new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // A package that can't be found (e.g. removed meanwhile) is skipped and the
                        // loop goes on.
                        try {
                            // Replacing package: leaves the bare name, so package:com.example.game
                            // becomes com.example.game; GET_GIDS also asks for the package's group
                            // ids.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(line.replace("package:", ""), PackageManager.GET_GIDS);
                            list.add(packageInfo);

                            Logger.log("runCommand, line=" + line + "packageInfo.packageName:" + packageInfo.applicationInfo.loadLabel(packageManager).toString());
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger.log("runCommand, line=" + line + ",e=" + e);
                        }
                    }
                } catch (Exception e) {
                    // Any other failure, such as the command not starting, ends the loop and is
                    // only logged; the list keeps whatever was added up to that point.
                    Logger.log("runCommand,e=" + e);
                }
                // Runs after both success and failure, so the list published here may be partial
                // or empty.
                Constant.installPackageList = list;
            }
        }.start();
    }
}
