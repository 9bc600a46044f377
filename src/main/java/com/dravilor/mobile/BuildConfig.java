package com.dravilor.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dravilor.mobile";

  public static final String BUILD_TYPE = "release";
}
