/*
 * Drives the bind-card screen: it fires the certification query and the card binding through mApi,
 * then reacts to the events those requests raise. The start and complete events show and hide the
 * view's progress dialog, a success is dispatched on its event type, and an error is shown as a
 * toast of the response message.
 */
package com.prilania.houserent.modules.authentication.presenter;

import android.text.TextUtils;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.CompleteEvent;
import com.prilania.houserent.data.event.ErrorEvent;
import com.prilania.houserent.data.event.StartEvent;
import com.prilania.houserent.modules.authentication.contract.BindCardContract;

public class BindCardPresenterImpl extends BasePresenterImpl implements BindCardContract.IBindCardPresenter{
    /**
     * Set once in the constructor; every event handler calls it with no null check.
     */
    BindCardContract.IBindCardView mView;

    public BindCardPresenterImpl(BindCardContract.IBindCardView view) {
        this.mView = view;
    }

    @Override
    public void onStartEvent(StartEvent event) {
        super.onStartEvent(event);
        mView.showProgressDialog();
    }

    @Override
    public void onSuccessEvent(ClassEvent<BaseModel> event) {
        super.onSuccessEvent(event);
        switch (event.getType()){
            // query id certification
            case DataManager.RsQueryIdCertification:
                // The cast relies on RsQueryIdCertification always carrying a ResultQueryIdCertification.
                ResultQueryIdCertification data =(ResultQueryIdCertification) event.getData();
                mView.setQueryIdCertificationData(data);
                break;
            // bind withdraw card
            case DataManager.RsBindWithdrawCard:
                // Tells the user the card is bound, then closes the screen through finishActivity.
                mView.toast("绑卡成功");
                mView.finishActivity();
                break;
        }
    }

    @Override
    public void onErrorEvent(ErrorEvent<BaseModel> event) {
        super.onErrorEvent(event);
        // Only the server's message is shown; nothing else is reset, so the user can correct the
        // input and tap next again.
        mView.toast(event.getBean().getResponseMsg());
    }

    @Override
    public void onCompleteEvent(CompleteEvent event) {
        super.onCompleteEvent(event);
        mView.hideProgressDialog();
    }

    @Override
    public void queryIdCertification() {
        mApi.queryIdCertification();
    }

    @Override
    public void next(String cerName,String cerNum, String bkacct) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the API;
        // whitespace-only input passes this check.
        if (TextUtils.isEmpty(bkacct)) {
            mView.toast("请输入银行卡");
        } else{
            mApi.bindWithdrawCard(cerName,cerNum, bkacct);
        }
    }
}
