/*
 * Shows the system settings screen. initData sets the title, the back icon and the version text.
 * Clicks open the about screen, hand logout to the presenter, or finish the activity.
 * switchLoginActivity, the view's contract callback, opens the login screen and then calls the
 * base class's finishActivity.
 */
package com.prilania.houserent.modules.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.contract.SystemSettingContract;
import com.prilania.houserent.modules.main.presenter.SystemsSettingPresenterImpl;

public class SystemSettingActivity extends BaseActivity<SystemsSettingPresenterImpl> implements SystemSettingContract.ISystemSettingView {


    @BindView(R.id.top_panel_view)
    RelativeLayout topPanelView;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.title_bar_back_arrow)
    ImageView titleBarBackArrow;
    @BindView(R.id.title_bar_name)
    TextView titleBarName;
    @BindView(R.id.title_bar_right_txt)
    TextView titleBarRightTxt;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @Override
    public SystemsSettingPresenterImpl getPresenter() {
        return new SystemsSettingPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleBarName.setText("系统设置");
        titleBarBackArrow.setImageResource(R.mipmap.icon_head_back);
        // This literal matches the one on the about screen, so both must change together.
        tvAppVersion.setText("v1.0.2");
    }

    @OnClick({R.id.rl_about_us, R.id.rl_clean_cache, R.id.rl_contact_us, R.id.btn_logout, R.id.title_bar_back_arrow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
            case R.id.btn_logout:
                // Logging out is left to the presenter. This screen navigates only when
                // switchLoginActivity is called.
                mPresenter.logout();
                break;
            case R.id.title_bar_back_arrow:
                finish();
                break;
        }
    }

    @Override
    public void switchLoginActivity() {
        // The login activity is started first, while this activity is still alive, and only then
        // is finishActivity called.
        startActivity(new Intent(this, LoginActivity.class));
        finishActivity();
    }

}
