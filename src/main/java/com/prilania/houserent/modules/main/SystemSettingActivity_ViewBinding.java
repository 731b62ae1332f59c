/*
 * Wires the settings screen's views into a SystemSettingActivity. The constructor looks up each
 * required view by id in source and stores it in the target's fields. It attaches a click listener
 * that forwards to target.onClick on the back arrow, the about-us, clean-cache and contact-us
 * rows, and the logout button. Those five views are also kept in private fields so that unbind can
 * detach their listeners. Construction happens on the UI thread once the layout exists, and unbind
 * may succeed only once: it clears the target's fields, removes the listeners and drops the
 * target.
 */
package com.prilania.houserent.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilania.house_rent.R;

public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back arrow's listener; the other View fields do the same
   * for the three rows and the logout button.
   */
  private View view2131427484;

  private View view2131427436;

  private View view2131427437;

  private View view2131427439;

  private View view2131427440;

  @UiThread
  public SystemSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are found as plain View and then cast, so the uncast
    // reference can be kept for unbind; views without a listener use findRequiredViewAsType in one
    // step.
    view = Utils.findRequiredView(source, R.id.title_bar_back_arrow, "field 'titleBarBackArrow' and method 'onClick'");
    target.titleBarBackArrow = Utils.castView(view, R.id.title_bar_back_arrow, "field 'titleBarBackArrow'", ImageView.class);
    view2131427484 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, and all five clickable views
    // pass the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.title_bar_name, "field 'titleBarName'", TextView.class);
    target.titleBarRightTxt = Utils.findRequiredViewAsType(source, R.id.title_bar_right_txt, "field 'titleBarRightTxt'", TextView.class);
    target.titleBarRightImage = Utils.findRequiredViewAsType(source, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
    target.topPanelView = Utils.findRequiredViewAsType(source, R.id.top_panel_view, "field 'topPanelView'", RelativeLayout.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    view2131427436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onClick'");
    target.rlCleanCache = Utils.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'", RelativeLayout.class);
    view2131427437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rlContactUs' and method 'onClick'");
    target.rlContactUs = Utils.castView(view, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
    view2131427439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131427440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.titleBarBackArrow = null;
    target.titleBarName = null;
    target.titleBarRightTxt = null;
    target.titleBarRightImage = null;
    target.topPanelView = null;
    target.tvAppVersion = null;
    target.rlAboutUs = null;
    target.tvCacheSize = null;
    target.rlCleanCache = null;
    target.rlContactUs = null;
    target.btnLogout = null;

    // Each listener captures target, so removing it keeps the views from holding the activity
    // reachable.
    view2131427484.setOnClickListener(null);
    view2131427484 = null;
    view2131427436.setOnClickListener(null);
    view2131427436 = null;
    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view2131427439.setOnClickListener(null);
    view2131427439 = null;
    view2131427440.setOnClickListener(null);
    view2131427440 = null;

    // Cleared last so the check at the top rejects any later call.
    this.target = null;
  }
}
