/*
 * A response whose data.event carries the event's settings, with BaseBean's error fields around
 * it.
 */
package com.quarovex.sdk.model.bean;

public class EventInfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private EventDetailBean event;

        public EventDetailBean getEvent() {
            return event;
        }
    }
}
