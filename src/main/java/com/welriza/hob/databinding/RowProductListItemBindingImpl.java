/*
 * Keeps one product card in step with a ProductItemViewModel whose values are fifteen LiveData
 * objects. Setting the view model or invalidating marks dirty bits and requests a rebind.
 * executeBindings then snapshots the bits, reads and re-registers each LiveData group whose bit is
 * set, and pushes the values into text, visibility, image and rating setters. When a registered
 * LiveData changes, onFieldChange routes its local id to a handler that sets that group's single
 * bit, so only the views fed by that value are rewritten. Edits to productName travel the other
 * way, through an inverse listener into the view model.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductItemViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;

/**
 * Binds a ProductItemViewModel to a product card. LiveData local id n sets dirty bit 1 << n for
 * ids 0 to 14. Bit 32768 is the view model and bit 65536 a full invalidate.
 */
public class RowProductListItemBindingImpl extends RowProductListItemBinding {
 /**
  * Null because this layout includes no other layouts.
  */
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes;

 @Nullable
 private static final SparseIntArray sViewsWithIds;
 /**
  * The root ConstraintLayout is not a base-class field. It is kept here because executeBindings
  * sets its visibility.
  */
 @NonNull
 private final ConstraintLayout mRootLayout;
 // Writes the edited product name text back into the view model
 private InverseBindingListener mShadeCountInverse = new InverseBindingListener() {

  // Reads this.viewModel when each edit happens, so a replaced view model gets edits without
  // reattaching the watcher. If the view model or its getProductName() is null, the edit is
  // dropped.
  @Override
  public void onChange() {
   // Reads the text the view shows at the moment of the edit.
   String callbackArg_0 = TextViewBindingAdapter.getTextString(productName);
   ProductItemViewModel viewModel = RowProductListItemBindingImpl.this.viewModel;

   // Despite its name, this flag is true when a view model exists.
   boolean viewmodelJavaLangObjectNull = viewModel != null;
   if (viewmodelJavaLangObjectNull) {

    MutableLiveData<String> productNameValue = viewModel.getProductName();
    // Here the name fits: the flag is true when the LiveData is missing, so the write happens only
    // when it exists.
    boolean productNameValueJavaLangObjectNull = productNameValue == null;
    if (!productNameValueJavaLangObjectNull) {

     productNameValue.setValue(callbackArg_0);
    }
   }
  }
 };
 /**
  * Starting with all bits set marks the binding as pending. The constructor's invalidateAll then
  * replaces this with 65536.
  */
 private long mDirtyFlags = -1L;

 static {
  sIncludes = null;
  // Only slots 17 to 26 are looked up by id. The remaining slots 0 to 16 of the 27 hold views
  // bound by expressions, with slot 16 the root layout.
  sViewsWithIds=new SparseIntArray();
  // Each slot number must agree with the index the private constructor casts. For example,
  // brand_name at 20 becomes brandName, and tvAddtoCart at 26 becomes tvAddtoCart.
  sViewsWithIds.put(R.id.product_image_container, 17);
  sViewsWithIds.put(R.id.product_image, 18);
  sViewsWithIds.put(R.id.featureBrandLayout, 19);
  sViewsWithIds.put(R.id.brand_name, 20);
  sViewsWithIds.put(R.id.featureBrand, 21);
  sViewsWithIds.put(R.id.shadeOfferLayout, 22);
  sViewsWithIds.put(R.id.offer_tag, 23);
  sViewsWithIds.put(R.id.layoutRating, 24);
  sViewsWithIds.put(R.id.tvOutStock, 25);
  sViewsWithIds.put(R.id.tvAddtoCart, 26);
 }

