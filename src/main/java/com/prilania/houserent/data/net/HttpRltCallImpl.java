/*
 * Adapts HTTP lifecycle callbacks to EventBus posts. Start, success, error and completion are each
 * forwarded to an EventPoster built from the request id, so the network layer never refers to
 * presenters.
 */
package com.prilania.houserent.data.net;

import com.prilania.houserent.data.DataManager;
import com.prilania.houserent.data.EventPoster;
import com.prilania.houserent.data.beans.BaseModel;

public class HttpRltCallImpl<T> implements IBaseHttpRltCall<T> {
    private EventPoster mPoster;

    public HttpRltCallImpl(int id) {
        this.mPoster = DataManager.get(id);
    }

    @Override
    public void onStart() {
        mPoster.postStart();
    }

    @Override
    public void onSuccess(T bean) {
        mPoster.postSuccess(bean);

    }

    @Override
    public void onError(BaseModel bean) {
        mPoster.postError(bean);
    }

    @Override
    public void onCompleted() {
        mPoster.postCompleted();
    }
}
