/*
 * Event signalling that the request with the given id has started.
 */
package com.prilania.houserent.data.event;

/**
 * 启动事件
 */

public class StartEvent extends BaseEvent{

    public StartEvent(int type) {
        super(type);
    }
}
