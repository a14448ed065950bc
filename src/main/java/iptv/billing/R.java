package iptv.billing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class plurals {
    private plurals() {}

    public static int unit_days = 0x7f130003;
    public static int unit_months = 0x7f130004;
    public static int unit_weeks = 0x7f130005;
  }

  public static final class string {
    private string() {}

    public static int unit_years = 0x7f1501b7;
  }
}
