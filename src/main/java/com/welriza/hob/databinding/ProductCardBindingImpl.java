/*
 * Keeps the views of one product card in step with the LiveData fields of a
 * SearchResultCardViewModel, and writes edits of the product name back into it. Setting a view
 * model or any LiveData change only marks bits in mDirtyFlags under the object's lock and asks for
 * a rebind. executeBindings then takes and clears those bits, re-reads and re-observes each marked
 * LiveData, and writes only the views tied to it. The view-model bit and the full-rebind bit reach
 * every field, so a new view model refreshes the whole card. The constructor ends with
 * invalidateAll, so the first pass fills every view and installs the name text watcher.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;

/**
 * Binds a SearchResultCardViewModel to the product card views. Each of the fifteen LiveData fields has
 * a slot from 0 to 14 and a dirty bit of 1 << slot. A change only sets its bit; executeBindings
 * later pushes every marked value into the views in one pass.
 */
public class ProductCardBindingImpl extends ProductListItemBinding {

    /**
     * Null because the layout has no included layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 27 of the mapped views array, for views that carry no binding
     * expression; slots 0 to 16 are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Pushes edits of the product name view back into the view model
    private androidx.databinding.InverseBindingListener productNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed during a full rebind, each time the productName
        // text changes.
        @Override
        public void onChange() {
            String productNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productName);
            com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel viewModel = ProductCardBindingImpl.this.viewModel;
            // If no view model is set yet, or it returns a null LiveData, the edit is dropped and
            // nothing is stored.
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> productNameiViewModelGet = viewModel.getProductName();
                boolean iViewModelGetJavaLangObjectNull = (productNameiViewModelGet != null);
                if (iViewModelGetJavaLangObjectNull) {



                    // Setting the value notifies the slot 3 observer, which marks 0x8, so the next
                    // pass writes the same name back into the view.
                    productNameiViewModelGet.setValue(productNameValue);
                }
            }
        }
    };
    // Pending rebind bits: one per observed LiveData, 0x8000 for the view model, 0x10000 for a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Root view of the card, slot 0 of the mapped views; it is not passed to the base constructor,
     * so it is kept here.
     */
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Slot 16 of the mapped views; its visibility follows the out-of-stock LiveData together with
     * inStockText and soldText.
     */
    @NonNull
    private final ConstraintLayout productContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 17);
        sViewsWithIds.put(R.id.product_image_container, 18);
        sViewsWithIds.put(R.id.product_image, 19);
        sViewsWithIds.put(R.id.featureBrandLayout, 20);
        sViewsWithIds.put(R.id.brand_name, 21);
        sViewsWithIds.put(R.id.featureBrand, 22);
        sViewsWithIds.put(R.id.shadeOfferLayout, 23);
        sViewsWithIds.put(R.id.offer_tag, 24);
        sViewsWithIds.put(R.id.layoutRating, 25);
        sViewsWithIds.put(R.id.tvOutStock, 26);
        sViewsWithIds.put(R.id.tvAddtoCart, 27);
    }

    /**
     * 28 is the size of the mapped views array, slots 0 to 27, matching the highest index used
     * below.
     */
    public ProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * 15 is the number of observer slots, 0 to 14, which onFieldChange and
     * updateLiveDataRegistration index.
     */
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[12]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[25]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[23]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[27]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[14]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[26]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views, leaving the views'
        // tag for other use.
        this.discountValue.setTag(null);
        this.wishlistImage.setTag(null);
        this.lineOff.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.productContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.productContainer.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.specialPrice.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingBarLayout.setTag(null);
        this.ratingCount.setTag(null);
        this.ratingTag.setTag(null);
        this.sizeShadeOff.setTag(null);
        this.addToCartButton.setTag(null);
        this.discountText.setTag(null);
        this.inStockText.setTag(null);
        this.soldText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock needed because observers and setViewModel write mDirtyFlags under the same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: the 0x10000 bit already makes every block in
            // executeBindings run, so other pending bits add nothing.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductRating((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
            case 1:
                return onChangeViewModelWishListIcon((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelRatingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelProductName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelAddToCartName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelDiscountValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelShadeCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelDiscountVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelIsInStock((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelAddToBasketVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelSpecialPrice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelRatingCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelSpecialPriceVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductRating(androidx.lifecycle.MutableLiveData<Float> ViewModelProductRating, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class request a
        // rebind, any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWishListIcon(androidx.lifecycle.MutableLiveData<Integer> ViewModelWishListIcon, int fieldId) {
        // Slot 1, bit 0x2: only the wishlist image block tests this bit besides the shared 0x18000
        // bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductName(androidx.lifecycle.MutableLiveData<String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a name change sets 0x8; in the next pass only masks containing 0x8,
                // that is 0x18008 and the all-bits 0x1ffff, match, so only productName text is
                // rewritten.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddToCartName(androidx.lifecycle.MutableLiveData<String> ViewModelAddToCartName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountValue(androidx.lifecycle.MutableLiveData<String> ViewModelDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShadeCount(androidx.lifecycle.MutableLiveData<String> ViewModelShadeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelDiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 8, bit 0x100, drives discountText visibility only, while slot 9, bit 0x200,
                // drives its text.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<String> ViewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInStock(androidx.lifecycle.MutableLiveData<Integer> ViewModelIsInStock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 10, bit 0x400: one change here toggles three views, productContainer,
                // inStockText and soldText.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddToBasketVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelAddToBasketVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialPrice(androidx.lifecycle.MutableLiveData<String> ViewModelSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRatingCount(androidx.lifecycle.MutableLiveData<String> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialPriceVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelSpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 14, bit 0x4000: shared by discountValue, lineOff and specialPrice
                // visibility.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel ViewModel) {
        // The field is set before the bit so the pass that the bit triggers reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8000 is part of every field mask, so all fifteen LiveData are re-fetched from
            // the new view model and their observers re-registered, dropping those on the old one.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        // Schedules executeBindings; the update itself happens later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welriza.hob.dashboard.presentation.viewmodel.SearchResultCardViewModel viewModel = this.viewModel;
        // Locals keep these defaults unless their compute block runs, and each write below uses
        // the same mask as its compute block, so a default is never written.
        java.lang.String viewModelProductRatingValueToString = null;
        int viewModelWishListIconRemoveDrawableAddDrawable = 0;
        java.lang.String viewModelProductNameGetValue = null;
        int viewModelRatingVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddToCartName = null;
        java.lang.String viewModelAddToCartNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        int viewModelIsInStockGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSpecialPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelGetSpecialPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShadeCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpecialPriceVisibility = null;
        int viewModelSpecialPriceVisibilityGetValue = 0;
        java.lang.String viewModelDiscountValueValue = null;
        int viewModelDiscountVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDiscountVisibility = null;
        java.lang.String viewModelShadeCountGetValue = null;
        java.lang.String viewModelPriceGetValue = null;
        java.lang.String viewModelDiscountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRatingVisibility = null;
        int viewModelAddToBasketVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWishListIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRatingCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddToBasketVisibility = null;
        java.lang.String viewModelRatingCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsInStock = null;

        // 0x1ffff covers bits 0 to 16, every field bit plus the view-model and full-rebind bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 | 0x8000 | 0x1: the rating is re-read on a full rebind, a new
            // view model, or a rating change.
            if ((dirtyFlags & 0x18001L) != 0) {
                // With no view model the LiveData is null; registering null in slot 0 drops any
                // earlier observer and the text stays null.
                androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelProductRating1 = viewModel != null ? viewModel.getRating() : null;
                updateLiveDataRegistration(0, viewModelProductRating1);

                java.lang.Float viewModelProductRatingValue = null;
                if (viewModelProductRating1 != null) {
                    viewModelProductRatingValue = viewModelProductRating1.getValue();
                }
                if (viewModelProductRatingValue != null) {
                    // Float.toString gives for example "4.5" from 4.5f; the same string feeds both
                    // the rating bar and ratingCount.
                    viewModelProductRatingValueToString = viewModelProductRatingValue.toString();
                } else {
                    viewModelProductRatingValueToString = null;
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                viewModelWishListIcon = viewModel != null ? viewModel.getWishlistIcon() : null;
                updateLiveDataRegistration(1, viewModelWishListIcon);


                java.lang.Integer viewModelWishListIconValue = null;
                if (viewModelWishListIcon != null) {
                    viewModelWishListIconValue = viewModelWishListIcon.getValue();
                }
                // safeUnbox turns a null Integer into 0, so an unset icon passes resource id 0 to
                // setImageResource.
                viewModelWishListIconRemoveDrawableAddDrawable = ViewDataBinding.safeUnbox(viewModelWishListIconValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                viewModelRatingVisibility = viewModel != null ? viewModel.getRatingsVisibility() : null;
                updateLiveDataRegistration(2, viewModelRatingVisibility);


                java.lang.Integer viewModelRatingVisibilityValue = null;
                if (viewModelRatingVisibility != null) {
                    viewModelRatingVisibilityValue = viewModelRatingVisibility.getValue();
                }
                // A null visibility unboxes to 0, which equals View.VISIBLE, so the rating layout
                // shows when no value is set.
                viewModelRatingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRatingVisibilityValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                viewModelProductName = viewModel != null ? viewModel.getProductName() : null;
                updateLiveDataRegistration(3, viewModelProductName);


                java.lang.String viewModelProductNameValue1 = null;
                if (viewModelProductName != null) {
                    viewModelProductNameValue1 = viewModelProductName.getValue();
                }
                // String values need no unboxing, so a null LiveData or null value reaches setText
                // as null.
                viewModelProductNameGetValue = viewModelProductNameValue1;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                viewModelAddToCartName = viewModel != null ? viewModel.getActionText() : null;
                updateLiveDataRegistration(4, viewModelAddToCartName);


                java.lang.String viewModelAddToCartNameValue1 = null;
                if (viewModelAddToCartName != null) {
                    viewModelAddToCartNameValue1 = viewModelAddToCartName.getValue();
                }
                viewModelAddToCartNameValue = viewModelAddToCartNameValue1;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                viewModelPrice = viewModel != null ? viewModel.getPriceText() : null;
                updateLiveDataRegistration(5, viewModelPrice);


                java.lang.String viewModelPriceValue2 = null;
                if (viewModelPrice != null) {
                    viewModelPriceValue2 = viewModelPrice.getValue();
                }
                viewModelPriceGetValue = viewModelPriceValue2;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                viewModelDiscountValue = viewModel != null ? viewModel.getDiscountBlobText() : null;
                updateLiveDataRegistration(6, viewModelDiscountValue);


                java.lang.String viewModelDiscountValueValue1 = null;
                if (viewModelDiscountValue != null) {
                    viewModelDiscountValueValue1 = viewModelDiscountValue.getValue();
                }
                viewModelDiscountValueValue = viewModelDiscountValueValue1;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                viewModelShadeCount = viewModel != null ? viewModel.getConfigurableText() : null;
                updateLiveDataRegistration(7, viewModelShadeCount);

                java.lang.String viewModelShadeCountValue1 = null;
                if (viewModelShadeCount != null) {
                    viewModelShadeCountValue1 = viewModelShadeCount.getValue();
                }
                viewModelShadeCountGetValue = viewModelShadeCountValue1;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                viewModelDiscountVisibility = viewModel != null ? viewModel.getDiscountVisibility() : null;
                updateLiveDataRegistration(8, viewModelDiscountVisibility);

                java.lang.Integer viewModelDiscountVisibilityValue = null;
                if (viewModelDiscountVisibility != null) {
                    viewModelDiscountVisibilityValue = viewModelDiscountVisibility.getValue();
                }
                viewModelDiscountVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDiscountVisibilityValue);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                viewModelDiscount = viewModel != null ? viewModel.getDiscountText() : null;
                updateLiveDataRegistration(9, viewModelDiscount);


                java.lang.String viewModelDiscountValue2 = null;
                if (viewModelDiscount != null) {
                    viewModelDiscountValue2 = viewModelDiscount.getValue();
                }
                viewModelDiscountGetValue = viewModelDiscountValue2;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // getOutOfStockVisibility feeds slot 10, stored under the IsInStock names.
                viewModelIsInStock = viewModel != null ? viewModel.getOutOfStockVisibility() : null;
                updateLiveDataRegistration(10, viewModelIsInStock);


                java.lang.Integer viewModelIsInStockValue = null;
                if (viewModelIsInStock != null) {
                    viewModelIsInStockValue = viewModelIsInStock.getValue();
                }
                viewModelIsInStockGetValue = ViewDataBinding.safeUnbox(viewModelIsInStockValue);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                viewModelAddToBasketVisibility = viewModel != null ? viewModel.getAddToBagVisibility() : null;
                updateLiveDataRegistration(11, viewModelAddToBasketVisibility);


                java.lang.Integer viewModelAddToBasketVisibilityValue = null;
                if (viewModelAddToBasketVisibility != null) {
                    viewModelAddToBasketVisibilityValue = viewModelAddToBasketVisibility.getValue();
                }
                viewModelAddToBasketVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddToBasketVisibilityValue);
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, the special price text bit.
            if ((dirtyFlags & 0x19000L) != 0) {
                viewModelGetSpecialPrice = viewModel != null ? viewModel.getSpecialPriceText() : null;
                updateLiveDataRegistration(12, viewModelGetSpecialPrice);

                java.lang.String viewModelGetSpecialPriceValue1 = null;
                if (viewModelGetSpecialPrice != null) {
                    viewModelGetSpecialPriceValue1 = viewModelGetSpecialPrice.getValue();
                }
                viewModelGetSpecialPriceValue = viewModelGetSpecialPriceValue1;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                viewModelRatingCount = viewModel != null ? viewModel.getRatingsText() : null;
                updateLiveDataRegistration(13, viewModelRatingCount);

                java.lang.String viewModelRatingCountValue1 = null;
                if (viewModelRatingCount != null) {
                    viewModelRatingCountValue1 = viewModelRatingCount.getValue();
                }
                viewModelRatingCountValue = viewModelRatingCountValue1;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // 0x1c000 is 0x10000 | 0x8000 | 0x4000; the discount blob visibility is stored
                // under the SpecialPriceVisibility names.
                viewModelSpecialPriceVisibility = viewModel != null ? viewModel.getDiscountBlobVisibility() : null;
                updateLiveDataRegistration(14, viewModelSpecialPriceVisibility);


                java.lang.Integer viewModelSpecialPriceVisibilityGetValue1 = null;
                if (viewModelSpecialPriceVisibility != null) {
                    viewModelSpecialPriceVisibilityGetValue1 = viewModelSpecialPriceVisibility.getValue();
                }
                viewModelSpecialPriceVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSpecialPriceVisibilityGetValue1);
            }
        }
        // Write phase: every value needed below was computed above under the same mask.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValue, viewModelDiscountValueValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // One visibility value is shared by three views, so they always show or hide together.
            this.discountValue.setVisibility(viewModelSpecialPriceVisibilityGetValue);
            this.lineOff.setVisibility(viewModelSpecialPriceVisibilityGetValue);
            this.specialPrice.setVisibility(viewModelSpecialPriceVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.wishlistImage.setImageResource(viewModelWishListIconRemoveDrawableAddDrawable);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Container and both stock labels get the identical visibility int.
            this.productContainer.setVisibility(viewModelIsInStockGetValue);
            this.inStockText.setVisibility(viewModelIsInStockGetValue);
            this.soldText.setVisibility(viewModelIsInStockGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only on a full rebind, so the watcher that feeds the inverse listener is installed
            // once, not on each name change; the three null callbacks add no other handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, productNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, viewModelGetSpecialPriceValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Static RateReviewViewModel.setRating takes the rating as its string form and applies
            // it to ratingBar.
            com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel.setRating(this.ratingBar, viewModelProductRatingValueToString);
            // ratingCount shows the rating string, not the RatingsText LiveData, which goes to
            // ratingTag below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, viewModelProductRatingValueToString);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.ratingBarLayout.setVisibility(viewModelRatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTag, viewModelRatingCountValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeShadeOff, viewModelShadeCountGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Text and visibility of addToCartButton come from separate bits, 0x10 and 0x800, so
            // either can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCartButton, viewModelAddToCartNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.addToCartButton.setVisibility(viewModelAddToBasketVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // discountText takes slot 9 text here and slot 8 visibility just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelDiscountGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.discountText.setVisibility(viewModelDiscountVisibilityGetValue);
        }
    }


}
