/*
 * Keeps a product card's views in step with a ProductHeaderViewModel. The constructor maps twenty
 * view slots, hands eighteen views to the parent, keeps the root and the stock label itself and
 * requests a first pass. setProductViewModel, or setVariable with id 21, stores the model and sets
 * the new-model bit. In executeBindings each of eleven ObservableFields is registered under its
 * own slot. A later change comes back through onFieldChange, which sets that slot's bit, so the
 * next pass reads and writes only the affected views. mDirtyFlags is the shared state and is
 * always read and written under synchronized(this).
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;

/**
 * Binds ProductHeaderViewModel ObservableFields to a product card: names, prices, discount,
 * rating, stock label, add-to-basket button and wishlist icon.
 */
public class ItemProductHomeLayoutBindingImpl extends ItemProductHomeLayoutBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view's resource id to its index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Stock label from slot 8; only its visibility is ever set.
     */
    @NonNull
    private final com.welriza.hob.core.util.uiwidget.RPTextView mTitleView;

    @Override
    public void setProductViewModel(@Nullable com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel ViewModel) {
        // 0x800 marks a new view model. Every mask in executeBindings includes it, so all eleven
        // fields are read again and their observers are moved to the new view model. A null view
        // model clears texts and unboxes numbers to 0.
        this.productViewModel = ViewModel;
        // Set under the lock so it cannot interleave with executeBindings copying and clearing the
        // flags.
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        // 21 is the same id that setVariable accepts for this model, so property listeners on the
        // binding see the change.
        notifyPropertyChanged(21);
        // Schedules executeBindings rather than running it now, so several setters called before
        // the pass share one rebind.
        super.requestRebind();
    }


    static {
        sIncludes = null;
        // These views have ids but no expressions. They take slots 11 to 19; bound views use 1 to
        // 10 and the root uses 0.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes cast in the private constructor. For
        // example, card at 12 becomes the parent's card parameter.
        sViewsWithIds.put(com.hob.app.R.id.newProductView, 11);
        sViewsWithIds.put(com.hob.app.R.id.card, 12);
        sViewsWithIds.put(com.hob.app.R.id.productImage2, 13);
        sViewsWithIds.put(com.hob.app.R.id.tvTitle2, 14);
        sViewsWithIds.put(com.hob.app.R.id.rootView, 15);
        sViewsWithIds.put(com.hob.app.R.id.product_image_container, 16);
        sViewsWithIds.put(com.hob.app.R.id.product_image, 17);
        sViewsWithIds.put(com.hob.app.R.id.product_linear, 18);
        sViewsWithIds.put(com.hob.app.R.id.rating_bar_parent_layout, 19);
    }

    /**
     * mapBindings walks the root's view tree and places each view at its slot, using binding tags
     * and sViewsWithIds.
     */
    public ItemProductHomeLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen views, the highest index being 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed fields. This must match localFieldId 0 to 10 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 11
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.welriza.hob.util.ScaledImageView) bindings[17]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
                , (android.widget.LinearLayout) bindings[19]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
        );
        // Tags are cleared on the root and on slots 1 to 10, the views that carry expressions; the
        // id-only views at slots 11 to 19 are not touched.
        this.brandName.setTag(null);
        // Slot 0 is the root, so the layout root must be a LinearLayout or this cast throws.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // This view is held here rather than in the parent; its visibility follows
        // isInStockVisibility.
        this.mTitleView = (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8];
        this.mTitleView.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productSpecialPrice.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingTag.setTag(null);
        this.tvAddToCartB.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvProductLike.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, included in every mask below.
                mDirtyFlags = 0x1000L;
        }
        // Asks for a pass with only the full-rebind bit set; every mask includes 0x1000, so all
        // bound views are written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until a pass clears the flags, and again
            // after any field change or new model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. A value of another type throws ClassCastException at the cast,
        // while null clears the model.
        if (21 == variableId) {
            setProductViewModel((com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel) variable);
        }
        else {
            // Any other id is refused and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and its dirty bit is 1 <<
        // localFieldId. For example, specialPrice at slot 10 sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductWishListIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInStockVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddToBasketVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeViewModelSpecialPriceVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSpecialPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots above 10 are never registered; false means no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelProductWishListIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProductWishListIcon, int fieldId) {
        // fieldId 0 signals that the whole ObservableField value changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            // Returning true makes ViewDataBinding request a rebind, so the new value reaches
            // tvProductLike on the next pass.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: discountBlobVisibility, written to tvDiscount's visibility.
     */
    private boolean onChangeViewModelDiscountVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: productName text.
     */
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: priceText, shown in productPrice.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: outOfStockVisibility, applied to the stock label mTitleView.
     */
    private boolean onChangeViewModelIsInStockVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsInStockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: discountBlobText, shown in tvDiscount.
     */
    private boolean onChangeViewModelDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: brandName text.
     */
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: addToBagVisibility, applied to tvAddToCartB.
     */
    private boolean onChangeViewModelAddToBasketVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddToBasketVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: rating, feeding both ratingBar and ratingTag.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableField<java.lang.Float> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: discountPercentVisibility, applied to productSpecialPrice.
     */
    private boolean onChangeViewModelSpecialPriceVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: specialPriceText, the text of productSpecialPrice.
     */
    private boolean onChangeViewModelSpecialPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the snapshot for this pass; every mask below tests this local, not the field.
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change during the bind sets a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setter racing with this pass cannot mix two models in it;
        // the setter's 0x800 bit brings another pass.
        ProductHeaderViewModel productViewModel = this.productViewModel;
        // A default survives only when its mask is clear, and then the matching write below is
        // skipped too. Only a null model or null field puts 0 or null into a view.
        int productWishListIconVal = 0;
        int discountVisibilityVal = 0;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelPriceGet = null;
        int isInStockVisibilityVal = 0;
        java.lang.String viewModelDiscountGet = null;
        java.lang.String viewModelBrandNameGet = null;
        int addToBasketVisibilityVal = 0;
        float viewModelRatingVal = 0.0f;
        java.lang.String viewModelRatingText = null;
        int specialPriceVisibilityVal = 0;
        java.lang.String viewModelSpecialPriceGet = null;
        // 0x1fff covers all thirteen bits: eleven fields, a new view model and a full rebind.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is field bit | 0x800 | 0x1000. For example, the wishlist icon uses 0x1 |
            // 0x800 | 0x1000 = 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelProductWishListIcon = null;
                // Without a model every field stays null, so each bound view ends up with null
                // text, 0 visibility or rating, or resource 0.
                if (productViewModel != null) {
                    viewModelProductWishListIcon = productViewModel.wishlistIcon;
                }
                // Passing null unregisters the old field, so a field from a replaced view model
                // stops triggering rebinds.
                updateRegistration(0, viewModelProductWishListIcon);
                // safeUnbox turns a null Integer into 0. A missing view model or an empty field
                // therefore gives resource id 0 here.
                productWishListIconVal = ViewDataBinding.safeUnbox(viewModelProductWishListIcon != null ? viewModelProductWishListIcon.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelDiscountVisibility = null;
                if (productViewModel != null) {
                    viewModelDiscountVisibility = productViewModel.discountBlobVisibility;
                }
                updateRegistration(1, viewModelDiscountVisibility);
                // A null visibility unboxes to 0, which is View.VISIBLE, so the discount label
                // shows rather than hides.
                discountVisibilityVal = ViewDataBinding.safeUnbox(viewModelDiscountVisibility != null ? viewModelDiscountVisibility.get() : null);
            }
            // A null model or field leaves the name null, which setText shows as empty text.
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
                if (productViewModel != null) {
                    viewModelProductName = productViewModel.productName;
                }
                // Each updateRegistration sits inside its field's mask, so re-registration happens
                // only when that field, the model or the whole binding is dirty.
                updateRegistration(2, viewModelProductName);
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            // priceText fills productPrice.
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
                if (productViewModel != null) {
                    viewModelPrice = productViewModel.priceText;
                }
                // With the model set but priceText holding null, viewModelPriceGet stays null and
                // productPrice goes blank.
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // The field read is outOfStockVisibility, registered under slot 4 with bit 0x10.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsInStockVisibility = null;
                if (productViewModel != null) {
                    viewModelIsInStockVisibility = productViewModel.outOfStockVisibility;
                }
                updateRegistration(4, viewModelIsInStockVisibility);
                // For example, outOfStockVisibility holding 8 (View.GONE) hides the stock label,
                // while a null gives 0, View.VISIBLE.
                isInStockVisibilityVal = ViewDataBinding.safeUnbox(viewModelIsInStockVisibility != null ? viewModelIsInStockVisibility.get() : null);
            }
            // discountBlobText supplies tvDiscount's text; its visibility is read separately under
            // 0x1802.
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDiscount = null;
                if (productViewModel != null) {
                    viewModelDiscount = productViewModel.discountBlobText;
                }
                updateRegistration(5, viewModelDiscount);
                if (viewModelDiscount != null) {
                    viewModelDiscountGet = viewModelDiscount.get();
                }
            }
            // brandName under slot 6; a null model leaves the text null.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
                if (productViewModel != null) {
                    viewModelBrandName = productViewModel.brandName;
                }
                updateRegistration(6, viewModelBrandName);
                if (viewModelBrandName != null) {
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
            // addToBagVisibility under slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelAddToBasketVisibility = null;
                if (productViewModel != null) {
                    viewModelAddToBasketVisibility = productViewModel.addToBagVisibility;
                }
                updateRegistration(7, viewModelAddToBasketVisibility);
                addToBasketVisibilityVal = ViewDataBinding.safeUnbox(viewModelAddToBasketVisibility != null ? viewModelAddToBasketVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> viewModelRating = null;
                if (productViewModel != null) {
                    viewModelRating = productViewModel.rating;
                }
                updateRegistration(8, viewModelRating);
                java.lang.Float viewModelRatingGet = null;
                if (viewModelRating != null) {
                    viewModelRatingGet = viewModelRating.get();
                }
                // A null rating gives 0.0f on the bar and null text on the tag.
                viewModelRatingVal = ViewDataBinding.safeUnbox(viewModelRatingGet);
                // Float.toString is used for the label. For example, 4.5f shows as "4.5" and 4f as
                // "4.0".
                viewModelRatingText = viewModelRatingGet != null ? viewModelRatingGet.toString() : null;
            }
            // discountPercentVisibility drives productSpecialPrice's visibility, not its text.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSpecialPriceVisibility = null;
                if (productViewModel != null) {
                    viewModelSpecialPriceVisibility = productViewModel.discountPercentVisibility;
                }
                updateRegistration(9, viewModelSpecialPriceVisibility);
                // Like the other visibilities, a null here gives 0 and shows the special price.
                specialPriceVisibilityVal = ViewDataBinding.safeUnbox(viewModelSpecialPriceVisibility != null ? viewModelSpecialPriceVisibility.get() : null);
            }
            // productSpecialPrice has two masks: 0x1c00 for its text and 0x1a00 for its
            // visibility. A price change does not reset visibility.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // specialPriceText under slot 10, bit 0x400.
                androidx.databinding.ObservableField<java.lang.String> viewModelSpecialPrice = null;
                if (productViewModel != null) {
                    viewModelSpecialPrice = productViewModel.specialPriceText;
                }
                updateRegistration(10, viewModelSpecialPrice);
                if (viewModelSpecialPrice != null) {
                    viewModelSpecialPriceGet = viewModelSpecialPrice.get();
                }
            }
        }
        // All writes happen after all reads, each guarded by the same mask as its read. A view is
        // therefore touched only when its source changed or the model or whole binding was reset.
        // TextViewBindingAdapter.setText also skips the call when the text is unchanged.
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The stock label's visibility comes from isInStockVisibility; a null value unboxes to
            // 0 and leaves it visible.
            this.mTitleView.setVisibility(isInStockVisibilityVal);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSpecialPrice, viewModelSpecialPriceGet);
        }
        // For example, a change to discountPercentVisibility alone sets 0x200, and 0x200 & 0x1c00
        // is 0, so the text write above is skipped.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.productSpecialPrice.setVisibility(specialPriceVisibilityVal);
        }
        // RatingBarBindingAdapter.setRating changes the bar only when the value differs; the tag
        // gets the same rating as text in the same step.
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTag, viewModelRatingText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // A null add-to-basket visibility unboxes to 0, so the button stays visible.
            this.tvAddToCartB.setVisibility(addToBasketVisibilityVal);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModelDiscountGet);
        }
        // Runs after the discount text. A change to discountBlobVisibility alone sets only 0x2, so
        // the text write above is skipped and only the visibility changes.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.tvDiscount.setVisibility(discountVisibilityVal);
        }
        // A 0 id, from a null model or field, leaves the ImageView without a drawable.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.tvProductLike.setImageResource(productWishListIconVal);
        }
    }
    // dirty flag: bits 0..10 follow the observable fields in onFieldChange,
    // 0x800 marks a new view model and 0x1000 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
