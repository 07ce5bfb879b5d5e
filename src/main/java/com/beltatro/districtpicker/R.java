package com.beltatro.districtpicker;

public final class R {

   public static final class anim {
      public static final int j_anim_enter_bottom = 2130771995;
      public static final int j_anim_exit_bottom = 2130771996;
   }

   public static final class color {
      public static final int bgColor_overlay = 2131099727;
      public static final int j_wheel_timebtn_nor = 2131099857;
      public static final int j_wheel_timebtn_pre = 2131099858;
      public static final int pickerview_bg_topbar = 2131099922;
      public static final int pickerview_timebtn_nor = 2131099923;
      public static final int pickerview_timebtn_pre = 2131099924;
      public static final int pickerview_topbar_title = 2131099925;
      public static final int pickerview_wheelview_textcolor_center = 2131099926;
      public static final int pickerview_wheelview_textcolor_divider = 2131099927;
      public static final int pickerview_wheelview_textcolor_out = 2131099928;
   }

   public static final class drawable {
      public static final int j_bg_above_timepicker = 2131230968;
      public static final int j_bg_line_timepicker = 2131230969;
      public static final int j_wheel_timebtn = 2131230970;
      public static final int j_wheel_val = 2131230971;
   }

   public static final class id {
      public static final int j_btnCancel = 2131296997;
      public static final int j_btnSubmit = 2131296998;
      public static final int j_layout1 = 2131296999;
      public static final int j_layout2 = 2131297000;
      public static final int j_layout3 = 2131297001;
      public static final int j_options1 = 2131297002;
      public static final int j_options2 = 2131297003;
      public static final int j_options3 = 2131297004;
      public static final int j_optionspicker = 2131297005;
   }

   public static final class layout {
      public static final int j_picker_dialog = 2131493118;
      public static final int j_picker_items = 2131493119;
   }

   public static final class string {
      public static final int app_name = 2131755073;
      public static final int j_pickerview_cancel = 2131755239;
      public static final int j_pickerview_submit = 2131755240;
   }

   public static final class style {
      public static final int j_timepopwindow_anim_style = 2131821117;
   }
}
