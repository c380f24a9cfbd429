package com.obnobex.dict_eng_gujarati;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obnobex.dict_eng_punjabi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "punjabi";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
