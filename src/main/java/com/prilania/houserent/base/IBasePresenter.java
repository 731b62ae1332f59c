package com.prilania.houserent.base;

/**
 * What a screen asks of its presenter over the screen's life cycle.
 */
public interface IBasePresenter {

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();

    void registerEventBus();
}
