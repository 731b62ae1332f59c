/*
 * Pairs a presenter that reports whether a web page's action URL was consumed with the view
 * screens it can open: another web view, login, real-name verification or card binding.
 */
package com.prilania.houserent.modules.main.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;

public interface CommonWebViewContract {
    interface CommonWebViewPresenter extends IBasePresenter {
        //处理ActionUrl 若handle ActionUrl 不往下走
        boolean handleActionUrl(String actionUrl);


    }

    interface CommonWebViewView extends IBaseView {
        void switchWebViewActivity(String url);

        void switchLoginActivity();

        void switchRealNameActivity();

        void switchBindCardActivity();
    }
}
