package com.rentalix.oa.bean;

/**
 * EventBus message that names what happened, e.g. that a request finished.
 */
public class MessageEvent {
    private final boolean success;
    private final String message;

    public MessageEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
