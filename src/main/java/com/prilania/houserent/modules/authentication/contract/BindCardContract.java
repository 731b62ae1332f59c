/*
 * Pairs the bind-card view, which receives the certification result, with the presenter that
 * queries it and submits the card.
 */
package com.prilania.houserent.modules.authentication.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;

public interface BindCardContract {

    interface IBindCardView extends IBaseView {
        void setQueryIdCertificationData(ResultQueryIdCertification data);
    }

    interface IBindCardPresenter extends IBasePresenter {
         void queryIdCertification();
         /**
          * bkacct is the typed card number; cerName and cerNum come from the certification query.
          */
         void next(String cerName,String cerNum, String bkacct);
    }
}
