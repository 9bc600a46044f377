/*
 * Builds a Worker for a given capability, backed by the service.
 */
package com.lormero.sdk.core;

import com.lormero.sdk.MobileSdk;
import com.lormero.sdk.MobileSdkService;

public interface WorkerFactory {
    Worker create(MobileSdk.Capability capability, MobileSdkService service);
}
