/*
 * Keeps a product-detail layout in step with a ShadeSelectViewModel by observing 13 of its
 * LiveData values. mDirtyFlags is a bit set shared by all methods under this object's lock: bits
 * 0x1 through 0x1000 stand for LiveData indexes 0 to 12, 0x2000 for a new view model, and 0x4000
 * for invalidateAll(). A LiveData change reaches onFieldChange(), whose handler sets that index's
 * bit, while setViewModel() and invalidateAll() set their own bits; each path leads to a rebind
 * request. executeBindings() takes and clears the bits, re-registers and reads only the LiveData
 * whose masks match, then writes only the matching views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeSelectViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * The view fields and the viewModel field that this class fills and reads are inherited from
 * ProductShadeBinding.
 */
public class ProductDetailsBinding extends ProductShadeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings returns. These ids cover slots 19
        // to 30; the lower slots, such as the root at 0 and the include roots at 17 and 18, are
        // filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hob.app.R.id.clUpper, 19);
        sViewsWithIds.put(com.hob.app.R.id.product_image_container, 20);
        sViewsWithIds.put(com.hob.app.R.id.ivProduct, 21);
        sViewsWithIds.put(com.hob.app.R.id.layoutRatingColor, 22);
        sViewsWithIds.put(com.hob.app.R.id.lineView, 23);
        sViewsWithIds.put(com.hob.app.R.id.recyclerShade, 24);
        sViewsWithIds.put(com.hob.app.R.id.layout_add_cart2, 25);
        sViewsWithIds.put(com.hob.app.R.id.addWishListLayout, 26);
        sViewsWithIds.put(com.hob.app.R.id.tv_wishlist2, 27);
        sViewsWithIds.put(com.hob.app.R.id.addToBasketLayout, 28);
        sViewsWithIds.put(com.hob.app.R.id.ivCartIcon, 29);
        sViewsWithIds.put(com.hob.app.R.id.add_to_basket, 30);
    }

    // included layouts
    @Nullable
    private final ProgressBarBinding2 includeOne;
    @Nullable
    private final ProductColorSizeBinding includeTwo;
    /**
     * Slot 2 is not passed to the superclass, and this class keeps it here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mContainer;
    // holder for pending notifications
    private long mDirtyFlags = -1L;

    public ProductDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest slot index, 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData fields, indexes 0 to 12. The casts follow the
        // superclass parameter order, so each slot number must stay paired with its view type.
        super(bindingComponent, root, 13
                , (RPTextView) bindings[30]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[19]
                , (RPTextView) bindings[12]
                , (ImageView) bindings[29]
                , (ScaledImageView) bindings[21]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[22]
                , (RPTextView) bindings[11]
                , (View) bindings[23]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[20]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[10]
                , (AppCompatRatingBar) bindings[7]
                , (LinearLayout) bindings[5]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[8]
                , (RecyclerView) bindings[24]
                , (FrameLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[1]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[13]
                , (RPTextView) bindings[27]
        );

        // views
        productCard.setTag(null);
        discountText.setTag(null);
        wishListIcon.setTag(null);
        addCartLayout.setTag(null);
        lineOffText.setTag(null);
        progressLayout.setTag(null);

        // included layouts
        Object progressBar2 = bindings[18];
        // Slot 18 is null when the layout lacks that view, and includeOne is then null too.
        includeOne = progressBar2 != null ? ProgressBarBinding2.bind((View) progressBar2) : null;

        mContainer = (LinearLayout) bindings[2];
        mContainer.setTag(null);

        Object productColorSizeBinding = bindings[17];
        // Slot 17 is handled the same way, so includeTwo can also be null.
        includeTwo = productColorSizeBinding != null ? ProductColorSizeBinding.bind((View) productColorSizeBinding) : null;

        productPriceText.setTag(null);
        specialPriceText.setTag(null);
        ratingBar.setTag(null);
        ratingBarLayout.setTag(null);
        ratingCountText.setTag(null);
        ratingTagText.setTag(null);
        rootLayout.setTag(null);
        shimmerView.setTag(null);
        productNameText.setTag(null);
        shadesText.setTag(null);
        // Links this binding to root so it can later be fetched from the view.
        setRootTag(root);

        // invalidateAll() replaces the initial -1 with 0x4000 only. That bit is in every mask in executeBindings(), so the
        // first pass reads and writes all values.
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-value change that a LiveData reports, and only then is a bit set.
     * Returning true makes the base class request a rebind. Bit 0x1 (index 0) gates the ratingBar
     * and ratingCountText writes.
     */
    private boolean onChangeProductRating(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 (index 6) refreshes only the shimmerView visibility.
     */
    private boolean onChangeShimmerVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 (index 8) sets the visibility of both productCard and addCartLayout from one
     * value.
     */
    private boolean onChangeCardLayoutVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 (index 4) rewrites the discountText text; that view's visibility is under bit
     * 0x400.
     */
    private boolean onChangeDiscountValue(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 (index 9) rewrites the specialPriceText text.
     */
    private boolean onChangeSpecialPrice(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 (index 3) rewrites productNameText.
     */
    private boolean onChangeProductName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 (index 10) drives the visibility of discountText, lineOffText and specialPriceText
     * together.
     */
    private boolean onChangeSpecialPriceVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 (index 1) sets the wishListIcon image resource; a null value unboxes to 0.
     */
    private boolean onChangeProductWishListIcon(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 (index 7) rewrites shadesText from the getErrorText() LiveData.
     */
    private boolean onChangeShadeCount(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 (index 2) sets the ratingBarLayout visibility.
     */
    private boolean onChangeRatingVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 (index 5) rewrites ratingTagText.
     */
    private boolean onChangeRatingCountReviewCount(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 (index 11) rewrites productPriceText with the getNoticeText() value.
     */
    private boolean onChangeProductPrice(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 (index 12) sets the progressLayout visibility. Its mask in executeBindings() is
     * 0x7000 because 0x1000 | 0x2000 | 0x4000 = 0x7000.
     */
    private boolean onChangeCircleProgressVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The local field id must equal the index given to updateLiveDataRegistration for the same LiveData in executeBindings() and the bit
     * its handler sets. Otherwise a change would dirty the wrong view. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to the LiveData registered at index 6 arrives as case 6 and sets
        // 0x40. The next pass then runs only the blocks whose masks include 0x40.
        switch (localFieldId) {

            case 0:
                return onChangeProductRating((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeProductWishListIcon((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeRatingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeProductName((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeDiscountValue((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeRatingCountReviewCount((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeShadeCount((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeCardLayoutVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeSpecialPrice((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeSpecialPriceVisibility((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeProductPrice((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeCircleProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ShadeSelectViewModel viewModel) {
        // executeBindings() reads this inherited field once, at the top of each pass.
        this.viewModel = viewModel; // reference to viewmodel
        synchronized (this) {
            // 0x2000 is part of every mask in executeBindings(). So any new view model, including null, re-reads
            // all 13 values and rewrites every view.
            mDirtyFlags |= 0x2000L;
        }
        // Property id 21 is the same id that setVariable() accepts, so observers of this binding
        // learn that the view model changed.
        notifyPropertyChanged(21);
        // Schedules executeBindings(); the views are not touched during this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Copying and then zeroing under the lock means a LiveData change that lands mid-pass
        // leaves its bit set for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel()
        // runs in the meantime.
        ShadeSelectViewModel productShade = this.viewModel;

        String productNameValue = null;
        String specialPriceValue = null;
        String noticeMessageValue = null;
        String shadeCountValue = null;
        String ratingCountValue = null;
        String ratingCountValue2 = null;
        String discountValue = null;

        // 0 equals View.VISIBLE, and safeUnbox also turns a null Integer into 0. A missing view
        // model or an empty LiveData therefore leaves those views visible.
        int productCardVisibility = 0;
        int circleProgressVisibility = 0;
        int imageResourceId = 0;
        int cardVisibility = 0;
        int specialPriceVisibility = 0;
        int shimmerVisibility = 0;

        LiveData<String> productNameLiveData;
        LiveData<String> specialPriceLiveData;
        LiveData<String> noticeMessageLiveData;
        LiveData<String> shadeCountLiveData;
        LiveData<Integer> productCardVisibilityLiveData;
        LiveData<Integer> shimmerVisibilityLiveData;
        LiveData<String> ratingCountLiveData2;
        LiveData<Integer> wishListLiveData;
        LiveData<Integer> ratingVisibilityLiveData;
        LiveData<Integer> specialPriceVisibilityLiveData;
        LiveData<Integer> circleProgressVisibilityLiveData;
        LiveData<String> discountLiveData;

        // 0x7fff covers all 15 bits, so any pending change enters this section.
        if ((dirtyFlags & 0x7fffL) != 0L) {

            // Mask 0x6001 is bit 0x1 plus 0x2000 and 0x4000. Example: if only index 0 fired,
            // dirtyFlags is 0x1, so this block runs, while 0x1 & 0x6002 is 0 and the next block is
            // skipped.
            if ((dirtyFlags & 0x6001) != 0L) {
                // This block reuses productNameLiveData for the index-0 LiveData, and the index-3
                // block reassigns it later.
                productNameLiveData = null;
                // With a null view model, the LiveData stays null and is still passed to updateLiveDataRegistration at
                // index 0. The value then reads as null.
                if (productShade != null) {
                    productNameLiveData = productShade.getShareText();
                }
                // Registers this LiveData at index 0, replacing whatever was registered there;
                // null drops the registration. LiveData is observed only while this binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, productNameLiveData);

                ratingCountValue = productNameLiveData != null ? productNameLiveData.getValue() : null;

                if (ratingCountValue == null) {
                    ratingCountValue = null;
                }
            }

            if ((dirtyFlags & 0x6002) != 0L) {
                wishListLiveData = null;
                if (productShade != null) {
                    wishListLiveData = productShade.getWishlistIcon();
                }
                updateLiveDataRegistration(1, wishListLiveData);
                Integer wishListIconValue = wishListLiveData != null ? wishListLiveData.getValue() : null;
                // safeUnbox maps a null Integer to 0 instead of throwing.
                imageResourceId = ViewDataBinding.safeUnbox(wishListIconValue);
            }
            if ((dirtyFlags & 0x6004) != 0L) {
                ratingVisibilityLiveData = null;
                if (productShade != null) {
                    ratingVisibilityLiveData = productShade.getRatingVisibility();
                }

                updateLiveDataRegistration(2, ratingVisibilityLiveData);
                Integer ratingVisibilityValue = ratingVisibilityLiveData != null ? ratingVisibilityLiveData.getValue() : null;
                cardVisibility = ViewDataBinding.safeUnbox(ratingVisibilityValue);
            }

            if ((dirtyFlags & 0x6008) != 0L) {
                productNameLiveData = null;
                if (productShade != null) {
                    productNameLiveData = productShade.getProductName2();
                }

                updateLiveDataRegistration(3, productNameLiveData);
                productNameValue = productNameLiveData != null ? productNameLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x6010) != 0L) {
                discountLiveData = null;
                if (productShade != null) {
                    discountLiveData = productShade.getDiscountText();
                }

                updateLiveDataRegistration(4, discountLiveData);
                discountValue = discountLiveData != null ? discountLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x6020) != 0L) {
                ratingCountLiveData2 = null;
                if (productShade != null) {
                    ratingCountLiveData2 = productShade.getRatingsText();
                }

                updateLiveDataRegistration(5, ratingCountLiveData2);
                ratingCountValue2 = ratingCountLiveData2 != null ? ratingCountLiveData2.getValue() : null;
            }

            if ((dirtyFlags & 0x6040) != 0L) {
                shimmerVisibilityLiveData = null;
                if (productShade != null) {
                    shimmerVisibilityLiveData = productShade.getLoaderVisibility();
                }

                updateLiveDataRegistration(6, shimmerVisibilityLiveData);
                Integer shimmerVisibilityValue = shimmerVisibilityLiveData != null ? shimmerVisibilityLiveData.getValue() : null;
                shimmerVisibility = ViewDataBinding.safeUnbox(shimmerVisibilityValue);
            }

            if ((dirtyFlags & 0x6080) != 0L) {
                shadeCountLiveData = null;
                if (productShade != null) {
                    shadeCountLiveData = productShade.getErrorText();
                }

                updateLiveDataRegistration(7, shadeCountLiveData);
                shadeCountValue = shadeCountLiveData != null ? shadeCountLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x6100) != 0L) {
                productCardVisibilityLiveData = null;
                if (productShade != null) {
                    productCardVisibilityLiveData = productShade.getProgressVisibility();
                }

                updateLiveDataRegistration(8, productCardVisibilityLiveData);
                Integer productCardVisibilityValue = productCardVisibilityLiveData != null ? productCardVisibilityLiveData.getValue() : null;
                productCardVisibility = ViewDataBinding.safeUnbox(productCardVisibilityValue);
            }

            if ((dirtyFlags & 0x6200) != 0L) {
                specialPriceLiveData = null;
                if (productShade != null) {
                    specialPriceLiveData = productShade.getSpecialPrice();
                }

                updateLiveDataRegistration(9, specialPriceLiveData);
                specialPriceValue = specialPriceLiveData != null ? specialPriceLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x6400) != 0L) {
                specialPriceVisibilityLiveData = null;
                if (productShade != null) {
                    specialPriceVisibilityLiveData = productShade.getDiscountVisibility();
                }

                updateLiveDataRegistration(10, specialPriceVisibilityLiveData);
                Integer specialPriceVisibilityValue = specialPriceVisibilityLiveData != null ? specialPriceVisibilityLiveData.getValue() : null;
                specialPriceVisibility = ViewDataBinding.safeUnbox(specialPriceVisibilityValue);
            }

            if ((dirtyFlags & 0x6800) != 0L) {
                noticeMessageLiveData = null;
                if (productShade != null) {
                    noticeMessageLiveData = productShade.getNoticeText();
                }

                updateLiveDataRegistration(11, noticeMessageLiveData);
                noticeMessageValue = noticeMessageLiveData != null ? noticeMessageLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x7000) != 0L) {
                circleProgressVisibilityLiveData = null;
                if (productShade != null) {
                    circleProgressVisibilityLiveData = productShade.getQuantityVisibility();
                }

                updateLiveDataRegistration(12, circleProgressVisibilityLiveData);
                Integer circleProgressVisibilityValue = circleProgressVisibilityLiveData != null ? circleProgressVisibilityLiveData.getValue() : null;
                circleProgressVisibility = ViewDataBinding.safeUnbox(circleProgressVisibilityValue);
            }
        }

        // Each write uses the same mask as the block that computed its value, so a value still at
        // its default is never written.
        if ((dirtyFlags & 0x6100L) != 0L) {
            this.productCard.setVisibility(productCardVisibility);
            this.addCartLayout.setVisibility(productCardVisibility);
        }

        if ((dirtyFlags & 0x6010L) != 0L) {
            // The text of discountText comes from index 4 and its visibility from index 10, so the
            // two can change on separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountValue);
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            // One value from index 10 sets three views' visibility together.
            this.discountText.setVisibility(specialPriceVisibility);
            this.lineOffText.setVisibility(specialPriceVisibility);
            this.specialPriceText.setVisibility(specialPriceVisibility);
        }

        if ((dirtyFlags & 0x6002L) != 0L) {
            this.wishListIcon.setImageResource(imageResourceId);
        }

        // 0x7000 is the index-12 bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x7000L) != 0L) {
            this.progressLayout.setVisibility(circleProgressVisibility);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, noticeMessageValue);
        }

        if ((dirtyFlags & 0x6200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceText, specialPriceValue);
        }

        if ((dirtyFlags & 0x6001L) != 0L) {
            // RateReviewViewModel.setRating gets the index-0 String, the same value that
            // ratingCountText shows.
            RateReviewViewModel.setRating(this.ratingBar, (String) ratingCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, ratingCountValue);
        }

        if ((dirtyFlags & 0x6004L) != 0L) {
            this.ratingBarLayout.setVisibility(cardVisibility);
        }

        if ((dirtyFlags & 0x6020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTagText, ratingCountValue2);
        }

        if ((dirtyFlags & 0x6040L) != 0L) {
            this.shimmerView.setVisibility(shimmerVisibility);
        }

        if ((dirtyFlags & 0x6008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productNameValue);
        }

        if ((dirtyFlags & 0x6080L) != 0L) {
            // Unlike the TextViewBindingAdapter.setText calls above, which skip unchanged text,
            // this calls setText directly and writes every time.
            this.shadesText.setText(shadeCountValue);
        }
    }

    /**
     * This returns true while any bit is still set, including a view model change not yet
     * processed by executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only accepted id; a null variable with id 21 still returns true and clears the
        // view model. Any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((ShadeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced. Nothing is lost, because
            // 0x4000 alone runs every block in executeBindings().
            this.mDirtyFlags = 0x4000L;
        }
        // Schedules the full pass that bit 0x4000 triggers.
        requestRebind();
    }
}
