/*
 * Callbacks a presenter uses to drive its screen: toasts, the progress dialog, the dialer and
 * finishing.
 */
package com.prilania.houserent.base;

public interface IBaseView {

    void toast(String message);


    void showProgressDialog();

    void hideProgressDialog();

    void callPhone(String num);

    void finishActivity();


}
