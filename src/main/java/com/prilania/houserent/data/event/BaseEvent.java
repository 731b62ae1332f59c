package com.prilania.houserent.data.event;

/**
 * An event of one request; its type is the request id from DataManager.
 */
public class BaseEvent {
    private int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
