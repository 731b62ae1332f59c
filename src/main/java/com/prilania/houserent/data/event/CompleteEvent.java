/*
 * Event signalling that the request with the given id has finished.
 */
package com.prilania.houserent.data.event;

/**
 * 完成事件
 */

public class CompleteEvent extends BaseEvent {

    public CompleteEvent(int type) {
        super(type);
    }
}
