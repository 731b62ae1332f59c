/*
 * Requests a presenter can start. In HttpApi none of them returns a result; each reports only
 * through EventBus events keyed by DataManager ids. The two cancel methods stop pending calls
 * either by id or all at once.
 */
package com.prilania.houserent.data.net;

public interface IApi {

    void getLoginVerifyCode(String pn, String verificationBusinessCode);

    void login(String pn, String verification);

    void secretLogin(String phoneNo, long userId,String token);

    void idCertification(String certName, String certNumber);

    void queryIdCertification();

    void queryCard();

    void searchKabin(String cardNum);

    void bindWithdrawCard(String cerName,String certNumber,String cardNum);

    void getUserDetail();

    void cancelAllCall();

    void cancelCallByKey(Integer key);


}
