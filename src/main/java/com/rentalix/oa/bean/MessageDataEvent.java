package com.rentalix.oa.bean;

/**
 * EventBus message carrying a name with its data, e.g. a file name with its download key.
 */
public class MessageDataEvent {
    private final String name;
    private final String data;

    public MessageDataEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
