/*
 * Pairs a presenter that reports whether a page's action URL was consumed with the login,
 * real-name verification and card-binding screens the view can open.
 */
package com.prilania.houserent.modules.webview.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface WebViewContract {
    interface IWebViewPresenter extends IBasePresenter {
        //处理ActionUrl 若handle ActionUrl 不往下走
        boolean handleActionUrl(String actionUrl);


    }

    interface IWebViewView extends IBaseView {
        void switchLoginActivity();

        void switchRealNameActivity();

        void switchBindCardActivity();
    }
}
