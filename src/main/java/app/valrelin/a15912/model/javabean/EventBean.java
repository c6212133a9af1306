/*
 * Immutable event holding one int type fixed at construction, with no other payload.
 */
package app.valrelin.a15912.model.javabean;

/**
 * An app-wide event sent over EventBus; type 0 asks the home to reload.
 */
public class EventBean {
    private final int eventType;

    public EventBean(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
