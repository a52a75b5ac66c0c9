/*
 * Binds the product detail layout to a WishlistBasketViewModel. Construction maps the inflated
 * tree into 32 slots, hands most of them to the parent fields, registers the rating include as a
 * child and calls invalidateAll. A change to an observed LiveData or to the child reaches
 * onFieldChange, whose handler sets one bit and returns true so the base class schedules a pass.
 * setViewModel and invalidateAll set bits 256 and 512 and request a pass directly. executeBindings
 * copies and clears the flags under the lock, re-registers and reads only the LiveData whose masks
 * match, writes the matching views, then runs the child's pass.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;
import com.welriza.hob.order.categories.presentation.viewmodel.WishlistBasketViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds the product detail layout to a WishlistBasketViewModel. Each of the eight observed values
 * owns one bit of dirtyFlags, and a pass writes only the views whose bits are set.
 */
public class FragmentReviewBindingImpl extends FragmentReviewBinding {

    /**
     * Shared by every instance and filled once in the static block. mapBindings reads both tables
     * to size and fill the 32-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Index 1 is the parent of the rating include, per setIncludes(1, ...). Index 0 goes up to the
     * parent class as rootView.
     */
    private final ConstraintLayout boundView0;
    private final LinearLayout boundView1;
    /**
     * Bound from indices 10 to 13, and each can be null. executeBindings writes to none of them.
     */
    private final ReviewItemBinding3 includeItem0;
    private final ReviewItemBinding3 includeItem1;
    private final ReviewItemBinding3 includeItem2;
    private final ProgressBarBinding2 includeItem3;
    /**
     * Bits 1 to 128 belong to observed slots 0 to 7, with bit = 1 << slot. Bit 256 marks a new
     * view model and bit 512 marks invalidateAll. Example: the wishlist icon is slot 0, so its
     * mask is 769 = 512 | 256 | 1.
     */
    private long dirtyFlags;

    static {
        // The bindings array has 32 entries. The include table places the rating_snapchat layout
        // at index 14, inside the view at index 1.
        includes = new ViewDataBinding.IncludedLayouts(32);
        includes.setIncludes(1
                , new String[]{"rating_snapchat"}, new int[]{14}, new int[]{R.layout.rating_snapchat});
        // These views have ids but no bound expressions. Their indices, 15 to 31, are the ones the
        // constructor casts for the parent class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_product_detail, 15);
        viewsWithIds.put(R.id.clUpper, 16);
        viewsWithIds.put(R.id.product_image_container, 17);
        viewsWithIds.put(R.id.ivProduct, 18);
        viewsWithIds.put(R.id.tvProductName, 19);
        viewsWithIds.put(R.id.tvProductAmount, 20);
        viewsWithIds.put(R.id.tvSpecialAmount, 21);
        viewsWithIds.put(R.id.viewBasket, 22);
        viewsWithIds.put(R.id.tvDiscount, 23);
        viewsWithIds.put(R.id.view_ly, 24);
        viewsWithIds.put(R.id.recycler, 25);
        viewsWithIds.put(R.id.shimmerViewCategory, 26);
        viewsWithIds.put(R.id.addto_cart, 27);
        viewsWithIds.put(R.id.button, 28);
        viewsWithIds.put(R.id.ivWishListtt, 29);
        viewsWithIds.put(R.id.add_to_baskett, 30);
        viewsWithIds.put(R.id.notifyme, 31);
    }

