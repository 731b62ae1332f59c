package com.prilania.houserent.modules.login.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface StartContract {
    interface IStartView extends IBaseView {
        void switchMainActivity();

        void switchLoginActivity();

        void switchWelcomeActivity();
    }

    interface IStartPresenter extends IBasePresenter {
        /**
         * Routes to one of the view's three screens after the splash delay.
         */
        void start();
    }
}
