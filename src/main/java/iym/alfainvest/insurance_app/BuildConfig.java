package iym.alfainvest.insurance_app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "iym.alfainvest.insurance_app";
  public static final String BUILD_TYPE = "debug";
  public static final String ALFA_INVEST = "https://api.insurance.example:5444/api-live/";
}