    /**
     * This is the public entry. mapBindings walks root once and returns the 32-slot array that the
     * private constructor unpacks.
     */
    public FragmentReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    /**
     * Unpacks the array. Most entries go to the parent fields and the rest to the local fields
     * below, before the dirty state is reset.
     */
    private FragmentReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves observed slots 0 to 7, matching the cases in onFieldChange. Each index
        // must match its cast type, or inflation fails with ClassCastException.
        super(bindingComponent, root, 8, (RPTextView) bindings[30], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (ConstraintLayout) bindings[16], (ScaledImageView) bindings[18], (ImageView) bindings[3], (ImageView) bindings[29], (LinearLayout) bindings[9], (CardView) bindings[15], (RPTextView) bindings[7], (AppCompatTextView) bindings[31], (RelativeLayout) bindings[17], (ProgressBar) bindings[8], (ProductRatingBinding) bindings[14], (RecyclerView) bindings[25], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[26], (RPTextView) bindings[23], (RPTextView) bindings[20], (RPTextView) bindings[19], (RPTextView) bindings[21], (RPTextView) bindings[6], (View) bindings[22], (View) bindings[24]);
        // -1 sets all 64 bits. This value lasts only until invalidateAll, at the end of the
        // constructor, replaces it with 512.
        this.dirtyFlags = -1;
        // Clears the layout tag on each bound view now that the view is held in a field.
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.ivWishList.setTag(null);
        this.linearProgress.setTag(null);
        // bindings[1] is a ConstraintLayout separate from the root at index 0.
        this.boundView0 = (ConstraintLayout) bindings[1];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[2];
        this.boundView1.setTag(null);
        // Indices 10 to 13 may be absent from the inflated view. In that case the matching include
        // binding stays null.
        Object view = bindings[10];
        this.includeItem0 = view != null ? ReviewItemBinding3.bind((View) view) : null;
        Object view2 = bindings[11];
        this.includeItem1 = view2 != null ? ReviewItemBinding3.bind((View) view2) : null;
        Object view3 = bindings[12];
        this.includeItem2 = view3 != null ? ReviewItemBinding3.bind((View) view3) : null;
        Object view4 = bindings[13];
        this.includeItem3 = view4 != null ? ProgressBarBinding2.bind((View) view4) : null;
        this.noInternet.setTag(null);
        this.progressCircular.setTag(null);
        // Registers the rating layout as a child, so that its changes are routed through
        // onFieldChange slot 6.
        setContainedBinding(this.ratingLy);
        this.rootView.setTag(null);
        this.txtNoData.setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // Every mask in executeBindings contains 512, so the first pass writes all seven views.
        invalidateAll();
    }

    /**
     * Sets bit 64, but no mask in executeBindings tests 64. The only effect is a new pass, and
     * that pass ends by running the child's own bindings.
     */
    private boolean onChangeRatingLy(ProductRatingBinding ratingLy, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id is reported as not handled and
        // changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * The slot 7 handler sets bit 128, which only masks 896 and 959 test, so only linearProgress
     * is rewritten on the next pass.
     */
    private boolean onChangeCircleProgressVisibility(MutableLiveData<Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // executeBindings holds the same lock while it copies and clears the flags, so a bit set
        // here cannot fall between that read and the reset.
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * The slot 3 handler sets bit 8, which falls inside mask 776, so only button3 is rewritten.
     */
    private boolean onChangeIsItemVisible(MutableLiveData<Integer> ViewModelIsItemVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The slot 5 handler sets bit 32, which selects mask 800 and button2.
     */
    private boolean onChangeIsItemVisibleForAddToCart(MutableLiveData<Integer> ViewModelIsItemVisibleforaddtocart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * The slot 4 handler sets bit 16, which selects mask 784 and progressCircular.
     */
    private boolean onChangeLoadMoreVisibility(MutableLiveData<Integer> ViewModelLoadMoreVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * The slot 2 handler sets bit 4, which selects mask 772 and txtNoData.
     */
    private boolean onChangeNoDataVisibility(MutableLiveData<Integer> ViewModelNoDataVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * The slot 1 handler sets bit 2, which selects mask 770 and noInternet.
     */
    private boolean onChangeNoInternetVisibility(MutableLiveData<Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The slot 0 handler sets bit 1, which selects mask 769 and the wishlist icon.
     */
    private boolean onChangeProductWishListIcon(MutableLiveData<Integer> ViewModelProductWishListIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true makes the base class request a rebind. Returning false for other field
        // ids leaves both the flags and the views alone.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 6 for the rating
        // child. An unknown slot is ignored.
        switch (localFieldId) {
            // The slot number alone decides the cast. Each case must therefore match the slot
            // passed to updateLiveDataRegistration in executeBindings, or to setContainedBinding.
            case 0:
                return onChangeProductWishListIcon((MutableLiveData) object, fieldId);
            case 1:
                return onChangeNoInternetVisibility((MutableLiveData) object, fieldId);
            case 2:
                return onChangeNoDataVisibility((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIsItemVisible((MutableLiveData) object, fieldId);
            case 4:
                return onChangeLoadMoreVisibility((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIsItemVisibleForAddToCart((MutableLiveData) object, fieldId);
            case 6:
                return onChangeRatingLy((ProductRatingBinding) object, fieldId);
            case 7:
                return onChangeCircleProgressVisibility((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the rating child's LiveData has the same owner. LiveData bound in a binding
        // is only observed once that binding has an owner.
        this.ratingLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WishlistBasketViewModel Viewmodel) {
        // Bit 256 is part of every mask, so the next pass rereads and re-registers all seven
        // LiveData from the new model.
        this.productDetailViewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // 21 is the same id that setVariable accepts, so observers of that property are told the
        // model changed.
        notifyPropertyChanged(21);
        // Schedules the pass rather than running it now. Bits from repeated calls accumulate in
        // dirtyFlags until the pass copies them.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int viewModelProductWishListIconGetValue;
        LiveData<Integer> viewModelProductWishListIcon;
        int viewModelNoInternetVisibilityGetValue;
        LiveData<Integer> viewModelNoInternetVisibility;
        int viewModelNoDataVisibilityGetValue;
        LiveData<Integer> viewModelNoDataVisibility;
        int viewModelIsItemVisibleGetValue;
        LiveData<Integer> viewModelIsItemVisible;
        int viewModelLoadMoreVisibilityGetValue;
        LiveData<Integer> viewModelLoadMoreVisibility;
        int viewModelIsItemVisibleforaddtocartGetValue;
        LiveData<Integer> viewModelIsItemVisibleforaddtocart;
        LiveData<Integer> viewModelCircleProgressVisibility;
        long dirtyFlags2;
        int viewModelCircleProgressVisibilityGetValue;
        synchronized (this) {
            // Copy and clear under the lock. A change that arrives mid-pass sets a fresh bit and
            // schedules another pass, instead of being wiped when this pass finishes.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are cleared, so the whole pass uses one model. A setViewModel
        // call during the pass sets 256 again and schedules another pass.
        WishlistBasketViewModel viewModel = this.productDetailViewModel;
        // 959 is every bit except 64, since the rating child has no view write of its own here.
        if ((dirtyFlags2 & 959) != 0) {
            // Each block below runs when its own bit, 256 or 512 is set. It fetches the LiveData,
            // re-registers its slot and unboxes the current value.
            if ((dirtyFlags2 & 769) != 0) {
                if (viewModel != null) {
                    viewModelProductWishListIcon = viewModel.getWishlistIcon();
                } else {
                    viewModelProductWishListIcon = null;
                }
                // Re-registering slot 0 replaces the observer on any earlier LiveData, so a
                // swapped-out model stops driving the icon.
                updateLiveDataRegistration(0, viewModelProductWishListIcon);
                // safeUnbox turns a null model, LiveData or value into 0.
                int viewModelProductWishListIconGetValue3 = ViewDataBinding.safeUnbox(viewModelProductWishListIcon != null ? viewModelProductWishListIcon.getValue() : null);
                viewModelProductWishListIconGetValue = viewModelProductWishListIconGetValue3;
            } else {
                viewModelProductWishListIconGetValue = 0;
            }
            if ((dirtyFlags2 & 770) != 0) {
                if (viewModel != null) {
                    // Slot 1 holds getEmptyStateVisibility, and its value drives noInternet.
                    viewModelNoInternetVisibility = viewModel.getEmptyStateVisibility();
                } else {
                    viewModelNoInternetVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelNoInternetVisibility);
                int viewModelNoInternetVisibilityGetValue3 = ViewDataBinding.safeUnbox(viewModelNoInternetVisibility != null ? viewModelNoInternetVisibility.getValue() : null);
                viewModelNoInternetVisibilityGetValue = viewModelNoInternetVisibilityGetValue3;
            } else {
                viewModelNoInternetVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 772) != 0) {
                if (viewModel != null) {
                    // Slot 2 holds getRatingsVisibility, and its value drives txtNoData.
                    viewModelNoDataVisibility = viewModel.getRatingsVisibility();
                } else {
                    viewModelNoDataVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelNoDataVisibility);
                int viewModelNoDataVisibilityGetValue3 = ViewDataBinding.safeUnbox(viewModelNoDataVisibility != null ? viewModelNoDataVisibility.getValue() : null);
                viewModelNoDataVisibilityGetValue = viewModelNoDataVisibilityGetValue3;
            } else {
                viewModelNoDataVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 776) != 0) {
                if (viewModel != null) {
                    // Slot 3 holds getCartBadgeVisibility, and its value drives button3.
                    viewModelIsItemVisible = viewModel.getCartBadgeVisibility();
                } else {
                    viewModelIsItemVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsItemVisible);
                int viewModelIsItemVisibleGetValue3 = ViewDataBinding.safeUnbox(viewModelIsItemVisible != null ? viewModelIsItemVisible.getValue() : null);
                viewModelIsItemVisibleGetValue = viewModelIsItemVisibleGetValue3;
            } else {
                viewModelIsItemVisibleGetValue = 0;
            }
            if ((dirtyFlags2 & 784) != 0) {
                if (viewModel != null) {
                    // Slot 4 holds getProgressVisibility, and its value drives progressCircular.
                    viewModelLoadMoreVisibility = viewModel.getProgressVisibility();
                } else {
                    viewModelLoadMoreVisibility = null;
                }
                updateLiveDataRegistration(4, viewModelLoadMoreVisibility);
                int viewModelLoadMoreVisibilityGetValue3 = ViewDataBinding.safeUnbox(viewModelLoadMoreVisibility != null ? viewModelLoadMoreVisibility.getValue() : null);
                viewModelLoadMoreVisibilityGetValue = viewModelLoadMoreVisibilityGetValue3;
            } else {
                viewModelLoadMoreVisibilityGetValue = 0;
            }
            if ((dirtyFlags2 & 800) != 0) {
                if (viewModel != null) {
                    // Slot 5 holds getWishlistBadgeVisibility, and its value drives button2.
                    viewModelIsItemVisibleforaddtocart = viewModel.getWishlistBadgeVisibility();
                } else {
                    viewModelIsItemVisibleforaddtocart = null;
                }
                updateLiveDataRegistration(5, viewModelIsItemVisibleforaddtocart);
                int viewModelIsItemVisibleforaddtocartGetValue3 = ViewDataBinding.safeUnbox(viewModelIsItemVisibleforaddtocart != null ? viewModelIsItemVisibleforaddtocart.getValue() : null);
                viewModelIsItemVisibleforaddtocartGetValue = viewModelIsItemVisibleforaddtocartGetValue3;
            } else {
                viewModelIsItemVisibleforaddtocartGetValue = 0;
            }
            if ((dirtyFlags2 & 896) != 0) {
                if (viewModel != null) {
                    // getProgressBarVisibility drives linearProgress.
                    viewModelCircleProgressVisibility = viewModel.getProgressBarVisibility();
                } else {
                    viewModelCircleProgressVisibility = null;
                }
                updateLiveDataRegistration(7, viewModelCircleProgressVisibility);
                // Slot 6 belongs to the rating child, so this LiveData uses slot 7 and bit 128.
                viewModelCircleProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCircleProgressVisibility != null ? viewModelCircleProgressVisibility.getValue() : null);
            } else {
                viewModelCircleProgressVisibilityGetValue = 0;
            }
        } else {
            // These zeros never reach a view. Every write below uses a mask inside 959, so none of
            // them fires when this branch runs.
            viewModelCircleProgressVisibilityGetValue = 0;
            viewModelProductWishListIconGetValue = 0;
            viewModelNoInternetVisibilityGetValue = 0;
            viewModelNoDataVisibilityGetValue = 0;
            viewModelIsItemVisibleforaddtocartGetValue = 0;
            viewModelLoadMoreVisibilityGetValue = 0;
            viewModelIsItemVisibleGetValue = 0;
        }
        // Example: a change to the wishlist badge sets only bit 32. The mask 800 = 512 | 256 | 32
        // matches it, while 776 & 32 == 0, so button3 is left untouched.
        if ((dirtyFlags2 & 800) != 0) {
            this.button2.setVisibility(viewModelIsItemVisibleforaddtocartGetValue);
        }
        if ((dirtyFlags2 & 776) != 0) {
            this.button3.setVisibility(viewModelIsItemVisibleGetValue);
        }
        if ((dirtyFlags2 & 769) != 0) {
            // The unboxed int, 0 when the model or value is null, goes to the static
            // ProductDetailViewModel.setImageResource rather than to a method on the view.
            ProductDetailViewModel.setImageResource(this.ivWishList, viewModelProductWishListIconGetValue);
        }
        if ((dirtyFlags2 & 896) != 0) {
            // A visibility of 0 is VISIBLE, so a null model leaves these views shown.
            this.linearProgress.setVisibility(viewModelCircleProgressVisibilityGetValue);
        }
        if ((dirtyFlags2 & 770) != 0) {
            this.noInternet.setVisibility(viewModelNoInternetVisibilityGetValue);
        }
        if ((dirtyFlags2 & 784) != 0) {
            // Example: a new model sets 256. Since 784 & 256 is nonzero, progressCircular takes
            // the new model's value in the same pass as every other bound view.
            this.progressCircular.setVisibility(viewModelLoadMoreVisibilityGetValue);
        }
        if ((dirtyFlags2 & 772) != 0) {
            this.txtNoData.setVisibility(viewModelNoDataVisibilityGetValue);
        }
        // Runs on every pass regardless of the bits, so pending changes in the rating child are
        // flushed together with this binding's.
        ViewDataBinding.executeBindingsOn(this.ratingLy);
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child keeps its own dirty bits, so it is asked separately.
        return this.ratingLy.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 21 is handled, and any other id returns false and changes nothing. A null
        // variable passes the cast and clears the model, while a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((WishlistBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces any pending bits with 512 alone, which
            // every mask matches anyway.
            this.dirtyFlags = 512;
        }
        // The child's bits are separate from these, so it is invalidated as well.
        this.ratingLy.invalidateAll();
        // One request covers both this binding and the child, whose pass runs at the end of
        // executeBindings.
        requestRebind();
    }
}
