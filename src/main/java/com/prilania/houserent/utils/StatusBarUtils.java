/*
 * Applies status bar styles through the ImmersionBar library and reads the status bar height. Each
 * styling method builds one ImmersionBar chain for an activity or fragment and only takes effect
 * at the closing init() call. The methods differ in colour, dark-font flag, placeholder view,
 * full-screen and fits-system-windows settings. getStatusBarHeight is separate: it reads a
 * platform dimension through reflection and returns 0 on any failure.
 */
package com.prilania.houserent.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prilania.house_rent.R;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;

/**
 * 状态栏相关
 */
public class StatusBarUtils {
    /**
     * Only STATUS_BAR_WHITE is handled by setStatusBarStyle; STATUS_BAR_NDEFAULT matches no case.
     */
    public static enum STATUS_BAR_ENUM {
        STATUS_BAR_WHITE,
        STATUS_BAR_NDEFAULT;
    }

    private final static String TAG = StatusBarUtils.class.getSimpleName();

    public static void setStatusBarStyle(Activity activity, STATUS_BAR_ENUM style) {
        // An enum value without a case falls through the switch and leaves the status bar
        // unchanged.
        switch (style) {
            //白底黑字
            case STATUS_BAR_WHITE:
                // White bar with dark-font flag true, giving dark text on white.
                setStatusBarColor(activity, R.color.color_white, true);
                break;
        }
    }


    /**
     * 设置状态栏样式 内嵌页使用
     *
     * @param fragment
     * @param statusHolderView 占位view
     * @param lightMode
     */
    public static void setMainFragmentStatusBarStyle(Fragment fragment, View statusHolderView, boolean lightMode) {
        // The bar is made transparent and statusHolderView is given to ImmersionBar as the view
        // sitting in the status bar area, so the page's own background shows through above the
        // content.
        ImmersionBar.with(fragment)
                .transparentStatusBar()
                .statusBarView(statusHolderView)
                .statusBarDarkFont(lightMode)
                .init();
    }

    /**
     * 设置状态栏样式
     *
     * @param fragment
     * @param statusHolderView 占位view
     * @param statusColor
     * @param lightMode        半透白底黑色
     */
    public static void setFragmentStatusBarStyle(Fragment fragment, View statusHolderView, @ColorRes int statusColor, boolean lightMode) {
        // The dark-font alpha argument is 0.2f in light mode and 1f otherwise.
        ImmersionBar.with(fragment)
                .statusBarColor(statusColor)
                .statusBarDarkFont(lightMode, lightMode ? 0.2f : 1f)
                .statusBarView(statusHolderView)
                .init();
    }


    /**
     * fragment设置透明状态栏
     *
     * @param fragment
     */
    public static void setFragmentStatusBarTransparentStyle(Fragment fragment) {
        // Same chain as the Activity overload below, but bound to the fragment.
        ImmersionBar.with(fragment).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * activity设置透明状态栏
     *
     * @param activity
     */
    public static void setFragmentStatusBarTransparentStyle(Activity activity) {
        // Despite the name, this overload styles the activity itself.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }


    /**
     * 设置状态栏和标题栏样式 推荐产品详情页面
     * @param activity
     * @param mSystemBarHolder
     * @param mToolbar
     * @param alpha
     *
     */
    public static void setRecommendProductStatusBarAndToolBarStyle(Activity activity, View mSystemBarHolder, View mToolbar, int alpha) {
        // mutate() gives this view its own drawable state, so the alpha (Drawable range 0 to 255)
        // does not spread to other views sharing the same background drawable.
        mSystemBarHolder.getBackground().mutate().setAlpha(alpha);
        // Title bar and status placeholder get the same alpha so they fade together while
        // scrolling.
        mToolbar.getBackground().mutate().setAlpha(alpha);
        // Full-screen layout with the placeholder view in the status bar area;
        // navigationBarEnable(false) leaves the navigation bar out of ImmersionBar's styling.
        ImmersionBar.with(activity).
                fullScreen(true).
                statusBarView(mSystemBarHolder).
                statusBarDarkFont(true, 0.3f).
                navigationBarEnable(false).
                init();
    }

    /**
     * 设置页面状态栏透明度
     * @param activity
     * @param alpha
     */
    public static void setActivityStatusBarTransparentStyle(Activity activity, float alpha) {
        // White bar with the given alpha; fitsSystemWindows(true) pushes content below the bar so
        // it is not covered.
        ImmersionBar.with(activity)
                .statusBarColor(R.color.color_white, alpha) //有颜色
                .statusBarDarkFont(true, 0.2f)//黑色状态栏字体
                .fitsSystemWindows(true)
                .init();
    }


    /***
     * 初始化 ImmersionBar 状态栏各种参数
     *
     * @param activity activity
     */
    public static void initStatusBarParam(Activity activity) {
        // Applies ImmersionBar's default settings with nothing customised.
        ImmersionBar.with(activity).init();
    }

    /**
     * 设置状态栏颜色
     * <p>
     * 注意此方法只适用于全局实体类设置。对于单个Fragment布局的状态栏，使用后无法恢复。
     * 恢复只能在acitvity的 onResume进行重新设置，但是一旦activity中含有两个fragment，
     * 就会进行状态栏重新设置，那么对于需要动态设置状态栏的Fragment造成影响。
     *
     * @param activity      activity
     * @param colorRes      资源级
     * @param isLightColor  状态栏是否处于浅色状态栏。用于修改状态栏文字颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes,  boolean isLightColor) {
        // isLightColor is passed as the dark-font flag: true means a light bar with dark text.
        ImmersionBar.with(activity)
                .statusBarColor(colorRes)
                .statusBarDarkFont(isLightColor, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 设置状态栏和状态栏位置的view的样式
     * <p>
     * 注意此方法只适用于全局实体类设置。对于单个Fragment布局的状态栏，使用后无法恢复。
     * 恢复只能在acitvity的 onResume进行重新设置，但是一旦activity中含有两个fragment，
     * 就会进行状态栏重新设置，那么对于需要动态设置状态栏的Fragment造成影响。
     * 暂留下此方法不恢复任何东西
     *
     * @param activity      activity
     * @param statusBarColor 状态栏的颜色
     * @param statusBarView   view 必须为线性布局、且有宽高
     */
    public static void setStatusBarStyle(Activity activity, @ColorRes int statusBarColor, View statusBarView) {
        // The dark-font flag is always true here, so this suits light colours only.
        ImmersionBar.with(activity)
                .statusBarColor(statusBarColor)
                .statusBarDarkFont(true)
                .statusBarView(statusBarView)
                .init();
    }


    /**
     * 设置状态栏全屏模式
     *
     * @param activity activity
     */
    public static void setFullScreenStyle(Activity activity) {
        // Only full-screen is set; the other options keep ImmersionBar's defaults.
        ImmersionBar.with(activity)
                .fullScreen(true)
                .init();
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Loads the platform's internal dimension class by name, because the status bar height
            // resource is not in the public resource set.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, not a size; getDimensionPixelSize turns it into
            // pixels for this device.
            int systemBarHeight = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(systemBarHeight);
        } catch (Exception ignored) {

        }
        // Stays 0 if the class, field or resource lookup throws, so callers must handle a zero
        // height.
        return statusBarHeight;
    }
}
