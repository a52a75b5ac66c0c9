package com.tt.main.ttcitypicker;

import com.hob.app.R;

/**
 * View ids of the city picker, taken from the app's resource class.
 */
public final class ViewIds {
  public static final int shimmer_view_faq = R.id.shimmer_view_faq;
  public static final int toobar_container = R.id.toobar_container;
  public static final int toobar_search_container = R.id.toobar_search_container;
  public static final int recycler_view_countries_others = R.id.recycler_view_countries_others;
  public static final int txt_vW_no_country = R.id.txt_vW_no_country;
  public static final int edit_text_search = R.id.edit_text_search;
  public static final int img_vw_clear_others = R.id.img_vw_clear_others;
  public static final int image_back = R.id.image_back;
  public static final int txt_country_name = R.id.txt_country_name;
}
