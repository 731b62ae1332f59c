/*
 * Issues backend requests through HttpManager and routes each outcome to EventBus. Every request
 * method builds a Retrofit Call, stores it in callMap under that request's DataManager id, and
 * passes it to HttpManager.getObject with a callback that posts events under the same id, so
 * presenters match answers by id. Member-scoped calls read the member id from AccountInfo at call
 * time. Keeping the calls lets cancelAllCall, run from the presenter's onDestroy, cancel the
 * stored requests.
 */
package com.prilania.houserent.data.net;

import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.beans.ResultBindWithdrawCard;
import com.prilania.houserent.data.beans.ResultIdCertification;
import com.prilania.houserent.data.beans.ResultLogin;
import com.prilania.houserent.data.beans.ResultQueryCards;
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.data.beans.ResultSearchKabin;
import com.prilania.houserent.data.beans.ResultUserDetail;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;

public class HttpApi implements IApi {


    /**
     * Holds one slot per request id, so a newer call of the same kind replaces the older one, and
     * the older call can then no longer be cancelled from here. Entries are never removed, so
     * cancelAllCall also reaches calls that have already finished.
     */
    Map<Integer, Call> callMap = new HashMap<>();


    @Override
    public void getLoginVerifyCode(String pn, String verificationBusinessCode) {
        // Uses the service for calls made before login, the same one both login methods use.
        Call call = HttpManager.getInstance().getUnLoginService().getLoginVerifyCode(pn, verificationBusinessCode);
        callMap.put(DataManager.RsGetLoginVerifyCode, call);
        // The plain callback posts start, success, error and complete events under
        // RsGetLoginVerifyCode.
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<BaseModel>(DataManager.RsGetLoginVerifyCode));

    }

    @Override
    public void login(String pn, String verification) {
        Call call = HttpManager.getInstance().getUnLoginService().login(HttpApiParamConfig.loginParams(pn, verification));
        callMap.put(DataManager.RsLogin, call);
        // LoginRsCall posts the same events as the plain callback and adds onSaveCookie, which
        // stores the session cookie in HttpManager.
        HttpManager.getInstance().getObject(call, new LoginRsCall<ResultLogin>(DataManager.RsLogin));

    }

    @Override
    public void secretLogin(String phoneNo, long userId,String token) {

        // Token login hits the same session endpoint and reuses RsLogin. It therefore overwrites a
        // pending verification-code login in callMap, and its events look identical to
        // subscribers.
        Call call = HttpManager.getInstance().getUnLoginService().login(HttpApiParamConfig.secretLoginParams(phoneNo, userId,  token));
        callMap.put(DataManager.RsLogin, call);
        HttpManager.getInstance().getObject(call, new LoginRsCall<ResultLogin>(DataManager.RsLogin));

    }

    @Override
    public void idCertification(String certName, String certNumber) {
        // The member id comes from AccountInfo at call time; if none was saved it is 0 and the
        // request goes out with memberId 0.
        Call call = HttpManager.getInstance().getApiService().idCertification(HttpApiParamConfig.idCertification(AccountInfo.getInstance().getMemberId(),certName,certNumber));
        callMap.put(DataManager.RsIdCertification, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultIdCertification>(DataManager.RsIdCertification));

    }

    @Override
    public void queryIdCertification() {
        Call call = HttpManager.getInstance().getApiService().queryIdCertification(AccountInfo.getInstance().getMemberId());
        callMap.put(DataManager.RsQueryIdCertification, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultQueryIdCertification>(DataManager.RsQueryIdCertification));

    }

    @Override
    public void queryCard() {
        Call call = HttpManager.getInstance().getApiService().queryCards(AccountInfo.getInstance().getMemberId());
        callMap.put(DataManager.RsQueryCards, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultQueryCards>(DataManager.RsQueryCards));

    }

    @Override
    public void searchKabin(String cardNum) {
        Call call = HttpManager.getInstance().getApiService().searchKabin(AccountInfo.getInstance().getMemberId(), cardNum);
        callMap.put(DataManager.RsSearchKabin, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultSearchKabin>(DataManager.RsSearchKabin));

    }

    @Override
    public void bindWithdrawCard(String cerName, String certNumber, String cardNum) {
        Call call = HttpManager.getInstance().getApiService().bindWithdrawCard(HttpApiParamConfig.bindWithdrawCard(AccountInfo.getInstance().getMemberId(), cerName, certNumber, cardNum));
        callMap.put(DataManager.RsBindWithdrawCard, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultBindWithdrawCard>(DataManager.RsBindWithdrawCard));

    }

    @Override
    public void getUserDetail() {
        Call call = HttpManager.getInstance().getApiService().getUserDetail();
        callMap.put(DataManager.RsGetUserDetail, call);
        HttpManager.getInstance().getObject(call, new HttpRltCallImpl<ResultUserDetail>(DataManager.RsGetUserDetail));

    }

    @Override
    public void cancelAllCall() {
        // Walks the keys and cancels each stored call; the map itself is left unchanged.
        Iterator<Integer> iterator = callMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            cancelCallByKey(key);
        }
    }

    @Override
    public void cancelCallByKey(Integer key) {
        // An unknown key yields null and is ignored.
        Call call = callMap.get(key);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Same event posting as HttpRltCallImpl, under the id given; it also keeps the session cookie
     * of the login answer.
     */
    class LoginRsCall<T> extends HttpRltCallImpl<T> {

        /**
         * The id is only passed through to HttpRltCallImpl to tag the posted events.
         */
        LoginRsCall(int id) {
            super(id);
        }

        void onSaveCookie(String cookie) {
            // A null cookie keeps the cookie HttpManager already holds.
            if (cookie != null) {
                HttpManager.getInstance().mCookie = cookie;
            }
        }
    }


}
