package com.dravilor.mobile.util;

import android.content.Context;

import com.dravilor.device.api.DeviceIdManager;
import com.dravilor.device.impl.DeviceIdManagerImpl;

/**
 * The ids the app sends with each request (X-MobileID, X-MobileVersion, X-MobileDevice), as the
 * device module's DeviceIdManager works them out.
 */
public class IdProvider {

  private final DeviceIdManager deviceIdManager;

  public IdProvider(Context context) {
    this.deviceIdManager = new DeviceIdManagerImpl(context);
  }

  public String getAppId() {
    return deviceIdManager.getAppId();
  }

  public String getAppVersion() {
    return deviceIdManager.getAppVersion();
  }

  public String getDeviceNameAndOSVersion() {
    return deviceIdManager.getDeviceNameAndOSVersion();
  }
}
