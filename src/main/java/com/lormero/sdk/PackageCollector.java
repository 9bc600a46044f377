/*
 * Creates the package collection worker. Its run lists the package name of every installed package
 * through the service's PackageManager and stores them as a JSON array string under the "Packages"
 * attribute. stop and setMode do nothing.
 */
package com.lormero.sdk;

import android.content.pm.PackageInfo;

import com.lormero.sdk.core.Worker;
import com.lormero.sdk.core.WorkerFactory;

import org.json.JSONArray;

/**
 * Worker of the package collection: puts the names of the installed packages into the service's
 * attributes.
 */
public class PackageCollector implements WorkerFactory {
    @Override
    public Worker create(MobileSdk.Capability capability, MobileSdkService service) {
        return new Worker() {
            @Override public void setMode(int flagMask) {}
            @Override public void stop() {}

            @Override
            public void run() {
                final JSONArray names = new JSONArray();
                // Flags of 0 request only basic package info.
                for (PackageInfo info : service.getPackageManager().getInstalledPackages(0)) names.put(info.packageName);
                service.putAttribute("Packages", names.toString());
            }
        };
    }
}
