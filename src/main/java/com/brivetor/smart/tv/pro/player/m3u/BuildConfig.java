package com.brivetor.smart.tv.pro.player.m3u;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.brivetor.smart.tv.pro.player.m3u";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "1.2.6";
  public static final String PURCHASE_INAPP = "main_purchase_220424";
  public static final String PURCHASE_ONBOARDING = "onboarding_purchase_220424";
  public static final String SPECIAL_OFFER_PURCHASE_INAPP = "offer_sale_30";
  public static final String SUBSCRIPTION_INAPP_WEEK = "main_weekly_sub220424";
  public static final String SUBSCRIPTION_INAPP_MONTH = "main_month_sub220424";
  public static final String SUBSCRIPTION_INAPP_WEEK_BASE_PLANE = "main-weekly-sub220424";
  public static final String SUBSCRIPTION_INAPP_MONTH_BASE_PLANE = "main-month-sub220424";
  public static final String SUBSCRIPTION_ONBOARDING_WEEK = "onbordin_sub_week_trial";
  public static final String SUBSCRIPTION_ONBOARDING_WEEK_BASE_PLANE = "onbordin-sub-week-trial";
}
