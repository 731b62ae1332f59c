/*
 * Shows a static about screen. The base activity gets its presenter from getPresenter and its
 * layout from getLayoutId. initView fills the bound title, version and back-arrow views with fixed
 * values. The back arrow is the only click target, and it calls the base class's finishActivity.
 */
package com.prilania.houserent.modules.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.modules.main.contract.AboutAppContract;
import com.prilania.houserent.modules.main.presenter.AboutAppPresenterImpl;

public class AboutAppActivity extends BaseActivity<AboutAppPresenterImpl> implements AboutAppContract.AboutAppView {


    @BindView(R.id.top_panel_view)
    RelativeLayout topPanelView;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @BindView(R.id.title_bar_back_arrow)
    ImageView titleBarBackArrow;
    @BindView(R.id.title_bar_name)
    TextView titleBarName;
    @BindView(R.id.title_bar_right_txt)
    TextView titleBarRightTxt;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;

    @Override
    public AboutAppPresenterImpl getPresenter() {
        return new AboutAppPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initView() {
        titleBarName.setText("关于我们");
        tvAppVersion.setText("v1.0.2");
        titleBarBackArrow.setImageResource(R.mipmap.icon_head_back);

    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.title_bar_back_arrow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back_arrow:
                finishActivity();
                break;
        }
    }


}
