package valbetro.easysignage;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "valbetro.easysignage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "easysignage_amazon";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "1.155";
}
