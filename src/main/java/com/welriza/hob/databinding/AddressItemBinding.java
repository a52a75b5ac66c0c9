/*
 * Holds direct references to the seven text views of one address item, together with a slot for
 * its AddressDetailViewModel. A concrete subclass passes the views to the constructor, and a
 * caller attaches the model afterwards through setViewModel.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welriza.hob.address.presentation.viewmodel.AddressDetailViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;

public abstract class AddressItemBinding extends ViewDataBinding {
  public final RPTextView addressText;

  public final RPTextView cityText;

  public final RPTextView editAddress;

  public final RPTextView mobileNumberText;

  public final RPTextView personNameText;

  public final RPTextView removeAddress;

  public final RPTextView saveDefaultAddress;

  protected AddressDetailViewModel mViewModel;

  /**
   * Arguments are stored by position, so swapping two RPTextView arguments still compiles but
   * wires the wrong view. The contactDetail argument is stored in cityText.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView address, RPTextView contactDetail, RPTextView editAddress, RPTextView mobileNumber,
      RPTextView personName, RPTextView removeAddress, RPTextView saveDefaultAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = address;
    this.cityText = contactDetail;
    this.editAddress = editAddress;
    this.mobileNumberText = mobileNumber;
    this.personNameText = personName;
    this.removeAddress = removeAddress;
    this.saveDefaultAddress = saveDefaultAddress;
  }

  public abstract void setViewModel(AddressDetailViewModel viewModel);
}
