/*
 * Validates login input, sends verification-code and login requests through mApi, and reacts to
 * their results, which arrive later as events rather than as return values. Start and complete
 * events show and hide a progress dialog. A successful code request starts the view's countdown,
 * and a successful login stores the returned credentials before the view moves on.
 */
package com.prilania.houserent.modules.login.presenter;

import android.text.TextUtils;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultLogin;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.CompleteEvent;
import com.prilania.houserent.data.event.StartEvent;
import com.prilania.houserent.modules.login.contract.LoginContract;

/**
 * Handles event types RsGetLoginVerifyCode (verify code) and RsLogin (login). StartPresentImpl
 * also reacts to RsLogin for silent login.
 */
public class LoginPresenterImpl extends BasePresenterImpl implements LoginContract.ILoginPresenter {
    private LoginContract.ILoginView mView;

    public LoginPresenterImpl(LoginContract.ILoginView iLoginView) {
        this.mView = iLoginView;
    }


    @Override
    public void getVerifyCode(String phone, String verificationBusinessCode) {
        // Only emptiness is checked here; the number's format is not checked.
        if (TextUtils.isEmpty(phone)) {
            mView.toast("请输入手机号码");
        } else {
            mApi.getLoginVerifyCode(phone, verificationBusinessCode);
        }
    }

    @Override
    public void login(String phone, String verificationCode) {
        // Only the code is checked for emptiness and the phone number is sent as given. The number
        // is saved before the request, so it stays stored even if login later fails.
        if (TextUtils.isEmpty(verificationCode)) {
            mView.toast("请输入验证码");
        } else {
            AccountInfo.getInstance().saveLoginPn(phone);
            mApi.login(phone, verificationCode);
        }

    }

    @Override
    public void onStartEvent(StartEvent event) {
        super.onStartEvent(event);
        mView.showProgressDialog();
    }

    @Override
    public void onCompleteEvent(CompleteEvent event) {
        super.onCompleteEvent(event);
        mView.hideProgressDialog();
    }

    @Override
    public void onSuccessEvent(ClassEvent<BaseModel> event) {
        super.onSuccessEvent(event);
        switch (event.getType()) {
            // verify code request
            case DataManager.RsGetLoginVerifyCode:
                // The countdown starts only after the code request succeeds, not when the button
                // is tapped.
                mView.countDown();
                break;
            // login request
            case DataManager.RsLogin:
                // The cast relies on every RsLogin event carrying a ResultLogin.
                ResultLogin result = (ResultLogin) event.getData();
                saveUserInfo(result);
                mView.switchActivity();
                break;
        }
    }

    private void saveUserInfo(ResultLogin result) {
        AccountInfo.getInstance().saveToken(result.getData().getToken());
        AccountInfo.getInstance().saveUid(result.getData().getUserId());
        AccountInfo.getInstance().saveMemberId(result.getData().getMemberId());
    }
}