 public RowProductListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
  // mapBindings fills a 27-slot array, which the private constructor then casts into the typed
  // fields.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
 }
 private RowProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // 15 is the number of observed LiveData slots, ids 0 to 14. Each must match its case in
  // onFieldChange and its updateLiveDataRegistration call.
  super(bindingComponent, root, 15, (RPTextView) bindings[20], (CardView) bindings[0], (RPTextView) bindings[12], (RPTextView) bindings[21], (LinearLayout) bindings[19], (ImageView) bindings[13], (LinearLayout) bindings[24], (RPTextView) bindings[11], (RPTextView) bindings[23], (ImageView) bindings[18], (RelativeLayout) bindings[17], (RPTextView) bindings[3], (RPTextView) bindings[9], (RPTextView) bindings[10], (AppCompatRatingBar) bindings[7], (LinearLayout) bindings[5], (RPTextView) bindings[6], (RPTextView) bindings[8], (LinearLayout) bindings[22], (RPTextView) bindings[4], (RPTextView) bindings[15], (RPTextView) bindings[26], (RPTextView) bindings[1], (RPTextView) bindings[14], (RPTextView) bindings[25], (RPTextView) bindings[2] );
  this.card.setTag(null);
  this.discountValue.setTag(null);
  this.ivWishList.setTag(null);
  this.lineOff.setTag(null);
  this.mRootLayout = (ConstraintLayout) bindings[16];
  this.mRootLayout.setTag(null);
  this.productName.setTag(null);
  this.productPrice.setTag(null);
  this.productSpecialPrice.setTag(null);
  this.ratingBar.setTag(null);
  this.ratingBarParentLayout.setTag(null);
  this.ratingCount.setTag(null);
  this.ratingTag.setTag(null);
  this.sizeShadeOff.setTag(null);
  this.tvAddToCartB.setTag(null);
  this.tvDiscount.setTag(null);
  this.tvIsInStock.setTag(null);
  this.tvSold.setTag(null);
  setRootTag(root);
  // invalidateAll sets 65536. That bit is in every group mask, so the first pass binds every view
  // and attaches the text watcher.
  invalidateAll();
 }


 /**
  * Like every handler below, this marks its one bit only when fieldId is 0. Any other fieldId
  * returns false, which tells the caller not to rebind.
  */
 private boolean onChangeViewModelAddToBasketVisibility(MutableLiveData<Integer> viewModelAddToBasketVisibility, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 2048;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelAddTocartName(MutableLiveData<String> viewModelAddTocartName, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 32;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelDiscountValue(MutableLiveData<String> viewModelDiscountValue, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 16;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelGetDiscount(MutableLiveData<String> viewModelGetDiscount, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 512;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelGetDiscountVisibility(MutableLiveData<Integer> viewModelGetDiscountVisibility, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 256;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelGetPrice(MutableLiveData<String> viewModelGetPrice, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 64;
   }
   return true;
  }
  return false;
 }

 /**
  * Bit 1 belongs to local id 0, the rating group, whose mask is 98305.
  */
 private boolean onChangeViewModelGetProductRating(MutableLiveData<Float> viewModelGetProductRating, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 1;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelGetSpecialPrice(MutableLiveData<String> viewModelGetSpecialPrice, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 4096;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelGetSpecialPriceVisibility(MutableLiveData<Integer> viewModelGetSpecialPriceVisibility, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 16384;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelIsInStock(MutableLiveData<Integer> viewModelIsInStock, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 1024;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelProductName(MutableLiveData<String> viewModelProductName, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 8;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelProductWishListIcon(MutableLiveData<Integer> viewModelProductWishListIcon, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 2;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelRatingCount(MutableLiveData<String> viewModelRatingCount, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 8192;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelRatingVisibility(MutableLiveData<Integer> viewModelRatingVisibility, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 4;
   }
   return true;
  }
  return false;
 }

 private boolean onChangeViewModelShadeCount(MutableLiveData<String> viewModelShadeCount, int fieldId) {
  if (fieldId == 0) {
   synchronized(this) {
    this.mDirtyFlags |= 128;
   }
   return true;
  }
  return false;
 }


 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // The id-to-bit map is exact. For example, id 10 (getAddToBagVisibility) reaches
  // onChangeViewModelIsInStock and sets 1024, and id 11 (getOutOfStockVisibility) sets 2048.
  // Renumbering a case without changing the masks in executeBindings leaves views stale.
  switch (localFieldId) {
   case 0:
    return onChangeViewModelGetProductRating((MutableLiveData) object, fieldId);
   case 1:
    return onChangeViewModelProductWishListIcon((MutableLiveData) object, fieldId);
   case 2:
    return onChangeViewModelRatingVisibility((MutableLiveData) object, fieldId);
   case 3:
    return onChangeViewModelProductName((MutableLiveData) object, fieldId);
   case 4:
    return onChangeViewModelDiscountValue((MutableLiveData) object, fieldId);
   case 5:
    return onChangeViewModelAddTocartName((MutableLiveData) object, fieldId);
   case 6:
    return onChangeViewModelGetPrice((MutableLiveData) object, fieldId);
   case 7:
    return onChangeViewModelShadeCount((MutableLiveData) object, fieldId);
   case 8:
    return onChangeViewModelGetDiscountVisibility((MutableLiveData) object, fieldId);
   case 9:
    return onChangeViewModelGetDiscount((MutableLiveData) object, fieldId);
   case 10:
    return onChangeViewModelIsInStock((MutableLiveData) object, fieldId);
   case 11:
    return onChangeViewModelAddToBasketVisibility((MutableLiveData) object, fieldId);
   case 12:
    return onChangeViewModelGetSpecialPrice((MutableLiveData) object, fieldId);
   case 13:
    return onChangeViewModelRatingCount((MutableLiveData) object, fieldId);
   case 14:
    return onChangeViewModelGetSpecialPriceVisibility((MutableLiveData) object, fieldId);
   // An unknown id returns false, which means it reports no change.
   default:
    return false;
  }
 }


 @Override
 public void setViewModel(@Nullable ProductItemViewModel viewModel) {
  // The field is stored before the bit is raised, so the pass that reads the bit also sees the new
  // view model.
  this.viewModel = viewModel;
  synchronized(this) {
   // 32768 is in every group mask, so a new view model rereads and re-registers all fifteen
   // LiveData.
   this.mDirtyFlags |= 32768;
  }
  // Uses the same id that setVariable checks, so anything listening for this binding's property
  // hears of the new view model.
  notifyPropertyChanged(21);
  // Schedules executeBindings instead of running it at once. Several changes before the pass share
  // one rebind.
  super.requestRebind();
 }

 @Override
 protected void executeBindings() {
  // Each local keeps its default (null or 0) unless its group's mask matches. Its view setter
  // below uses the same mask, so a default is only written when the group actually ran.
  long dirtyFlags = 0;
  ProductItemViewModel viewModel;
  String productNameVMProductNameGetValue = null;
  String discountValueVMGetDiscountGetValue = null;
  String productPriceVMGetPriceGetValue = null;
  String ratingBarRatingTextVMGetProductRatingGetValueJav = null;
  String ratingTagVMRatingCountGetValue = null;
  String sizeShadeOffVMShadeCountGetValue = null;
  String addToCartNameVMAddTocartNameGetValue = null;
  String discountValueVMGetDiscountGetValue1 = null;
  String productSpecialPriceVMGetSpecialPriceGetValue = null;
  int ivWishListVMProductWishListIconGetValueJavaLang = 0;
  int ratingBarParentLayoutVMRatingVisibilityGetValueJav = 0;
  int discountValueVMGetDiscountVisibilityGetValueJavaL = 0;
  int lineOffVMGetSpecialPriceVisibilityGetValueJavaLan = 0;
  int mRootLayoutVMIsInStockGetValueInverseBindingAdapt = 0;
  int roughly1 = 0;
  LiveData liveData;
  synchronized(this) {
   // Snapshot and clear under the lock, so changes during binding set new bits and cause another
   // pass.
   dirtyFlags = this.mDirtyFlags;
   this.mDirtyFlags = 0;
  }
  // The view model is read once after the snapshot, so every getter in this pass uses the same
  // object. A setViewModel that arrives during the pass raises bit 32768 again and triggers
  // another pass.
  viewModel = this.viewModel;

  // 131071 is 2^17 - 1 and covers all seventeen bits.
  long dirties = dirtyFlags & 131071;
  // Example: if only getPriceText changes, onFieldChange id 6 sets bit 64, and dirtyFlags is 64.
  // Of all the groups only dirties7 (98368 & 64) is non-zero, and below only productPrice's
  // setText runs.
  if (dirties != 0) {


   // Each group mask is 98304 (32768 + 65536) plus the group's own bit. Here 98305 adds bit 1 for
   // the rating.
   long dirties1 = dirtyFlags & 98305;
   if (dirties1 != 0) {

    liveData = viewModel != null ? viewModel.getRating() : null;


    // Registering slot 0 replaces whatever LiveData that slot observed before. Passing null just
    // drops the old one, so a previous view model's LiveData stops marking this binding dirty.
    updateLiveDataRegistration(0, liveData);

    // A rating of 4.5f becomes "4.5". A null LiveData or value leaves the string null, and that
    // same string goes to both ratingBar and ratingText.
    Float ratingBarRatingTextVMGetProductRatingGetValueJavaLangObj = liveData != null ? (Float) liveData.getValue() : null;
    if (ratingBarRatingTextVMGetProductRatingGetValueJavaLangObj != null) {
     ratingBarRatingTextVMGetProductRatingGetValueJav = ratingBarRatingTextVMGetProductRatingGetValueJavaLangObj.toString();
    }
   }

   long dirties2 = dirtyFlags & 98306;
   if(dirties2!=0){

    liveData = viewModel != null ? viewModel.getWishlistIcon() : null;

    updateLiveDataRegistration(1, liveData);


    // safeUnbox turns a missing icon into 0, which is passed unchanged to setImageResource.
    ivWishListVMProductWishListIconGetValueJavaLang = ViewDataBinding.safeUnbox( liveData!= null ? (Integer) liveData.getValue() : null);
   }



   long dirties3 = dirtyFlags & 98308;
   if (dirties3 != 0) {

    liveData = viewModel != null ? viewModel.getRatingsVisibility() : null;


    updateLiveDataRegistration(2, liveData);


    // A null visibility unboxes to 0, which is View.VISIBLE, so the rating layout shows when no
    // value is set. The same holds for every visibility read here.
    ratingBarParentLayoutVMRatingVisibilityGetValueJav = ViewDataBinding.safeUnbox( liveData!= null ? (Integer) liveData.getValue() : null);
   }



   long dirties4 = dirtyFlags & 98312;
   if(dirties4!=0){

    liveData = viewModel != null ? viewModel.getProductName() : null;

    updateLiveDataRegistration(3, liveData);

    if (liveData!=null) {
     productNameVMProductNameGetValue = (String) liveData.getValue();
    }
   }



   long dirties5 = dirtyFlags & 98320;
   if (dirties5 != 0) {

    // This string becomes the text of discountValue. Its visibility comes from the separate id 14
    // group.
    liveData = viewModel != null ? viewModel.getDiscountPercentText() : null;


    updateLiveDataRegistration(4, liveData);


    discountValueVMGetDiscountGetValue = liveData != null ? (String) liveData.getValue() : null;
   }



   long dirties6 = dirtyFlags & 98336;
   if (dirties6 != 0) {


    liveData = viewModel != null ? viewModel.getActionText() : null;

    updateLiveDataRegistration(5, liveData);

    if(liveData!=null){
     addToCartNameVMAddTocartNameGetValue = (String) liveData.getValue();
    }
   }


   long dirties7 = dirtyFlags & 98368;
   if(dirties7!=0){

    liveData = viewModel != null ? viewModel.getPriceText() : null;

    updateLiveDataRegistration(6, liveData);

    if(liveData!=null){
     productPriceVMGetPriceGetValue = (String) liveData.getValue();
    }



   }



   long dirties8 = dirtyFlags & 98432;
   if(dirties8!=0){

    // This text goes to sizeShadeOff. The inverse listener named after it writes productName, not
    // this value.
    liveData = viewModel != null ? viewModel.getOptionsText() : null;

    updateLiveDataRegistration(7, liveData);

    if(liveData!=null){
     sizeShadeOffVMShadeCountGetValue = (String) liveData.getValue();
    }



   }



   long dirties9 = dirtyFlags & 98560;
   if(dirties9!=0){

    liveData = viewModel != null ? viewModel.getDiscountBlobVisibility() : null;

    updateLiveDataRegistration(8, liveData);


    discountValueVMGetDiscountVisibilityGetValueJavaL = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
   }



   long dirties10 = dirtyFlags & 98816;
   if(dirties10!=0){

    // The text for tvDiscount. Its visibility comes from id 8 under bit 256.
    liveData = viewModel != null ? viewModel.getDiscountBlobText() : null;

    updateLiveDataRegistration(9, liveData);

    if(liveData!=null){
     discountValueVMGetDiscountGetValue1 = (String) liveData.getValue();
    }



   }



   long dirties11 = dirtyFlags & 99328;
   if(dirties11!=0){

    // This value drives the root layout, tvIsInStock and tvSold together. Note that it comes from
    // getAddToBagVisibility under bit 1024.
    liveData = viewModel != null ? viewModel.getAddToBagVisibility() : null;


    updateLiveDataRegistration(10, liveData);

    mRootLayoutVMIsInStockGetValueInverseBindingAdapt = ViewDataBinding.safeUnbox(liveData!= null ? (Integer) liveData.getValue() : null);
   }



   long dirties12 = dirtyFlags & 100352;
   if(dirties12!=0){

    liveData = viewModel != null ? viewModel.getOutOfStockVisibility() : null;

    updateLiveDataRegistration(11, liveData);


    // Applied only to tvAddToCartB's visibility. Its text comes separately from id 5 under bit 32.
    roughly1= ViewDataBinding.safeUnbox( liveData!= null ? (Integer) liveData.getValue() : null);
   }



   long dirties13 = dirtyFlags & 102400;
   if (dirties13 != 0) {

    liveData = viewModel != null ? viewModel.getSalePriceText() : null;



    updateLiveDataRegistration(12, liveData);


    productSpecialPriceVMGetSpecialPriceGetValue = liveData != null ? (String) liveData.getValue() : null;
   }



   long dirties14 = dirtyFlags & 106496;
   if (dirties14 != 0) {


    // The review count text goes to ratingTag. ratingCount shows the rating string instead.
    liveData = viewModel != null ? viewModel.getReviewCountText() : null;

    updateLiveDataRegistration(13, liveData);


    ratingTagVMRatingCountGetValue = liveData != null ? (String) liveData.getValue() : null;
   }


   long dirties15 = dirtyFlags & 114688;
   if (dirties15 != 0) {

    liveData = viewModel != null ? viewModel.getDiscountPercentVisibility() : null;

    updateLiveDataRegistration(14, liveData);


    // One value controls discountValue, lineOff and productSpecialPrice.
    lineOffVMGetSpecialPriceVisibilityGetValueJavaLan = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);

   }
  }

  // From here on, each view setter reuses the mask of the group that computed its value.
  dirties = dirtyFlags & 98320;
  if (dirties != 0) {
   TextViewBindingAdapter.setText(this.discountValue, discountValueVMGetDiscountGetValue);
  }

  dirties = dirtyFlags & 114688;
  if (dirties != 0) {

   this.discountValue.setVisibility(lineOffVMGetSpecialPriceVisibilityGetValueJavaLan);

   this.lineOff.setVisibility(lineOffVMGetSpecialPriceVisibilityGetValueJavaLan);

   this.productSpecialPrice.setVisibility(lineOffVMGetSpecialPriceVisibilityGetValueJavaLan);
  }

  dirties = dirtyFlags & 98306;
  if (dirties != 0) {

   this.ivWishList.setImageResource(ivWishListVMProductWishListIconGetValueJavaLang);
  }

  dirties = dirtyFlags & 99328;
  if (dirties != 0) {

   // A GONE value here hides the whole item, not just the stock labels.
   this.mRootLayout.setVisibility(mRootLayoutVMIsInStockGetValueInverseBindingAdapt);

   this.tvIsInStock.setVisibility(mRootLayoutVMIsInStockGetValueInverseBindingAdapt);

   this.tvSold.setVisibility(mRootLayoutVMIsInStockGetValueInverseBindingAdapt);
  }

  dirties = dirtyFlags & 98312;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.productName, productNameVMProductNameGetValue);
  }

  // Tests only the invalidate bit, not the view model bit. The watcher is attached once per full
  // invalidate, and the listener looks up the current view model itself.
  dirties = dirtyFlags & 65536;
  if (dirties != 0) {

   // Only the after-change callback is given. TextViewBindingAdapter.setText skips text equal to
   // what is already shown, which ends the loop when the view model's write comes back as a
   // LiveData change.
   TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, mShadeCountInverse);
  }

  dirties = dirtyFlags & 98368;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.productPrice, productPriceVMGetPriceGetValue);
  }

  dirties = dirtyFlags & 102400;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.productSpecialPrice, productSpecialPriceVMGetSpecialPriceGetValue);
  }

  dirties = dirtyFlags & 98305;
  if (dirties != 0) {

   // Receives the rating as the string built above, null when there is no rating.
   RateReviewViewModel.setRating(this.ratingBar, ratingBarRatingTextVMGetProductRatingGetValueJav);

   // ratingCount shows the rating itself, for example "4.5", not the number of reviews.
   TextViewBindingAdapter.setText(this.ratingCount, ratingBarRatingTextVMGetProductRatingGetValueJav);
  }

  dirties = dirtyFlags & 98308;
  if (dirties != 0) {

   this.ratingBarParentLayout.setVisibility(ratingBarParentLayoutVMRatingVisibilityGetValueJav);
  }

  dirties = dirtyFlags & 106496;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.ratingTag, ratingTagVMRatingCountGetValue);
  }

  dirties = dirtyFlags & 98432;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.sizeShadeOff, sizeShadeOffVMShadeCountGetValue);
  }

  dirties = dirtyFlags & 98336;
  if(dirties!=0){

   // Text and visibility of tvAddToCartB are driven by different ids (5 and 11), so either can
   // update without the other.
   TextViewBindingAdapter.setText(this.tvAddToCartB, addToCartNameVMAddTocartNameGetValue);
  }

  dirties = dirtyFlags & 100352;
  if (dirties != 0) {

   this.tvAddToCartB.setVisibility(roughly1);
  }

  dirties = dirtyFlags & 98816;
  if (dirties != 0) {

   TextViewBindingAdapter.setText(this.tvDiscount, discountValueVMGetDiscountGetValue1);
  }

  dirties = dirtyFlags & 98560;
  if (dirties != 0) {

   // A null visibility becomes 0 here too, so tvDiscount shows until the view model sets a value.
   this.tvDiscount.setVisibility(discountValueVMGetDiscountVisibilityGetValueJavaL);
  }
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized(this) {
   // True from construction until the first pass, and again after any handler, setViewModel or
   // invalidateAll sets a bit.
   return this.mDirtyFlags != 0;
  }
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
  boolean variableSet = true;
  // 21 is the only variable id this binding accepts. A null variable still reaches setViewModel,
  // and the next pass then writes null texts, visibility 0 and image resource 0.
  if (21 == variableId) {
   setViewModel((ProductItemViewModel) variable);
  }
  else {
   // Returning false tells the caller that this binding has no such variable.
   variableSet = false;
  }
      return variableSet;
 }

 @Override
 public void invalidateAll() {
  synchronized(this) {
   // Plain assignment instead of OR drops the pending bits. Nothing is lost, because 65536 is in
   // every group mask and the next pass rewrites every view.
   this.mDirtyFlags = 65536;
  }
  requestRebind();
 }
}
