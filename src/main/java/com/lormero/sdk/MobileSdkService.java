/*
 * Bound Android service that runs one Worker per SDK capability and keeps the session's
 * attributes, custom events and cookies. A client binds, gets the instance through LocalBinder and
 * calls start. start creates a worker for each capability that is enabled in SdkSettings and has a
 * registered WorkerFactory. enable and disable add or stop single workers afterwards, and
 * onDestroy stops all of them. Every method that touches this state synchronizes on the service.
 */
package com.lormero.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lormero.sdk.core.ParamMap;
import com.lormero.sdk.core.Worker;
import com.lormero.sdk.core.WorkerFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's bound service: runs a worker for each enabled capability that has a registered
 * handler and holds the attributes and cookies of the session.
 */
public class MobileSdkService extends Service {
    public class LocalBinder extends Binder {
        public MobileSdkService getService() { return MobileSdkService.this; }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Keyed by capability, so at most one worker exists per capability.
     */
    private final Map<MobileSdk.Capability, Worker> workers = new EnumMap<>(MobileSdk.Capability.class);
    private final ParamMap attributes = new ParamMap();
    private final List<String> customEvents = new ArrayList<>();
    private final Map<String, String> cookies = new HashMap<>();
    private boolean started = false;

    @Override
    public IBinder onBind(Intent intent) { return binder; }

    public synchronized void start() {
        started = true;
        for (MobileSdk.Capability capability : MobileSdk.Capability.values())
            if (SdkSettings.isEnabled(capability)) enable(capability);
    }

    public synchronized void enable(MobileSdk.Capability capability) {
        // Before start, or when a worker already exists, enabling does nothing, so a repeated call
        // never creates a duplicate worker.
        if (!started || workers.containsKey(capability)) return;
        final WorkerFactory factory = SdkSettings.getCapabilityHandler(capability);
        // A capability without a registered factory is skipped silently; if a factory is
        // registered later, a later enable call starts the worker.
        if (factory == null) return;
        final Worker worker = factory.create(capability, this);
        workers.put(capability, worker);
        // run is called while the service lock is held, so a long run blocks every other
        // synchronized call on this service.
        worker.run();
    }

    public synchronized void disable(MobileSdk.Capability capability) {
        final Worker worker = workers.remove(capability);
        if (worker != null) worker.stop();
    }

    public synchronized void putAttribute(String name, Object value) { attributes.put(name, value); }

    public synchronized void addCustomEvent(String event) { customEvents.add(event); }

    /**
     * Returns a copy, so callers can read it without holding the lock.
     */
    public synchronized Map<String, String> getCookies() { return new HashMap<>(cookies); }

    @Override
    public synchronized void onDestroy() {
        for (Worker worker : workers.values()) worker.stop();
        workers.clear();
        // Reset so that enable calls after destruction start nothing until start runs again.
        started = false;
        super.onDestroy();
    }
}
