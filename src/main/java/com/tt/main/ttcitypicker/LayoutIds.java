package com.tt.main.ttcitypicker;

import com.hob.app.R;

/**
 * Layout ids of the city picker, taken from the app's resource class.
 */
public final class LayoutIds {
  public static final int select_country_layout = R.layout.select_country_layout;
  public static final int row_country_item = R.layout.row_country_item;
}
