/*
 * Keeps the attributes and custom events the app sets and forwards them to the service once one is
 * attached. Whatever was set before attach is replayed on attach, so nothing set while no service
 * runs is lost. Each set also records the attribute's format in SdkSettings. All mutators
 * synchronize on this object, so a set cannot interleave with a replay.
 */
package com.lormero.sdk;

import com.lormero.sdk.core.ParamMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Attributes the app sets on MobileSdk; handed to the service while it runs.
 */
public class Attributes {
    private final ParamMap values = new ParamMap();
    private final List<String> customEvents = new ArrayList<>();
    private MobileSdkService service;

    public synchronized void set(String name, String value, int fmt) {
        values.put(name, value);
        SdkSettings.setFormat(name, fmt);
        if (service != null) service.putAttribute(name, value);
    }

    public void setLogin(String login) { set("Login", login, MobileSdk.FORMAT_CLEAR_TEXT); }

    public void setSessionId(String sessionId) { set("SessionId", sessionId, MobileSdk.FORMAT_CLEAR_TEXT); }

    public synchronized void addCustomEvent(String event) {
        customEvents.add(event);
        if (service != null) service.addCustomEvent(event);
    }

    public synchronized void attach(MobileSdkService srv) {
        service = srv;
        // A null service detaches, and later calls then only store values here.
        if (srv == null) return;
        // The cast holds because set is the only writer to this private map and it stores strings.
        for (java.util.Map.Entry<String, Object> entry : values.entrySet())
            srv.putAttribute(entry.getKey(), (String) entry.getValue());
        for (String event : customEvents) srv.addCustomEvent(event);
    }
}
