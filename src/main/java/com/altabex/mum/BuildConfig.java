package com.altabex.mum;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.altabex.mum";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 420;
  public static final String VERSION_NAME = "1.4.2";
  public static final long TIMESTAMP = 1676097869856L;
}
