/*
 * Holds a flat table of named int constants, one per string name, with no methods, state or logic;
 * callers read a field by name and pass the int wherever such a key is expected. The values rise
 * in the same order as the names sort alphabetically, so the table reads as one sorted run, with
 * gaps in the numbering between some neighbouring names. Each value is a compile-time constant.
 * Code that reads a field therefore gets the number inlined into its own bytecode, and it will not
 * see a change made here until it is recompiled as well.
 */
package com.tt.main.ttcitypicker;

/**
 * Every member is a static field, so callers use the class name directly and never need an
 * instance.
 */
public final class StringResourceIds {
  /**
   * The abc_ group runs without gaps down to abc_toolbar_collapse_description, each value exactly
   * one above the previous one, for example 2131951628 here and 2131951629 on the next line.
   */
  public static final int abc_action_bar_home_description = 2131951628;
  public static final int abc_action_bar_up_description = 2131951629;
  public static final int abc_action_menu_overflow_description = 2131951630;
  public static final int abc_action_mode_done = 2131951631;
  public static final int abc_activity_chooser_view_see_all = 2131951632;
  public static final int abc_activitychooserview_choose_application = 2131951633;
  public static final int abc_capital_off = 2131951634;
  public static final int abc_capital_on = 2131951635;
  public static final int abc_menu_alt_shortcut_label = 2131951636;
  public static final int abc_menu_ctrl_shortcut_label = 2131951637;
  public static final int abc_menu_delete_shortcut_label = 2131951638;
  public static final int abc_menu_enter_shortcut_label = 2131951639;
  public static final int abc_menu_function_shortcut_label = 2131951640;
  public static final int abc_menu_meta_shortcut_label = 2131951641;
  public static final int abc_menu_shift_shortcut_label = 2131951642;
  public static final int abc_menu_space_shortcut_label = 2131951643;
  public static final int abc_menu_sym_shortcut_label = 2131951644;
  public static final int abc_prepend_shortcut_label = 2131951645;
  public static final int abc_search_hint = 2131951646;
  public static final int abc_searchview_description_clear = 2131951647;
  public static final int abc_searchview_description_query = 2131951648;
  public static final int abc_searchview_description_search = 2131951649;
  public static final int abc_searchview_description_submit = 2131951650;
  public static final int abc_searchview_description_voice = 2131951651;
  public static final int abc_shareactionprovider_share_with = 2131951652;
  public static final int abc_shareactionprovider_share_with_application = 2131951653;
  public static final int abc_toolbar_collapse_description = 2131951654;
  /**
   * The numbering jumps here, from 2131951654 on the line above to 2131951685. Values must not be
   * assumed contiguous across name groups; treat each constant only as an opaque key looked up by
   * its name.
   */
  public static final int app_name = 2131951685;
  public static final int appbar_scrolling_view_behavior = 2131951686;
  public static final int bottom_sheet_behavior = 2131951738;
  public static final int character_counter_content_description = 2131951885;
  public static final int character_counter_overflowed_content_description = 2131951886;
  public static final int character_counter_pattern = 2131951887;
  public static final int chip_text = 2131951889;
  /**
   * choose_city and city_code_json sit among the generic names only by alphabetical position.
   * Their values follow the same rising order as every other field and carry no grouping of their
   * own.
   */
  public static final int choose_city = 2131951894;
  public static final int city_code_json = 2131951898;
  public static final int clear_text_end_icon_content_description = 2131951901;
  public static final int crop_image_activity_no_permissions = 2131951974;
  public static final int crop_image_activity_title = 2131951975;
  public static final int crop_image_menu_crop = 2131951976;
  public static final int error_icon_content_description = 2131952058;
  public static final int exposed_dropdown_menu_content_description = 2131952068;
  public static final int fab_transformation_scrim_behavior = 2131952069;
  public static final int fab_transformation_sheet_behavior = 2131952070;
  public static final int hide_bottom_view_on_scroll_behavior = 2131952117;
  public static final int icon_content_description = 2131952129;
  public static final int item_view_role_description = 2131952146;
  public static final int material_slider_range_end = 2131952173;
  public static final int material_slider_range_start = 2131952174;
  /**
   * The mtrl_ names are consecutive again, from 2131952207 through 2131952241, which is
   * thirty-five values with no gaps.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952207;
  public static final int mtrl_chip_close_icon_content_description = 2131952208;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952209;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952210;
  public static final int mtrl_picker_a11y_next_month = 2131952211;
  public static final int mtrl_picker_a11y_prev_month = 2131952212;
  public static final int mtrl_picker_announce_current_selection = 2131952213;
  public static final int mtrl_picker_cancel = 2131952214;
  public static final int mtrl_picker_confirm = 2131952215;
  public static final int mtrl_picker_date_header_selected = 2131952216;
  public static final int mtrl_picker_date_header_title = 2131952217;
  public static final int mtrl_picker_date_header_unselected = 2131952218;
  public static final int mtrl_picker_day_of_week_column_header = 2131952219;
  public static final int mtrl_picker_invalid_format = 2131952220;
  public static final int mtrl_picker_invalid_format_example = 2131952221;
  public static final int mtrl_picker_invalid_format_use = 2131952222;
  public static final int mtrl_picker_invalid_range = 2131952223;
  public static final int mtrl_picker_navigate_to_year_description = 2131952224;
  public static final int mtrl_picker_out_of_range = 2131952225;
  public static final int mtrl_picker_range_header_only_end_selected = 2131952226;
  public static final int mtrl_picker_range_header_only_start_selected = 2131952227;
  public static final int mtrl_picker_range_header_selected = 2131952228;
  public static final int mtrl_picker_range_header_title = 2131952229;
  public static final int mtrl_picker_range_header_unselected = 2131952230;
  public static final int mtrl_picker_save = 2131952231;
  public static final int mtrl_picker_text_input_date_hint = 2131952232;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952233;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952234;
  public static final int mtrl_picker_text_input_day_abbr = 2131952235;
  public static final int mtrl_picker_text_input_month_abbr = 2131952236;
  public static final int mtrl_picker_text_input_year_abbr = 2131952237;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952238;
  public static final int mtrl_picker_toggle_to_day_selection = 2131952239;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952240;
  public static final int mtrl_picker_toggle_to_year_selection = 2131952241;
  /**
   * From here on the values spread out, with large, uneven gaps between neighbours, such as
   * 2131952330 to 2131952521 between path_password_strike_through and
   * pick_image_intent_chooser_title.
   */
  public static final int no_country_found = 2131952272;
  public static final int other_countries_header = 2131952313;
  public static final int password_toggle_content_description = 2131952325;
  public static final int path_password_eye = 2131952327;
  public static final int path_password_eye_mask_strike_through = 2131952328;
  public static final int path_password_eye_mask_visible = 2131952329;
  public static final int path_password_strike_through = 2131952330;
  public static final int pick_image_intent_chooser_title = 2131952521;
  public static final int recent_countries_header = 2131952558;
  public static final int recent_country_json = 2131952559;
  public static final int search_country = 2131952601;
  public static final int search_menu_title = 2131952602;
  /**
   * Last and largest entry. Because every value is strictly greater than the one before it, no two
   * fields share a value, and each number maps back to exactly one name in this class.
   */
  public static final int status_bar_notification_info_overflow = 2131952656;
}
