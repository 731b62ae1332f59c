/*
 * Login screen that passes phone number and verification code input to LoginPresenterImpl and
 * carries out the navigation and countdown the presenter asks for. Clicks are dispatched by view
 * id to either a presenter request or a screen switch. The presenter calls back countDown once a
 * code request succeeds and switchActivity once login succeeds. The countdown helper is created in
 * initData and cancelled in onDestroy.
 */
package com.prilania.houserent.modules.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.common.widget.EdiTextWithDel;
import com.prilania.houserent.modules.login.contract.LoginContract;
import com.prilania.houserent.modules.login.presenter.LoginPresenterImpl;
import com.prilania.houserent.modules.main.MainActivity;
import com.prilania.houserent.modules.webview.WebViewActivity;
import com.prilania.houserent.utils.ButtonEnableHelper;
import com.prilania.houserent.utils.TimeCount;

public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginContract.ILoginView {

    @BindView(R.id.et_input_phone_nm)
    EdiTextWithDel etInputPhoneNm;
    @BindView(R.id.et_input_verify_code)
    EdiTextWithDel etInputVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_regist_agreement)
    TextView tvRegistAgreement;
    @BindView(R.id.tv_just_scan)
    TextView tvJustScan;
    private TimeCount mTimeCount;

    @Override
    public LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The login button's enabled state is tied to both input fields through
        // ButtonEnableHelper.
        new ButtonEnableHelper(this).setButtonEnable(btnLogin, etInputPhoneNm, etInputVerifyCode);
    }

    @Override
    public void initData() {
        // mTimeCount is only assigned here, yet countDown and onDestroy dereference it, so this
        // must run before either of them.
        mTimeCount = new TimeCount(60000, 1000, tvGetVerifyCode, this);

    }

    @OnClick({R.id.tv_regist_agreement, R.id.tv_just_scan, R.id.tv_get_verify_code, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_agreement:
                switchWebViewActivity();
                break;
            case R.id.tv_just_scan:
                // Starts MainActivity without finishing, so the login screen stays on the back
                // stack, unlike in switchActivity.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_get_verify_code:
                // The second argument is passed through unchanged as the verification business
                // code.
                mPresenter.getVerifyCode(etInputPhoneNm.getText().toString(), "1");
                break;
            case R.id.btn_login:
                mPresenter.login(etInputPhoneNm.getText().toString(), etInputVerifyCode.getText().toString());
                break;
            default:
                break;
        }
    }

    // 验证码按钮执行倒计时
    @Override
    public void countDown() {
        mTimeCount.start();
    }

    @Override
    public void switchActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that countDown started when the screen is torn down.
        mTimeCount.cancel();
    }

    void switchWebViewActivity() {
        // Opens the service agreement page, passing its address under the "URL" extra key.
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("URL", "https://rental.example/user/service/protocal"));
    }
}
