package iptv.ads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f060023;
    public static int native_background_color = 0x7f060355;
    public static int white = 0x7f060377;
    public static int white_50_color = 0x7f06037a;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_action_button = 0x7f08007d;
    public static int background_rounded_corners_16dp = 0x7f080085;
    public static int background_rounded_corners_16dp_top = 0x7f080088;
  }

  public static final class id {
    private id() {}

    public static int ad_root_view = 0x7f0b0057;
    public static int button_ad = 0x7f0b00ab;
    public static int image_app = 0x7f0b01c3;
    public static int media_content = 0x7f0b023c;
    public static int root_ad_view = 0x7f0b02cb;
    public static int root_native = 0x7f0b02cc;
    public static int text_description = 0x7f0b033a;
    public static int text_header = 0x7f0b033b;
  }

  public static final class layout {
    private layout() {}

    public static int layoyt_native_ad = 0x7f0e0065;
  }
}
