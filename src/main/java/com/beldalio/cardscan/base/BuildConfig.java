package com.beldalio.cardscan.base;

public final class BuildConfig {

  public static final String LIBRARY_PACKAGE_NAME = "com.beldalio.cardscan.base";

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String CARDSCAN_VERSION = "unspecified";
}
