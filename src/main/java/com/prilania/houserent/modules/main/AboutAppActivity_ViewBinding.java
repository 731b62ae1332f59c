/*
 * Connects AboutAppActivity's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each id in the source view, assigns it to the target's field
 * and attaches the back-arrow listener. unbind reverses all of that. The binding keeps the target
 * and the back-arrow view between the two calls, and unbind may run only once.
 */
package com.prilania.houserent.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilania.house_rent.R;

public class AboutAppActivity_ViewBinding<T extends AboutAppActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View view2131427484;

    @UiThread
    public AboutAppActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back arrow is both a field and a click target, so it is first found as a plain View,
        // then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.title_bar_back_arrow, "field 'titleBarBackArrow' and method 'onClick'");
        target.titleBarBackArrow = Utils.castView(view, R.id.title_bar_back_arrow, "field 'titleBarBackArrow'", ImageView.class);
        view2131427484 = view;
        // The debouncing listener ignores extra clicks that arrive in quick succession and passes
        // only one of them to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each required lookup throws, naming the field in its message, if the layout lacks the id
        // or the view has a different type.
        target.titleBarName = Utils.findRequiredViewAsType(source, R.id.title_bar_name, "field 'titleBarName'", TextView.class);
        target.titleBarRightTxt = Utils.findRequiredViewAsType(source, R.id.title_bar_right_txt, "field 'titleBarRightTxt'", TextView.class);
        target.titleBarRightImage = Utils.findRequiredViewAsType(source, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
        target.topPanelView = Utils.findRequiredViewAsType(source, R.id.top_panel_view, "field 'topPanelView'", RelativeLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBarBackArrow = null;
        target.titleBarName = null;
        target.titleBarRightTxt = null;
        target.titleBarRightImage = null;
        target.topPanelView = null;
        target.logo = null;
        target.tvAppVersion = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view2131427484.setOnClickListener(null);
        view2131427484 = null;

        this.target = null;
    }
}
