/*
 * Event carrying a request id and a payload that getBean returns; EventPoster.postRefresh creates
 * it.
 */
package com.prilania.houserent.data.event;

/**
 * 刷新事件
 */

public class RefreshEvent<T> extends BaseEvent {
    private T bean;

    public RefreshEvent(int type, T bean) {
        super(type);
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }
}
