/*
 * Links the profile presenter, which starts three queries for verification status, user detail and
 * bank cards, to view setters that each receive one matching result.
 */
package com.prilania.houserent.modules.main.contract;

import com.prilania.houserent.base.IBasePresenter;
import com.prilania.houserent.base.IBaseView;
import com.prilania.houserent.data.beans.ResultQueryCards;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.beans.ResultUserDetail;

public interface MineContract {
    //p，有presenter
    interface IMinePresentr extends IBasePresenter {
        //实名认证接口
        void queryIdCertification();

        //用户详情数据
        void getUserDetail();

        //银行卡数据
        void queryCard();

    }
    //v,用view表示
    interface IMineView extends IBaseView {
        /**
         * 切换登录页面
         */
        void switchLoginActivity();

        /**
         * 实名认证接口
         * @param result
         */

        void setQueryIdCertificationData(ResultQueryIdCertification result);

        void setUserDetail(ResultUserDetail result);

        /**
         * Receives the bank card result requested by queryCard.
         */
        void setQueryCardData(ResultQueryCards result);

    }
}
