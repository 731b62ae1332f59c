/*
 * Validates the real-name form, submits it for identity certification, and on success tells the
 * view to move on to card binding.
 */
package com.prilania.houserent.modules.authentication.presenter;

import android.text.TextUtils;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.modules.authentication.contract.RealNameContract;

public class ReaNamePresenterImpl extends BasePresenterImpl implements RealNameContract.IRealNamePresenter {
    private RealNameContract.IRealNameView mView;
    private String cerName;
    public ReaNamePresenterImpl(RealNameContract.IRealNameView iView) {
        this.mView = iView;
    }

    @Override
    public void next(String cerName, String cerNum) {
        // The name is checked before the number, so with both empty only the name prompt appears.
        if (TextUtils.isEmpty(cerName)) {
            mView.toast("请输入姓名");
        } else if (TextUtils.isEmpty(cerNum)) {
            mView.toast("省份证号码");
        } else{
            // The accepted name is kept on the presenter; the request goes out only after both
            // checks pass.
            this.cerName = cerName;
            mApi.idCertification(cerName, cerNum);
        }
    }

    @Override
    public void onSuccessEvent(ClassEvent<BaseModel> event) {
        super.onSuccessEvent(event);
        switch (event.getType()){
            // id certification
            case DataManager.RsIdCertification:
                mView.toast("实名认证成功");
                // The success toast comes first, then the view opens BindCardActivity and finishes
                // itself.
                mView.switchBindCardActivity();
                break;

        }
    }
}
