package com.prilania.houserent.modules.main.presenter;

import com.prilania.houserent.base.BasePresenterImpl;
import com.prilania.houserent.modules.main.contract.CommonWebViewContract;

public class CommonWebViewPresenterImpl extends BasePresenterImpl implements CommonWebViewContract.CommonWebViewPresenter {

    private CommonWebViewContract.CommonWebViewView mView;

    public CommonWebViewPresenterImpl(CommonWebViewContract.CommonWebViewView mView) {
        this.mView = mView;
    }

    @Override
    public boolean handleActionUrl(String url) {

        if (url.equals("houserent://home")) {
            mView.finishActivity();
        } else if (url.equals("houserent://login")) {
            mView.switchLoginActivity();
        } else if (url.equals("houserent://back")) {
            mView.finishActivity();
        } else if (url.equals("houserent://hideTab") || url.equals("houserent://showTab")) {
            // 已处理，无需操作
        } else if (url.startsWith("houserent://pay")) {
            // TODO 跳转支付
        } else if (url.equals("houserent://certification")) {
            mView.switchRealNameActivity();
        } else if (url.equals("houserent://bindCard")) {
            mView.switchBindCardActivity();
        } else if (url.startsWith("tel:")) {
            // replace removes every "tel:" occurrence, so "tel:123" dials "123".
            mView.callPhone(url.replace("tel:", ""));
        } else {
            return false;
        }

        return true;
    }
}
