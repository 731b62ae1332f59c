package com.prilania.houserent.data.net;

import com.prilania.houserent.data.beans.BaseModel;

/**
 * What HttpManager.getObject reports of one call, in this order: onStart, then onSuccess or
 * onError, then onCompleted.
 */
public interface IBaseHttpRltCall<T> {

    void onStart();

    void onSuccess(T bean);

    void onError(BaseModel bean);

    void onCompleted();
}
