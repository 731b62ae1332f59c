/*
 * Declares a settings presenter whose logout ends the session and a view hook that sends the user
 * to login.
 */
package com.prilania.houserent.modules.main.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface SystemSettingContract {
    interface ISystemSettingPresenter extends IBasePresenter {
        void logout();
    }

    interface ISystemSettingView extends IBaseView {
        /**
         * 切换登录页面
         */
        void switchLoginActivity();
    }
}
