package com.zenrolio.foundation.advertising.admob;

public final class R {
  private R() {}

  public static final class color {
    public static int native_primary = 2131100660;

    public static int native_rating_start = 2131100661;

    public static int native_text_color = 2131100662;

    private color() {}
  }

  public static final class drawable {
    public static int ad_badge = 2131230855;

    public static int btn_install = 2131230918;

    public static int btn_install_normal = 2131230919;

    public static int btn_install_pressed = 2131230920;

    public static int ic_native_ad_remove_ads = 2131231305;

    private drawable() {}
  }

  public static final class id {
    public static int ad_app_icon = 2131427409;

    public static int ad_body = 2131427410;

    public static int ad_call_to_action = 2131427411;

    public static int ad_frame = 2131427412;

    public static int ad_headline = 2131427413;

    public static int ad_label = 2131427414;

    public static int ad_media = 2131427415;

    public static int ad_secondary = 2131427416;

    public static int ad_stars = 2131427417;

    public static int background = 2131427457;

    public static int content = 2131427565;

    public static int middle = 2131428040;

    public static int native_ad_view = 2131428081;

    public static int remove_ads = 2131428225;

    public static int remove_ads_container = 2131428226;

    public static int row_two = 2131428256;

    private id() {}
  }

  public static final class layout {
    public static int app_open_ad_presentation_layout = 2131623990;

    public static int native_ad_remove_ads_wrapper = 2131624192;

    public static int native_ad_template_medium = 2131624193;

    public static int native_ad_template_small = 2131624194;

    private layout() {}
  }

  public static final class string {
    public static int admob_async = 2132017502;

    private string() {}
  }

  public static final class style {
    public static int NativeAd = 2132083122;

    public static int NativeAd_AdLabel = 2132083123;

    public static int NativeAd_Body = 2132083124;

    public static int NativeAd_CallToAction = 2132083125;

    public static int NativeAd_Headline = 2132083126;

    public static int NativeAd_Secondary = 2132083127;

    private style() {}
  }
}
