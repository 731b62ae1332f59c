package com.prilania.houserent.data.event;

/**
 * 成功事件: data holds the answer of the request with this id.
 */
public class ClassEvent<T> extends BaseEvent {
    private T data;

    public ClassEvent(int type, T data) {
        super(type);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
