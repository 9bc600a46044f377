/*
 * Creates one PackageCollector and registers it with SdkSettings as the handler for two
 * capabilities, package collection and global identification, each time init is called.
 */
package com.lormero.sdk;

import com.lormero.package_collection.PackageConstants;
import com.lormero.sdk.core.SdkLog;
import com.lormero.sdk.core.ShardCipher;

public class PackageCollectionModule {
    private static final String TAG = ShardCipher.lookupDecoded(PackageConstants.DATA, PackageConstants.KEY, 1, null);
    public static void init(){
        SdkLog.trace(TAG, "init()");
        final PackageCollector pkgCapability = new PackageCollector();
        SdkSettings.setCapabilityHandler(MobileSdk.Capability.PackageCollectionCapability, pkgCapability);
        // This is the same instance registered just above, so any state the collector holds is
        // shared by both capabilities.
        SdkSettings.setCapabilityHandler(MobileSdk.Capability.GlobalIdentificationCapability, pkgCapability);
    }
}
