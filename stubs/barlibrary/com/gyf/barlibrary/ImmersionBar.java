/*
 * Imitates the ImmersionBar builder: the setters only record options, and init applies them to the
 * activity's window with platform calls.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the ImmersionBar status bar library, which is not served as a jar: just the members
 * that utils/StatusBarUtils calls, done on the activity's window with platform calls.
 */
public class ImmersionBar {
    private final Activity activity;
    private int color = Color.BLACK;
    private float alpha;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private boolean fullScreen;
    private boolean navigationBar = true;
    private View statusBarView;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        return statusBarColor(colorRes, 0f);
    }

    /**
     * alpha is how far the colour is darkened, from 0 to 1.
     */
    public ImmersionBar statusBarColor(int colorRes, float alpha) {
        this.color = ContextCompat.getColor(activity, colorRes);
        this.alpha = alpha;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        color = Color.TRANSPARENT;
        fullScreen = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont, 0f);
    }

    /**
     * Where the system can't draw dark status bar text, the bar is darkened by alpha instead.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        if (darkFont && Build.VERSION.SDK_INT < 23) {
            this.alpha = alpha;
        }
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBar = enable;
        return this;
    }

    /**
     * The view that stands where the status bar is; it takes the bar's height and colour.
     */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    /**
     * Unlike the library's init, which also handles navigation bar colour and other cases, this
     * stub sets only the layout flags, the status bar colour, fitsSystemWindows on the first
     * content child, and the status bar view's height and colour.
     */
    public void init() {
        Window window = activity.getWindow();
        int barColor = Color.argb(Color.alpha(color), dim(Color.red(color)), dim(Color.green(color)), dim(Color.blue(color)));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (navigationBar) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(barColor);
        }
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
        }
        if (statusBarView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(barColor);
        }
    }

    private int dim(int channel) {
        return Math.round(channel * (1 - alpha));
    }
}
