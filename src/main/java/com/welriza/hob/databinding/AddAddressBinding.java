/*
 * Declares the abstract binding for an address form. It has name, phone, address, locality, city,
 * state, country and pin code inputs with their text-input layouts and cards, a default-address
 * checkbox, a save button and progress views. Every view is stored in a public final field in the
 * constructor, and the form's AddressFormViewModel is kept in a protected field that setViewModel
 * fills. Callers reach the views through these fields after a concrete subclass has built the
 * binding.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.address.presentation.viewmodel.AddressFormViewModel;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * The class can't be built directly; a subclass supplies the views and the view-model setter.
 */
public abstract class AddAddressBinding extends ViewDataBinding {

    public final CardView addressCard;
    public final RPButton btnSaveAddress;
    /**
     * An AppCompatCheckBox, so its checked state is read with isChecked rather than through a text
     * field.
     */
    public final AppCompatCheckBox cbAddressDefault;
    public final CardView cityCard;
    public final CardView countryCard;
    public final RPEditText etAddress;
    /**
     * Despite the et prefix, this is an RPTextInputLayout, not an edit field.
     */
    public final RPTextInputLayout etAddress1;
    /**
     * City has two RPEditText inputs, etCity and etCity1, plus tvSelCity of the same type.
     */
    public final RPEditText etCity;
    public final RPEditText etCity1;
    public final RPEditText etFname;
    public final RPEditText etPhoneNo;
    public final RPEditText etPinCode;
    public final RPEditText etState;
    /**
     * ivCountry and ivState are the only ImageViews; nothing in this class binds images to them.
     */
    public final ImageView ivCountry;
    public final ImageView ivState;
    /**
     * Two progress views are kept: the LinearLayout linearProgress and the ProgressBar progress.
     */
    public final LinearLayout linearProgress;
    public final CardView lnameCard;
    public final CardView lyCardName;
    /**
     * lyCity and lyCityData have different types, RPTextInputLayout and LinearLayout, so one can't
     * stand in for the other.
     */
    public final RPTextInputLayout lyCity;
    public final LinearLayout lyCityData;
    public final RPTextInputLayout lyEtPinCode;
    public final RPTextInputLayout lyLocality;
    public final RPTextInputLayout lyName;
    public final CardView lyPinCodeCard;
    public final RPTextInputLayout lyState;
    public final ProgressBar progress;
    /**
     * rootView is a plain ScrollView, so the form scrolls as one block.
     */
    public final ScrollView rootView;
    public final CardView saveDefaultCard;
    public final CardView stateCard;
    public final RPTextView tvAddress;
    /**
     * This is an AppCompatTextView, unlike the RPTextView labels around it.
     */
    public final AppCompatTextView tvAddressDefault;
    public final RPTextView tvContactDetail;
    public final RPTextView tvCountry;
    /**
     * Despite the tv prefix, this and tvSelCity are typed as RPEditText.
     */
    public final RPEditText tvLocality;
    /**
     * tvSelCity is editable like tvLocality, while tvSelCountry and tvSelState are RPTextView
     * labels.
     */
    public final RPEditText tvSelCity;
    public final RPTextView tvSelCountry;
    public final RPTextView tvSelState;
    public final RPTextView tvState;
    /**
     * This stays null until a subclass's setViewModel assigns it.
     */
    protected AddressFormViewModel viewModel;

    /**
     * Thirty-eight views are passed in one positional list, with long runs of the same type such
     * as CardView, RPTextInputLayout and RPEditText. A swapped pair within a run compiles but
     * binds the wrong view. Some prefixes do not match their types, so wire arguments by declared
     * type, not by name.
     */
    protected AddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView addressCard, RPButton btnSaveAddress, AppCompatCheckBox cbAddressDefault, CardView cityCard, CardView countryCard, RPEditText etAddress, RPTextInputLayout etAddress1, RPEditText etCity, RPEditText etCity1, RPEditText etFname, RPEditText etPhoneNo, RPEditText etPinCode, RPEditText etState, ImageView ivCountry, ImageView ivState, LinearLayout linearProgress, CardView lnameCard, CardView lyCardName, RPTextInputLayout lyCity, LinearLayout lyCityData, RPTextInputLayout lyEtPinCode, RPTextInputLayout lyLocality, RPTextInputLayout lyName, CardView lyPinCodeCard, RPTextInputLayout lyState, ProgressBar progress, ScrollView rootView, CardView saveDefaultCard, CardView stateCard, RPTextView tvAddress, AppCompatTextView tvAddressDefault, RPTextView tvContactDetail, RPTextView tvCountry, RPEditText tvLocality, RPEditText tvSelCity, RPTextView tvSelCountry, RPTextView tvSelState, RPTextView tvState) {
        // _localFieldCount is forwarded unchanged and must equal the number of observable slots
        // the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name, so a mix-up can only come from
        // the order of the caller's arguments.
        this.addressCard = addressCard;
        this.btnSaveAddress = btnSaveAddress;
        this.cbAddressDefault = cbAddressDefault;
        this.cityCard = cityCard;
        this.countryCard = countryCard;
        this.etAddress = etAddress;
        this.etAddress1 = etAddress1;
        this.etCity = etCity;
        this.etCity1 = etCity1;
        this.etFname = etFname;
        this.etPhoneNo = etPhoneNo;
        this.etPinCode = etPinCode;
        this.etState = etState;
        this.ivCountry = ivCountry;
        this.ivState = ivState;
        this.linearProgress = linearProgress;
        this.lnameCard = lnameCard;
        this.lyCardName = lyCardName;
        this.lyCity = lyCity;
        this.lyCityData = lyCityData;
        this.lyEtPinCode = lyEtPinCode;
        this.lyLocality = lyLocality;
        this.lyName = lyName;
        this.lyPinCodeCard = lyPinCodeCard;
        this.lyState = lyState;
        this.progress = progress;
        this.rootView = rootView;
        this.saveDefaultCard = saveDefaultCard;
        this.stateCard = stateCard;
        this.tvAddress = tvAddress;
        this.tvAddressDefault = tvAddressDefault;
        this.tvContactDetail = tvContactDetail;
        this.tvCountry = tvCountry;
        this.tvLocality = tvLocality;
        this.tvSelCity = tvSelCity;
        this.tvSelCountry = tvSelCountry;
        this.tvSelState = tvSelState;
        this.tvState = tvState;
    }

    /**
     * Implemented by the concrete subclass, which stores the form's model.
     */
    public abstract void setViewModel(AddressFormViewModel viewModel);

}
