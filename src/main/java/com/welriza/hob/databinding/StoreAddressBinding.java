/*
 * Holds the views of one store address row: a selection RadioButton and nine texts for name,
 * address, city, distance, phone numbers and hours. No view model is declared, so callers fill
 * these fields directly.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class StoreAddressBinding extends ViewDataBinding {
  public final RadioButton rbStoreAddress;

  public final RPTextView tvAddress;

  public final RPTextView tvCity;

  public final RPTextView tvDistance;

  public final RPTextView tvDistanceValue;

  public final RPTextView tvMobileNumber;

  public final RPTextView tvPhoneNumber;

  public final RPTextView tvStoreHours;

  public final RPTextView tvStoreName;

  public final RPTextView tvTimeStore;

  /**
   * Nine RPTextView arguments follow the radio button, so only their order links them to the
   * fields. distanceLabel feeds tvDistance, distanceValue feeds tvDistanceValue and storeTime
   * feeds tvTimeStore.
   */
  protected StoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton storeRadioButton, RPTextView address, RPTextView city, RPTextView distanceLabel,
      RPTextView distanceValue, RPTextView mobileNumber, RPTextView phoneNumber,
      RPTextView storeHours, RPTextView storeName, RPTextView storeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStoreAddress = storeRadioButton;
    this.tvAddress = address;
    this.tvCity = city;
    this.tvDistance = distanceLabel;
    this.tvDistanceValue = distanceValue;
    this.tvMobileNumber = mobileNumber;
    this.tvPhoneNumber = phoneNumber;
    this.tvStoreHours = storeHours;
    this.tvStoreName = storeName;
    this.tvTimeStore = storeTime;
  }
}
