/*
 * Pairs the login screen's callbacks with the presenter requests that trigger them. countDown
 * follows a successful code request, and switchActivity follows a successful login.
 */
package com.prilania.houserent.modules.login.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface LoginContract {
    interface ILoginView extends IBaseView{
        void countDown();

        void switchActivity();
    }

    interface ILoginPresenter extends IBasePresenter {
        void getVerifyCode(String phone, String verificationBusinessCode);
        void login(String phone,String verificationCode);
    }
}
