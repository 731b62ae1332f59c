/*
 * Declares a main view that can open a web view and a presenter adding nothing beyond
 * IBasePresenter.
 */
package com.prilania.houserent.modules.main.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface MainContract {
    interface IMainView extends IBaseView{
        void switchWebViewActivity();
    }

    interface IMainPresenter extends IBasePresenter {

    }
}
