/*
 * Welcome screen contract: the view can switch to login, and the presenter adds nothing.
 */
package com.prilania.houserent.modules.login.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface WelcomeContract {
    interface IWelcomeView extends IBaseView {
        void switchLoginActivity();
    }

    interface IWelcomePresenter extends IBasePresenter {
    }
}
