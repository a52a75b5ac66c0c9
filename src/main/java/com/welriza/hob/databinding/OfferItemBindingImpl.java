/*
 * Keeps an offer row's title and subtitle text views in step with the title and subtitle LiveData
 * of an OfferHeaderViewModel. Updates arrive from the observed LiveData through onFieldChange, or
 * through setViewModel or invalidateAll. Each one sets a bit in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings then takes the bits, re-reads only the LiveData
 * whose mask matches, moves the observers to them and writes the text. The constructor runs
 * invalidateAll only after the views are mapped, so the first pass can fill both texts.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.OfferHeaderViewModel;

/**
 * Binds an OfferHeaderViewModel's title and subtitle to two text views. Dirty bits: 0x1 is the
 * subtitle LiveData, 0x2 the title LiveData, 0x4 the view model and 0x8 a full invalidate.
 */
public class OfferItemBindingImpl extends OfferItemBinding {
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 /**
  * Gives slots 3 to 7 to views that have ids but no binding expressions. Slots 0 to 2 are not
  * listed here.
  */
 @Nullable
 private static final SparseIntArray sViewsWithIds;
 @NonNull
 private final ConstraintLayout mRootLayout;
 /**
  * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 8.
  * hasPendingBindings is true throughout.
  */
 private long mDirtyFlags = -1L;

 static {
  sIncludes = null;
  sViewsWithIds=new SparseIntArray();
  sViewsWithIds.put(R.id.cardView, 3);
  sViewsWithIds.put(R.id.main_ly,4);
  sViewsWithIds.put(R.id.image_container,5);
  sViewsWithIds.put(R.id.ivOffer,6);
  sViewsWithIds.put(R.id.tvShowNow,7);
 }

 /**
  * 8 slots, one more than the highest index (7) in the id map.
  */
 public OfferItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
 }
 private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The count of 2 is the number of observed LiveData slots. It must match local ids 0 and 1 in
  // onFieldChange and executeBindings, where id 0 sets bit 0x1 and id 1 sets bit 0x2.
  super(bindingComponent, root, 2,  (CardView) bindings[3], (RelativeLayout) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[4], (RPTextView) bindings[2], (RPTextView) bindings[7], (RPTextView) bindings[1] );
  this.mRootLayout = (ConstraintLayout) bindings[0];
  this.mRootLayout.setTag(null);
  this.descText.setTag(null);
  this.offerTitleText.setTag(null);
  setRootTag(root);
  // Replaces the initial -1 with 8, so the first pass rebinds both texts.
  invalidateAll();
 }


 private boolean onChangeViewModelOfferDescription(MutableLiveData<String> viewModelOfferDescription, int fieldId) {
  // Only field id 0 marks the bit. Any other id returns false, which schedules no rebind.
  if (fieldId != 0) {
   return false;
  }
  synchronized (this) {
   this.mDirtyFlags |= 0x1L;
  }
  return true;
 }

 /**
  * Same rule as the subtitle handler, with bit 0x2. A title change gives 0x2 & 0xd = 0, so the
  * subtitle is neither re-read nor rewritten.
  */
 private boolean onChangeViewModelOfferTitle(MutableLiveData<String> viewModelOfferTitle, int fieldId) {
  if (fieldId != 0) {
   return false;
  }
  synchronized (this) {
   this.mDirtyFlags |= 0x2L;
  }
  return true;
 }


 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
   case 0:
    return onChangeViewModelOfferDescription((MutableLiveData) object, fieldId);
   case 1:
    return onChangeViewModelOfferTitle((MutableLiveData) object, fieldId);
   default:
    return false;
  }
 }


 /**
  * 0x4 is in both 0xd and 0xe, so the next pass re-reads both LiveData from the new model, or
  * registers null for both when the model is null. Property id 22 is the id setVariable accepts.
  */
 @Override
 public void setViewModel(@Nullable OfferHeaderViewModel viewModel) {
  this.viewModel = viewModel;
  synchronized (this) {
   this.mDirtyFlags |= 0x4L;
  }
  notifyPropertyChanged(22);
  super.requestRebind();
 }

 @Override
 protected void executeBindings() {
  long dirtyFlags;
  // Both values start null. Each setText below uses the same mask as the block that fills its
  // value, so a value that was not read is never written.
  String offerTitleVMOfferTitleGetValue = null;
  String offerDescription = null;
  synchronized (this) {
   // Snapshot and clear under the lock. A change that arrives during binding then sets fresh bits
   // and triggers another pass instead of being lost.
   dirtyFlags = this.mDirtyFlags;
   this.mDirtyFlags = 0;
  }

  OfferHeaderViewModel viewmodel = this.viewModel;
  LiveData<String> offerLiveData;

  // 0xf is the union of all four bits. When none is set, the whole read stage is skipped.
  long dirties = dirtyFlags & 0xf;
  if (dirties != 0) {

   // 0xd is 0x1|0x4|0x8, so the subtitle is reread when its LiveData, the view model or everything
   // changed.
   long dirties1 = dirtyFlags & 0xd;
   if (dirties1 != 0) {

    offerLiveData = viewmodel != null ? viewmodel.getSubtitle() : null;


    // Re-registering on every pass moves the observer to the current LiveData. Passing null stops
    // observing the previous one.
    updateLiveDataRegistration(0, offerLiveData);

    if(offerLiveData!=null) {
     String offerDescriptionVMOfferDescriptionGetValue = offerLiveData.getValue();





     offerDescription = offerDescriptionVMOfferDescriptionGetValue;
    }
    else{
     offerDescription = null;
    }
   }



   // 0xe is 0x2|0x4|0x8, the same rule for the title.
   long dirties2 = dirtyFlags & 0xe;
   if (dirties2 != 0) {

    // With a null view model or a null title LiveData the value stays null, and the title text is
    // set to null.
    offerLiveData = viewmodel != null ? viewmodel.getTitle() : null;

    updateLiveDataRegistration(1, offerLiveData);

    if(offerLiveData!=null) {
     offerTitleVMOfferTitleGetValue = offerLiveData.getValue();
    }


   }
  }


  // Reuses dirties with the subtitle mask, so descText is written only on a pass that re-read the
  // subtitle above.
  dirties = dirtyFlags & 0xd;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.descText, offerDescription);
  }

  dirties = dirtyFlags & 0xe;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.offerTitleText, offerTitleVMOfferTitleGetValue);
  }
 }

 /**
  * True while any bit is set, including the initial -1.
  */
 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   return this.mDirtyFlags != 0;
  }
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
  boolean variableSet = true;
  if (22 == variableId) {
   setViewModel((OfferHeaderViewModel) variable);
  }
  else {
   variableSet = false;
  }
      return variableSet;
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // 8 is part of both 0xd and 0xe, so both texts rebind.
   this.mDirtyFlags = 8;
  }
  requestRebind();
 }
}
