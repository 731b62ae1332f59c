/*
 * Decides where the app goes after the splash delay and, for returning users with a saved token,
 * performs a silent login first. start waits two seconds and then sends message 0 to the handler.
 * The handler chooses the welcome screen on first use, the login screen when no token is saved,
 * and otherwise a secret login using the saved phone, uid and token. Its outcome is handled as an
 * RsLogin event: success stores fresh credentials and opens the main screen, while failure shows
 * the server message and falls back to login.
 */
package com.prilania.houserent.modules.login.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultLogin;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.ErrorEvent;
import com.prilania.houserent.modules.login.contract.StartContract;

public class StartPresentImpl extends BasePresenterImpl implements StartContract.IStartPresenter {
    private StartContract.IStartView mView;

    public StartPresentImpl(StartContract.IStartView iStartView) {
        this.mView = iStartView;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this presenter.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (AccountInfo.getInstance().isFirstUse()) {
                    mView.switchWelcomeActivity();
                } else {
                    if(TextUtils.isEmpty(AccountInfo.getInstance().getToken())){
                        mView.switchLoginActivity();
                    }else {
                        mApi.secretLogin(AccountInfo.getInstance().getLoginPn(),
                                AccountInfo.getInstance().getUid(),
                                AccountInfo.getInstance().getToken());
                    }
                }
            }
        }
    };

    @Override
    public void start() {
        // The delayed Runnable only posts message 0 back to the same handler, so the decision runs
        // on that handler's thread.
        mHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandle.sendEmptyMessage(0);
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes both the pending Runnable and any queued message 0, so a destroyed
        // screen is never told to switch.
        mHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSuccessEvent(ClassEvent<BaseModel> event) {
        super.onSuccessEvent(event);
        // login request
        if (event.getType() == DataManager.RsLogin) {
            ResultLogin result = (ResultLogin) event.getData();
            saveUserInfo(result);
            mView.switchMainActivity();
        }
    }

    @Override
    public void onErrorEvent(ErrorEvent<BaseModel> event) {
        super.onErrorEvent(event);
        if(event.getType() == DataManager.RsLogin){
            mView.toast(event.getBean().getResponseMsg());
            mView.switchLoginActivity();
        }
    }

    private void saveUserInfo(ResultLogin result) {
        AccountInfo.getInstance().saveToken(result.getData().getToken());
        AccountInfo.getInstance().saveUid(result.getData().getUserId());
        AccountInfo.getInstance().saveMemberId(result.getData().getMemberId());
    }
}
