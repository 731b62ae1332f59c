/*
 * Base presenter that registers with the default EventBus on creation and builds an HttpApi for
 * its requests; onDestroy cancels those requests and unregisters. The four subscriber methods are
 * empty hooks that receive start, success, error and completion events on the main thread, and
 * subclasses override them to react.
 */
package com.prilania.houserent.base;

import com.prilania.houserent.data.beans.BaseModel;
import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.CompleteEvent;
import com.prilania.houserent.data.event.ErrorEvent;
import com.prilania.houserent.data.event.StartEvent;
import com.prilania.houserent.data.net.HttpApi;
import com.prilania.houserent.data.net.IApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePresenterImpl implements IBasePresenter {

    public IApi mApi;

    @Override
    public void onCreate() {
        registerEventBus();

        mApi = new HttpApi();

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
          // Needs onCreate to have run first, because mApi is only assigned there.
          mApi.cancelAllCall();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * Events are not filtered by request id here, so every registered presenter receives all of
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(ClassEvent<BaseModel> event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartEvent(StartEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent<BaseModel> event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteEvent(CompleteEvent event) {

    }


}
