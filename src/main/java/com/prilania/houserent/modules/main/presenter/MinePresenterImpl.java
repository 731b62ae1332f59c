/*
 * Drives the profile screen. Each query method only starts a request through mApi, and the results
 * come back through event callbacks inherited from BasePresenterImpl. Start and complete events
 * show and hide the progress dialog, and success events are dispatched by type to the matching
 * view setter.
 */
package com.prilania.houserent.modules.main.presenter;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultQueryCards;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.beans.ResultUserDetail;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.CompleteEvent;
import com.prilania.houserent.data.event.StartEvent;
import com.prilania.houserent.modules.main.contract.MineContract;

public class MinePresenterImpl extends BasePresenterImpl implements MineContract.IMinePresentr {
    MineContract.IMineView mView;


    public MinePresenterImpl(MineContract.IMineView mView) {
        this.mView = mView;
    }

    @Override
    public void queryIdCertification() {
        // Only fires the request; its result reaches setQueryIdCertificationData through
        // onSuccessEvent.
        mApi.queryIdCertification();
    }

    @Override
    public void queryCard() {
        mApi.queryCard();
    }

    @Override
    public void getUserDetail() {
        mApi.getUserDetail();
    }

    @Override
    public void onStartEvent(StartEvent event) {
        super.onStartEvent(event);
        mView.showProgressDialog();
    }

    @Override
    public void onCompleteEvent(CompleteEvent event) {
        super.onCompleteEvent(event);
        mView.hideProgressDialog();
    }

    @Override
    public void onSuccessEvent(ClassEvent<BaseModel> event) {
        super.onSuccessEvent(event);
        // The type decides the cast, and each case assumes getData holds that request's result
        // class. A type paired with other data would throw ClassCastException, and unlisted types
        // are ignored.
        switch (event.getType()) {
            case DataManager.RsQueryIdCertification://实名接口
                mView.setQueryIdCertificationData((ResultQueryIdCertification) event.getData());
                break;
            case DataManager.RsQueryCards://银行卡
                mView.setQueryCardData((ResultQueryCards) event.getData());
                break;
            case DataManager.RsGetUserDetail://用户信息
                mView.setUserDetail((ResultUserDetail) event.getData());
                break;
            default:
                break;
        }
    }
}
