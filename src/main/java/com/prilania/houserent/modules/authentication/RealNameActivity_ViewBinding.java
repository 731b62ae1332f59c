/*
 * Connects RealNameActivity's annotated fields to views in the given layout and routes clicks on
 * the back arrow and next button to its onClick. The constructor looks up each view by id, failing
 * if a required one is missing, and keeps the two clickable views so unbind can remove their
 * listeners. unbind clears every bound field and listener, then drops the target, so a second call
 * throws.
 */
package com.prilania.houserent.modules.authentication;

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
import com.prilania.houserent.common.widget.EdiTextWithDel;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
  protected T target;

  /**
   * Back-arrow view, kept only so unbind can clear its click listener.
   */
  private View view2131427484;

  /**
   * Next-button view, kept for the same reason.
   */
  private View view2131427418;

  @UiThread
  public RealNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description, which names
    // both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.title_bar_back_arrow, "field 'titleBarBackArrow' and method 'onClick'");
    target.titleBarBackArrow = Utils.castView(view, R.id.title_bar_back_arrow, "field 'titleBarBackArrow'", ImageView.class);
    view2131427484 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly after one it
    // has just handled, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.title_bar_name, "field 'titleBarName'", TextView.class);
    target.titleBarRightTxt = Utils.findRequiredViewAsType(source, R.id.title_bar_right_txt, "field 'titleBarRightTxt'", TextView.class);
    target.titleBarRightImage = Utils.findRequiredViewAsType(source, R.id.title_bar_right_image, "field 'titleBarRightImage'", ImageView.class);
    target.topPanelView = Utils.findRequiredViewAsType(source, R.id.top_panel_view, "field 'topPanelView'", RelativeLayout.class);
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", EdiTextWithDel.class);
    target.etInputIdcardNm = Utils.findRequiredViewAsType(source, R.id.et_input_idcard_nm, "field 'etInputIdcardNm'", EdiTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131427418 = view;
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
    // The target is nulled at the end, so a repeated unbind stops here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarBackArrow = null;
    target.titleBarName = null;
    target.titleBarRightTxt = null;
    target.titleBarRightImage = null;
    target.topPanelView = null;
    target.etInputName = null;
    target.etInputIdcardNm = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131427484.setOnClickListener(null);
    view2131427484 = null;
    view2131427418.setOnClickListener(null);
    view2131427418 = null;

    this.target = null;
  }
}
