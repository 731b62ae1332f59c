/*
 * Shows the user's profile page. initData fills the phone number and a login prompt from the
 * locally stored account, and every onResume asks the presenter for the user detail and the
 * identity-certification record. The results come back through setUserDetail and
 * setQueryIdCertificationData, which store values and flags and update the labels. The click
 * handler reads those flags, so the screen a row opens depends on the last user detail received.
 */
package com.prilania.houserent.modules.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseFragment;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.data.beans.ResultQueryCards;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.beans.ResultUserDetail;
import com.prilania.houserent.modules.authentication.BindCardActivity;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.contract.MineContract;
import com.prilania.houserent.modules.main.presenter.MinePresenterImpl;
import com.prilania.houserent.modules.webview.WebViewActivity;
import com.prilania.houserent.utils.StringUtils;

public class MineFragment extends BaseFragment<MinePresenterImpl> implements MineContract.IMineView {

    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_realName)
    RelativeLayout rlRealName;
    @BindView(R.id.tv_realname_status)
    TextView tvRealnameStatus;
    @BindView(R.id.tv_realname_status2)
    TextView tvRealnameStatus2;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_contract_manage)
    RelativeLayout rlContractManage;
    @BindView(R.id.rl_lock_setting)
    RelativeLayout rlLockSetting;
    @BindView(R.id.rl_bill_manage)
    RelativeLayout rlBillManage;
    @BindView(R.id.rl_system_manage)
    RelativeLayout rlSystemManage;
    @BindView(R.id.title_bar_back_arrow)
    ImageView titleBarBackArrow;
    @BindView(R.id.title_bar_name)
    TextView titleBarName;
    @BindView(R.id.title_bar_right_txt)
    TextView titleBarRightTxt;
    @BindView(R.id.top_panel_view)
    RelativeLayout topPanelView;

    /**
     * Filled from the most recent certification query result.
     */
    private String cerName;
    private String cerNum;
    private boolean isBindCard;
    /**
     * Stays false until the first user detail arrives, so before then both the real-name row and
     * the account row open the real-name screen.
     */
    private boolean isRealName;

    @Override
    public MinePresenterImpl getPresenter() {
        return new MinePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        titleBarRightImage.setImageResource(R.mipmap.icon_msg);
    }

    @Override
    public void initData() {
        tvPhone.setText(StringUtils.formatPhoneNumber(AccountInfo.getInstance().getLoginPn()));
        // With no stored token the name label shows a login prompt. With a token it stays empty
        // until setUserDetail fills it.
        tvName.setText(TextUtils.isEmpty(AccountInfo.getInstance().getToken())?"点击登录":"");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both queries run on every resume, so returning from the real-name or bind-card screens
        // refreshes the labels and flags.
        mPresenter.getUserDetail();
        mPresenter.queryIdCertification();
    }

    @OnClick({R.id.tv_name, R.id.rl_realName, R.id.rl_account, R.id.rl_contract_manage, R.id.rl_lock_setting, R.id.rl_bill_manage, R.id.rl_system_manage})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                // Tapping the name leads to login only when there is no token; switchLoginActivity
                // checks that itself.
                switchLoginActivity();
                break;
            case R.id.rl_realName:
                // Once the user is verified this row does nothing, because there is nothing left
                // to verify.
                if (!isRealName) {
                    startActivity(new Intent(getActivity(), RealNameActivity.class));
                }
                break;
            case R.id.rl_account:
                // Binding an account requires real-name verification first, so an unverified user
                // is sent to that step instead.
                if (!isRealName) {
                    startActivity(new Intent(getActivity(), RealNameActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), BindCardActivity.class));
                }
                break;
            case R.id.rl_contract_manage:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", "https://rent.example/contract-manage"));
                break;
            case R.id.rl_lock_setting:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", "https://rent.example/smart-lock/apartments"));
                break;
            case R.id.rl_bill_manage:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", "https://rent.example/bill-management"));
                break;
            case R.id.rl_system_manage:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;
        }
    }

    @Override
    public void setQueryIdCertificationData(ResultQueryIdCertification data) {
        cerName = data.getCertName();
        cerNum = data.getCertNum();
    }

    @Override
    public void setQueryCardData(ResultQueryCards data) {
    }

    @Override
    public void setUserDetail(ResultUserDetail data) {
        // With a bound bank account the label shows its card number. Otherwise it invites the user
        // to add one.
        if (data.getData().isIsbindBank()) {
            isBindCard = true;
            tvAccount.setText(data.getData().getCardNum());
        } else {
            isBindCard = false;
            tvAccount.setText("添加账户");
        }
        // A verified user gets the highlighted badge background and their certified real name.
        // Otherwise the badge gets the plain background and the label shows the account name,
        // which replaces the login prompt set in initData.
        if (data.getData().isIscertReal()) {
            isRealName = true;
            tvRealnameStatus2.setText("已认证");
            tvRealnameStatus.setText("真实身份认证");
            tvRealnameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            tvRealnameStatus.setBackgroundResource(R.drawable.text_frame_clr_f0ac3e);
            tvName.setText(data.getData().getCertRealName());
        } else {
            isRealName = false;
            tvRealnameStatus2.setText("未认证");
            tvRealnameStatus.setText("未认证");
            tvRealnameStatus.setBackgroundResource(R.drawable.text_frame_clr_ececec);
            tvName.setText(data.getData().getName());
        }
    }

    @Override
    public void switchLoginActivity() {
        // The token check makes this do nothing for a user who is already logged in.
        if(TextUtils.isEmpty(AccountInfo.getInstance().getToken())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
