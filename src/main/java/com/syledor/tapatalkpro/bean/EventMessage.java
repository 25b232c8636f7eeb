package com.syledor.tapatalkpro.bean;

import java.util.HashMap;

/**
 * An event posted on the bus: its name and the extras that travel with it.
 */
public class EventMessage {
    private final String eventName;
    private final HashMap<String, Object> extras = new HashMap<>();

    public EventMessage(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void put(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * Adds every entry of the map.
     */
    public void put(HashMap<String, Object> map) {
        extras.putAll(map);
    }

    public Object get(String key) {
        return extras.get(key);
    }
}
