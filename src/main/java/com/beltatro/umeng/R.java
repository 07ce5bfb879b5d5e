package com.beltatro.umeng;

public final class R {

   public static final class color {
      public static final int emui_color_gray_1 = 2131099834;
      public static final int emui_color_gray_10 = 2131099835;
      public static final int emui_color_gray_7 = 2131099836;
   }

   public static final class id {
      public static final int enable_service_text = 2131296614;
      public static final int upush_notification_banner = 2131298278;
   }

   public static final class layout {
      public static final int activity_endisable_service = 2131492903;
      public static final int hwpush_trans_activity = 2131493070;
      public static final int upush_notification_banner_layout = 2131493283;
   }

   public static final class string {
      public static final int app_name = 2131755073;
      public static final int hms_apk_not_installed_hints = 2131755220;
      public static final int hms_bindfaildlg_message = 2131755221;
      public static final int hms_bindfaildlg_title = 2131755222;
      public static final int hms_confirm = 2131755223;
      public static final int hms_is_spoof = 2131755224;
      public static final int hms_push_channel = 2131755225;
      public static final int hms_spoof_hints = 2131755226;
      public static final int push_cat_body = 2131755482;
      public static final int push_cat_head = 2131755483;
      public static final int system_default_channel = 2131755628;
   }

   public static final class style {
      public static final int Base_Translucent = 2131820744;
   }
}
