/*
 * Ends the session on logout by deleting the stored token, member id and uid from the AccountInfo
 * singleton, then sending the view to login.
 */
package com.prilania.houserent.modules.main.presenter;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.main.contract.SystemSettingContract;

public class SystemsSettingPresenterImpl extends BasePresenterImpl implements SystemSettingContract.ISystemSettingPresenter {
    SystemSettingContract.ISystemSettingView mView;


    public SystemsSettingPresenterImpl(SystemSettingContract.ISystemSettingView mView) {
        this.mView = mView;
    }


    @Override
    public void logout() {
        // Credentials are removed before navigating so the login screen starts with no stored
        // session.
        AccountInfo.getInstance().deleteToken();
        AccountInfo.getInstance().deleteMemberId();
        AccountInfo.getInstance().deleteUid();
        mView.switchLoginActivity();
    }
}
