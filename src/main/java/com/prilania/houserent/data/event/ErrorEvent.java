/*
 * Event for a failed request, carrying its id and the error payload, which getBean returns.
 */
package com.prilania.houserent.data.event;

/**
 * 错误事件
 */

public class ErrorEvent<T> extends BaseEvent {
    private T bean;


    public ErrorEvent(int type, T bean) {
        super(type);
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }
}
