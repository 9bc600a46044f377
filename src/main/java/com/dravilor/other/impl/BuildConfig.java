package com.dravilor.other.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dravilor.other.impl";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "googlePlay";

  public static final String MAIN_URL = "https://api.bank.example:5444/";

  public static final String API_LEVEL_DEV = "api-dev";

  public static final String API_LEVEL_TEST = "api-test";

  public static final String API_LEVEL_TEST2 = "api-test2";

  public static final String API_LEVEL_TEST3 = "api-test3";

  public static final String API_LEVEL_TEST4 = "api-test4";

  public static final String API_LEVEL_TEST5 = "api-test5";

  public static final String API_LEVEL_TEST6 = "api-test6";

  public static final String API_LEVEL_TEST7 = "api-test7";

  public static final String API_LEVEL_TEST8 = "api-test8";

  public static final String API_LEVEL_LIVE = "api-live";

  public static final String APP_SHORT_URL = "https://bit.ly/exampleapp";
}
