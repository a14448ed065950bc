package iptv.ads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "iptv.ads";
  public static final String BUILD_TYPE = "release";
  public static final String ADMOB_UNIT_NATIVE_AD_ONBOARDING_1 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_NATIVE_AD_ONBOARDING_3 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_NATIVE_AD_PRESCREEN = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_NATIVE_AD_PLAYLIST = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_PAYWALL_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_PRESCREEN_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_NATIVE_AD_ONBOARDING_2 = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_OPEN_ADS = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_SPLASH_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_SETTINGS_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
  public static final String ADMOB_UNIT_BANNER_AD = "ca-app-pub-0000000000000000/0000000000";
}
