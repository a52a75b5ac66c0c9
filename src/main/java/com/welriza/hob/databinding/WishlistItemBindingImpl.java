/*
 * Keeps a wishlist product card in step with a WishListItemViewModel: fifteen LiveData sources
 * feed text, visibility, an icon, a background drawable and a rating bar, and edits to the product
 * name are written back into the model. Each source owns one bit, 0x1 to 0x4000, in mDirtyFlags,
 * set by onFieldChange when it changes; setViewModel sets 0x8000 and invalidateAll sets 0x10000.
 * executeBindings takes and clears the bits, re-reads only the sources whose masks match, then
 * writes only the matching views. Every source's mask includes both 0x8000 and 0x10000, so
 * swapping the model or a full invalidate refreshes every bound value.
 */
package com.welriza.hob.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.wishlist.presentation.viewmodel.WishListItemViewModel;

/**
 * Fills the views declared by WishlistProductBinding; the view model is the only bindable variable
 * it accepts.
 */
public class WishlistItemBindingImpl extends WishlistProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expressions and are found by resource id. They fill slots 18 to
     * 26 of the 27-slot bindings array, after the tagged views in slots 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image_container, 18);
        sViewsWithIds.put(R.id.product_image, 19);
        sViewsWithIds.put(R.id.featureBrandLayout, 20);
        sViewsWithIds.put(R.id.brand_name, 21);
        sViewsWithIds.put(R.id.featureBrand, 22);
        sViewsWithIds.put(R.id.shadeOfferLayout, 23);
        sViewsWithIds.put(R.id.offer_tag, 24);
        sViewsWithIds.put(R.id.tvOutStock, 25);
        sViewsWithIds.put(R.id.tvAddtoCart, 26);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of productNameText changes, through the TextWatcher attached in
        // executeBindings. It reads the view model at call time, so an edit made before
        // setViewModel, or while the name LiveData is null, is dropped.
        @Override
        public void onChange() {
            // writes the edited product name back into the view model
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNameText);
            // viewModel.getNameText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNameText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WishListItemViewModel viewModel = WishlistItemBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // This is the same LiveData that executeBindings reads into productNameText, so
                // the shown name and the edited name share one source.
                viewModelGetNameText = viewModel.getNameText();

                boolean viewModelGetNameTextJavaLangObjectNull = false;
                viewModelGetNameTextJavaLangObjectNull = (viewModelGetNameText) != (null);
                if (viewModelGetNameTextJavaLangObjectNull) {

                    // Setting the value marks bit 0x8 and rebinds the same text.
                    // TextViewBindingAdapter.setText skips text equal to what is already shown,
                    // which ends the round trip.
                    viewModelGetNameText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces it with
     * 0x10000.
     */
    private long mDirtyFlags = -1L;

    public WishlistItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 27 views: tagged ones in slots 0 to 17 and id-mapped ones in slots
        // 18 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private WishlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, one per LiveData registered in executeBindings (0
        // to 14). The casts follow the superclass constructor's parameter order, and slot 17 is
        // kept here as layoutRoot.
        super(bindingComponent, root, 15
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[23]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[16]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[26]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        // Clears the binding markers that mapBindings used to find each bound view.
        this.cardView.setTag(null);
        this.discountValueText.setTag(null);
        this.wishListIcon.setTag(null);
        this.ratingLayout.setTag(null);
        this.lineOffText.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.layoutRoot.setTag(null);
        this.productNameText.setTag(null);
        this.productPriceText.setTag(null);
        this.productSpecialPriceText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingBarLayout.setTag(null);
        this.ratingCountText.setTag(null);
        this.ratingTagText.setTag(null);
        this.sizeShadeOffText.setTag(null);
        this.addToCartButtonText.setTag(null);
        this.discountText.setTag(null);
        this.inStockText.setTag(null);
        this.soldText.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n marks bit 1 <<
        // n; for example, slot 10 (getDiscountText) sets 0x400. Unknown slots return false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetProductRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1:
                return onChangeViewModelProductWishListIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRatingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelRatingDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelAddTocartName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelIsInStockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelShadeCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelProductPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelGetDiscountVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelGetDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelAddToBasketVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeViewModelGetSpecialPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelGetSpecialPriceVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for fieldId 0, the whole-value change a LiveData reports; other ids
     * return false. The lock pairs with the snapshot in executeBindings, so a bit set mid-pass is
     * kept for the next one.
     */
    private boolean onChangeViewModelGetProductRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelGetProductRating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2: the next pass re-reads getIconResource and sets the wishlist icon image.
     */
    private boolean onChangeViewModelProductWishListIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProductWishListIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4: shows or hides ratingBarLayout.
     */
    private boolean onChangeViewModelRatingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRatingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8: refreshes productNameText; a value written back by mTextAttrChanged also lands
     * here.
     */
    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10: replaces the background of ratingLayout.
     */
    private boolean onChangeViewModelRatingDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelRatingDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20: updates the text of addToCartButtonText.
     */
    private boolean onChangeViewModelAddTocartName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddTocartName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40: sets the visibility of layoutRoot, inStockText and soldText together.
     */
    private boolean onChangeViewModelIsInStockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsInStockVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80: updates sizeShadeOffText.
     */
    private boolean onChangeViewModelShadeCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShadeCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100: updates productPriceText.
     */
    private boolean onChangeViewModelProductPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProductPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200: sets only the visibility of discountText; its text follows bit 0x400.
     */
    private boolean onChangeViewModelGetDiscountVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetDiscountVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400: one value feeds both discountValueText and discountText.
     */
    private boolean onChangeViewModelGetDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetDiscount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800: sets the visibility of addToCartButtonText, separately from its text under bit
     * 0x20.
     */
    private boolean onChangeViewModelAddToBasketVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddToBasketVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000: updates the text of productSpecialPriceText.
     */
    private boolean onChangeViewModelGetSpecialPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetSpecialPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000: updates ratingTagText.
     */
    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRatingCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000: one visibility value shared by discountValueText, lineOffText and
     * productSpecialPriceText.
     */
    private boolean onChangeViewModelGetSpecialPriceVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetSpecialPriceVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.welriza.hob.wishlist.presentation.viewmodel.WishListItemViewModel viewModel) {
        // Bit 0x8000 is in every source mask, so the next pass re-reads and re-registers all
        // fifteen sources from the new model, and the old model's LiveData stop marking this
        // binding dirty. notifyPropertyChanged(21) tells observers of this binding that the
        // variable changed, and requestRebind schedules the pass. Several calls before the pass
        // runs collapse into one, because the bits are ORed together.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one locked step. A change that arrives while
        // views are being written sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. No view is written from a block that did not run, because
        // each write mask below matches the read mask of the block that fills its value.
        MutableLiveData<java.lang.Float> viewModelGetProductRating = null;
        java.lang.Float viewModelGetProductRatingGetValue = null;
        java.lang.String viewModelGetProductRatingGetValue2 = null;
        MutableLiveData<java.lang.Integer> viewModelProductWishListIcon = null;
        java.lang.Integer viewModelProductWishListIconGetValue = null;
        int viewModelProductWishListIconGetValue2 = 0;
        MutableLiveData<java.lang.Integer> viewModelRatingVisibility = null;
        java.lang.Integer viewModelRatingVisibilityGetValue = null;
        int viewModelRatingVisibilityGetValue2 = 0;
        MutableLiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameGetValue = null;
        MutableLiveData<Drawable> viewModelRatingDrawable = null;
        Drawable viewModelRatingDrawableGetValue = null;
        MutableLiveData<java.lang.String> viewModelAddTocartName = null;
        java.lang.String viewModelAddTocartNameGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelIsInStockVisibility = null;
        java.lang.Integer viewModelIsInStockVisibilityGetValue = null;
        int viewModelIsInStockVisibilityGetValue2 = 0;
        MutableLiveData<java.lang.String> viewModelShadeCount = null;
        java.lang.String viewModelShadeCountGetValue = null;
        MutableLiveData<java.lang.String> viewModelProductPrice = null;
        java.lang.String viewModelProductPriceGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelGetDiscountVisibility = null;
        java.lang.Integer viewModelGetDiscountVisibilityGetValue = null;
        int viewModelGetDiscountVisibilityGetValue2 = 0;
        MutableLiveData<java.lang.String> viewModelGetDiscount = null;
        java.lang.String viewModelGetDiscountGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelAddToBasketVisibility = null;
        java.lang.Integer viewModelAddToBasketVisibilityGetValue = null;
        int viewModelAddToBasketVisibilityGetValue2 = 0;
        MutableLiveData<java.lang.String> viewModelGetSpecialPrice = null;
        java.lang.String viewModelGetSpecialPriceGetValue = null;
        MutableLiveData<java.lang.String> viewModelRatingCount = null;
        java.lang.String viewModelRatingCountGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelGetSpecialPriceVisibility = null;
        java.lang.Integer viewModelGetSpecialPriceVisibilityGetValue = null;
        int viewModelGetSpecialPriceVisibilityGetValue2 = 0;
        WishListItemViewModel viewModel = this.viewModel;

        // 0x1ffff covers all 17 bits. For example, dirtyFlags 0x400 after a discount text change
        // enters only the 0x18400 block below, so only the two discount texts are rewritten.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each mask is the source's own bit plus 0x8000 (model replaced) and 0x10000 (full
            // invalidate).
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        viewModelGetProductRating = viewModel.getRating2();
                    }
                    // With no view model a null source is registered, which drops the observer on
                    // slot 0, so a former model's rating no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelGetProductRating);

                if (viewModelGetProductRating != null) {
                    viewModelGetProductRatingGetValue = viewModelGetProductRating.getValue();
                }

                if (viewModelGetProductRatingGetValue != null) {
                    // The Float is turned into text, for example 4.5f becomes "4.5"; a null rating
                    // leaves the string null.
                    viewModelGetProductRatingGetValue2 = viewModelGetProductRatingGetValue.toString();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        viewModelProductWishListIcon = viewModel.getIconResource();
                    }
                    updateLiveDataRegistration(1, viewModelProductWishListIcon);

                if (viewModelProductWishListIcon != null) {
                    viewModelProductWishListIconGetValue = viewModelProductWishListIcon.getValue();
                }

                // safeUnbox maps a null Integer to 0, so with no icon value setImageResource
                // receives 0.
                viewModelProductWishListIconGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductWishListIconGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        viewModelRatingVisibility = viewModel.getRatingBarVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelRatingVisibility);

                if (viewModelRatingVisibility != null) {
                    viewModelRatingVisibilityGetValue = viewModelRatingVisibility.getValue();
                }

                // The same null-to-0 unboxing applies here; 0 is View.VISIBLE, so ratingBarLayout
                // shows when no visibility value is set.
                viewModelRatingVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        viewModelProductName = viewModel.getNameText();
                    }
                    updateLiveDataRegistration(3, viewModelProductName);

                if (viewModelProductName != null) {
                    viewModelProductNameGetValue = viewModelProductName.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        viewModelRatingDrawable = viewModel.getRatingDrawable();
                    }
                    updateLiveDataRegistration(4, viewModelRatingDrawable);

                if (viewModelRatingDrawable != null) {
                    viewModelRatingDrawableGetValue = viewModelRatingDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        viewModelAddTocartName = viewModel.getActionText();
                    }
                    updateLiveDataRegistration(5, viewModelAddTocartName);

                if (viewModelAddTocartName != null) {
                    viewModelAddTocartNameGetValue = viewModelAddTocartName.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // The stock visibility comes from getAddToBagVisibility and is tracked in
                        // slot 6.
                        viewModelIsInStockVisibility = viewModel.getAddToBagVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelIsInStockVisibility);

                if (viewModelIsInStockVisibility != null) {
                    viewModelIsInStockVisibilityGetValue = viewModelIsInStockVisibility.getValue();
                }

                viewModelIsInStockVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInStockVisibilityGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        viewModelShadeCount = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(7, viewModelShadeCount);

                if (viewModelShadeCount != null) {
                    viewModelShadeCountGetValue = viewModelShadeCount.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        viewModelProductPrice = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(8, viewModelProductPrice);

                if (viewModelProductPrice != null) {
                    viewModelProductPriceGetValue = viewModelProductPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        viewModelGetDiscountVisibility = viewModel.getDiscountVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelGetDiscountVisibility);

                if (viewModelGetDiscountVisibility != null) {
                    viewModelGetDiscountVisibilityGetValue = viewModelGetDiscountVisibility.getValue();
                }

                viewModelGetDiscountVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetDiscountVisibilityGetValue);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        viewModelGetDiscount = viewModel.getDiscountText();
                    }
                    updateLiveDataRegistration(10, viewModelGetDiscount);

                if (viewModelGetDiscount != null) {
                    viewModelGetDiscountGetValue = viewModelGetDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // This visibility is read from getOutOfStockVisibility and tracked in slot
                        // 11.
                        viewModelAddToBasketVisibility = viewModel.getOutOfStockVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelAddToBasketVisibility);

                if (viewModelAddToBasketVisibility != null) {
                    viewModelAddToBasketVisibilityGetValue = viewModelAddToBasketVisibility.getValue();
                }

                viewModelAddToBasketVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddToBasketVisibilityGetValue);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        viewModelGetSpecialPrice = viewModel.getSpecialPriceText();
                    }
                    updateLiveDataRegistration(12, viewModelGetSpecialPrice);

                if (viewModelGetSpecialPrice != null) {
                    viewModelGetSpecialPriceGetValue = viewModelGetSpecialPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        viewModelRatingCount = viewModel.getReviewsText();
                    }
                    updateLiveDataRegistration(13, viewModelRatingCount);

                if (viewModelRatingCount != null) {
                    viewModelRatingCountGetValue = viewModelRatingCount.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // The shared badge visibility comes from getDiscountBadgeVisibility and is
                        // tracked in slot 14.
                        viewModelGetSpecialPriceVisibility = viewModel.getDiscountBadgeVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelGetSpecialPriceVisibility);

                if (viewModelGetSpecialPriceVisibility != null) {
                    viewModelGetSpecialPriceVisibilityGetValue = viewModelGetSpecialPriceVisibility.getValue();
                }

                viewModelGetSpecialPriceVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSpecialPriceVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18400L) != 0) {
            // Both discount views show the same string from getDiscountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueText, viewModelGetDiscountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelGetDiscountGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // One unboxed value shows or hides all three price-offer views together.
            this.discountValueText.setVisibility(viewModelGetSpecialPriceVisibilityGetValue2);
            this.lineOffText.setVisibility(viewModelGetSpecialPriceVisibilityGetValue2);
            this.productSpecialPriceText.setVisibility(viewModelGetSpecialPriceVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.wishListIcon.setImageResource(viewModelProductWishListIconGetValue2);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // ViewBindingAdapter.setBackground applies the drawable from getRatingDrawable as the
            // view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingLayout, viewModelRatingDrawableGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // layoutRoot, inStockText and soldText share this value, so all three switch together.
            this.layoutRoot.setVisibility(viewModelIsInStockVisibilityGetValue2);
            this.inStockText.setVisibility(viewModelIsInStockVisibilityGetValue2);
            this.soldText.setVisibility(viewModelIsInStockVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // setText skips a value equal to what is shown, so the value that mTextAttrChanged
            // writes back is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Attaches the inverse listener only on a full invalidate. The nulls leave the before,
            // on and after text callbacks unset, so only mTextAttrChanged is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameText, null, null, null, mTextAttrChanged);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, viewModelProductPriceGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSpecialPriceText, viewModelGetSpecialPriceGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The rating bar and ratingCountText both take the text form of getRating2, for
            // example "4.5" in both; how setRating uses that string is up to RateReviewViewModel.
            com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel.setRating(this.ratingBar, viewModelGetProductRatingGetValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, viewModelGetProductRatingGetValue2);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.ratingBarLayout.setVisibility(viewModelRatingVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // ratingTagText shows the value from getReviewsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTagText, viewModelRatingCountGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeShadeOffText, viewModelShadeCountGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCartButtonText, viewModelAddTocartNameGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The text (bit 0x20) and the visibility (bit 0x800) of this view come from different
            // sources and update independently.
            this.addToCartButtonText.setVisibility(viewModelAddToBasketVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.discountText.setVisibility(viewModelGetDiscountVisibilityGetValue2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after setViewModel or invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21, the same id setViewModel notifies, is accepted. Any other id
        // returns false without touching state, so the caller knows this layout has no such
        // variable.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.wishlist.presentation.viewmodel.WishListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits. That is enough, because every
            // source mask includes 0x10000, and it is the only bit that reattaches the text
            // watcher.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.getProductRating
    flag 1 (0x2L): viewModel.productWishListIcon
    flag 2 (0x4L): viewModel.ratingVisibility
    flag 3 (0x8L): viewModel.productName
    flag 4 (0x10L): viewModel.ratingDrawable
    flag 5 (0x20L): viewModel.addCartName
    flag 6 (0x40L): viewModel.isInStockVisibility
    flag 7 (0x80L): viewModel.shadeCount
    flag 8 (0x100L): viewModel.productPrice
    flag 9 (0x200L): viewModel.getDiscountVisibility
    flag 10 (0x400L): viewModel.getDiscount
    flag 11 (0x800L): viewModel.addToBasketVisibility
    flag 12 (0x1000L): viewModel.getSpecialPrice
    flag 13 (0x2000L): viewModel.ratingCount
    flag 14 (0x4000L): viewModel.getSpecialPriceVisibility
    flag 15 (0x8000L): viewModel
    flag 16 (0x10000L): null
flag mapping end*/
