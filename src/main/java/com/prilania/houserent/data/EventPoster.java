/*
 * Posts request lifecycle events to the default EventBus, each tagged with the request id given at
 * construction so subscribers can tell which call an event belongs to. Success, error and refresh
 * events also carry a payload; start and complete events carry only the id.
 */
package com.prilania.houserent.data;

import com.prilania.houserent.data.event.ClassEvent;
import com.prilania.houserent.data.event.CompleteEvent;
import com.prilania.houserent.data.event.ErrorEvent;
import com.prilania.houserent.data.event.RefreshEvent;
import com.prilania.houserent.data.event.StartEvent;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {
    private final int id;
    public EventPoster(int id) {
        this.id = id;
    }

    public <Data> void postSuccess(Data bean) {
        EventBus.getDefault().post(new ClassEvent<>(id, bean));
    }
    public void postStart() {
        EventBus.getDefault().post(new StartEvent(id));
    }

    public void postCompleted() {
        EventBus.getDefault().post(new CompleteEvent(id));
    }

    public <Data> void postError(Data bean) {
        EventBus.getDefault().post(new ErrorEvent<>(id, bean));
    }

    public <Data> void postRefresh(Data bean) {
        EventBus.getDefault().post(new RefreshEvent<>(id, bean));
    }
}
