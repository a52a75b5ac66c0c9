/*
 * Fills a product detail screen from eleven LiveData getters on the parent's viewModel field,
 * covering name, price, discount price, discount text, rating text and several visibility values.
 * A change notice enters through onFieldChange(), which dispatches on the local field id to an
 * onChange method that ORs that source's bit into mDirtyFlags under the lock. executeBindings()
 * then takes and zeroes the flags together, re-reads and re-registers only the sources whose masks
 * match, and writes text or visibility only to the views those same masks cover. Construction maps
 * thirty view slots, wraps two included layouts and ends with a full invalidation, so the first
 * pass reads every source.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds the product detail layout to a ProductDetailViewModel through eleven LiveData sources.
 * Each source owns one bit of mDirtyFlags, from 0x1 for id 0 to 0x400 for id 10. Bit 0x1000 is the
 * full-rebind bit set by invalidateAll(), and bit 0x800 is shared by every mask.
 */
public class ProductDetailBinding extends ProductItemBinding  {

    /**
     * These three are set once by the constructor from slots 16, 2 and 15; executeBindings()
     * writes to none of them.
     */
    private final IncludedOrderBinding mIncludedPrice;
    private final LinearLayout mLlContainer;
    private final ProductColorSizeBinding mIncludedRating;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() overwrites it in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only slots 17 to 29 of the 30 are registered by id here; the constructor also reads
        // slots 0 to 16, which this table does not fill.
        ProductDetailBinding.sViewsWithIds.put(R.id.clUpper, 17);
        ProductDetailBinding.sViewsWithIds.put(R.id.product_image_container, 18);
        ProductDetailBinding.sViewsWithIds.put(R.id.ivProduct, 19);
        ProductDetailBinding.sViewsWithIds.put(R.id.layoutRatingColor, 20);
        ProductDetailBinding.sViewsWithIds.put(R.id.lineView, 21);
        ProductDetailBinding.sViewsWithIds.put(R.id.recyclerSize, 22);
        ProductDetailBinding.sViewsWithIds.put(R.id.layout_add_cart2, 23);
        ProductDetailBinding.sViewsWithIds.put(R.id.addWishListLayout, 24);
        ProductDetailBinding.sViewsWithIds.put(R.id.ivWishListt, 25);
        ProductDetailBinding.sViewsWithIds.put(R.id.tv_wishlist2, 26);
        ProductDetailBinding.sViewsWithIds.put(R.id.addToBasketLayout, 27);
        ProductDetailBinding.sViewsWithIds.put(R.id.ivCartIcon, 28);
        ProductDetailBinding.sViewsWithIds.put(R.id.add_to_basket, 29);
    }

    /**
     * The 30 sizes the bindings array for indices 0 to 29; the highest, slot 29, is cast to
     * RPTextView in the constructor.
     */
    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, ProductDetailBinding.sIncludes, ProductDetailBinding.sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order rather than slot order, for example slot 29 first
     * and slot 26 last, so a new view needs both a slot and a matching position in this list.
     */
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 must match the local field ids 0 to 10 passed to updateLiveDataRegistration() and handled in onFieldChange().
        super(bindingComponent, root, 11
                , (RPTextView) bindings[29]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[24]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[17]
                , (RPTextView) bindings[12]
                , (ImageView) bindings[28]
                , (ScaledImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[20]
                , (RPTextView) bindings[11]
                , (View) bindings[21]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[18]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[10]
                , (AppCompatRatingBar) bindings[7]
                , (LinearLayout) bindings[5]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[8]
                , (RecyclerView) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[1]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[26]
        );
        // Tags are cleared on every view that executeBindings() writes to, plus mLlContainer and
        // the root, before setRootTag() stores this binding on the root.
        this.cardLayout.setTag(null);
        this.discountValue.setTag(null);
        this.layoutAddCart.setTag(null);
        this.lineOff.setTag(null);
        this.linearProgress.setTag(null);
        // Slots 15 and 16 hold included layouts and are wrapped only when present; an absent view
        // leaves the field null instead of failing.
        this.mIncludedPrice = (bindings[16] != null) ? IncludedOrderBinding.bind((View) bindings[16]) : null;
        // mLlContainer takes slot 2 and, unlike the views above, is not passed to the parent.
        this.mLlContainer = (LinearLayout) bindings[2];
        this.mLlContainer.setTag(null);
        // Slot 15 is wrapped the same way with ProductColorSizeBinding, and its field stays null
        // when the view is absent.
        this.mIncludedRating = (bindings[15] != null) ? ProductColorSizeBinding.bind((View) bindings[15]) : null;
        this.productPrice.setTag(null);
        this.productSpecialPrice.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingBarParentLayout.setTag(null);
        this.ratingCount.setTag(null);
        this.ratingTag.setTag(null);
        this.rootView.setTag(null);
        this.shimmer.setTag(null);
        this.tvProductName.setTag(null);
        // The constructor ends by calling invalidateAll(), so the first pass after construction refreshes
        // every view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write is made under the lock that executeBindings() and the onChange methods use, so it cannot
            // interleave with their updates.
            this.mDirtyFlags = 4096L;
        }
        // requestRebind() runs after the lock is released, so scheduling never holds this
        // binding's monitor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a bit set by an onChange method
        // during this pass stays in mDirtyFlags for the next pass rather than being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults stand for sources not re-read in this pass; none reaches a view, because
        // each write below uses the same mask as the read that fills its value.
        java.lang.String productRatingGetValue = null;
        int ratingVisibilityVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String productNameGetValue = null;
        java.lang.String discountValueGetValue = null;
        java.lang.String ratingCountReviewCountGetValue = null;
        java.lang.String specialPriceGetValue = null;
        int shimmerVisibilityValGet = 0;
        int cardLayoutVisibilityValGet = 0;
        java.lang.String productPriceGetValue = null;
        int specialPriceVisibilityValGet = 0;
        int circleProgressVisibilityValGet = 0;

        LiveData<java.lang.Integer> ratingVisibilityVal = null;
        LiveData<java.lang.String> productRatingVal = null;
        LiveData<java.lang.String> productNameVal = null;
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if the field changes meanwhile.
        com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> discountValueVal = null;
        LiveData<java.lang.String> ratingCountReviewCountVal = null;
        LiveData<java.lang.Integer> shimmerVisibilityVal = null;
        LiveData<java.lang.String> specialPriceVal = null;
        LiveData<java.lang.Integer> cardLayoutVisibilityVal = null;
        LiveData<java.lang.Integer> specialPriceVisibilityVal = null;
        LiveData<java.lang.String> productPriceVal = null;
        LiveData<java.lang.Integer> circleProgressVisibilityVal = null;

        // 8191 (0x1FFF) is the union of all eleven masks, so the reads are skipped only when no
        // bit at all is set.
        if ((dirtyFlags & 8191L) != 0) {
            // Worked example: a discount text change sets 0x8; 0x8 & 6152 (0x1808) is nonzero
            // while every other mask gives zero, so only source 3 is read and only the text of
            // discountValue is set. After invalidateAll() the flags are 4096 (0x1000), which every
            // mask contains, so every source is read.
            if ((dirtyFlags & 6145L) != 0) {
                // When viewModel is null, every LiveData reference stays null. Strings then bind
                // as null and visibility values are passed through safeUnbox() with null.
                if(viewModel != null) {
                    // read viewModel.productRating
                    productRatingVal = viewModel.getRatingAverageText();
                }
                // updateLiveDataRegistration() is called even when the LiveData is null. This keeps local field id 0 tied
                // to whichever source is current.
                this.updateLiveDataRegistration(0, productRatingVal);

                // getValue() returns the value held now, so the view shows the latest value even
                // if several changes arrived before this pass.
                if (productRatingVal != null) {
                    // read viewModel.productRating.getValue()
                    productRatingGetValue = productRatingVal.getValue();
                }
                if (productRatingGetValue == null) {
                    productRatingGetValue = null;
                }
            }
            if ((dirtyFlags & 6146L) != 0) {
                if(viewModel != null) {
                    // read viewModel.ratingVisibility
                    ratingVisibilityVal = viewModel.getRatingsVisibility();
                }
                // Each source registers under the id that matches its bit, id n for bit 1 << n, so
                // case n in onFieldChange() and this mask stay paired; changing one without the
                // other would refresh the wrong views.
                this.updateLiveDataRegistration(1, ratingVisibilityVal);


                // safeUnbox() turns a null Integer, whether from a missing model, a missing
                // LiveData or one with no value yet, into 0, which is View.VISIBLE; the other
                // visibility reads below work the same way, so these views show by default.
                ratingVisibilityVisibilityVISIBLEViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox((ratingVisibilityVal != null) ? ratingVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 6148L) != 0) {
                if(viewModel != null) {
                    // read viewModel.productName
                    productNameVal = viewModel.getProductName();
                }
                this.updateLiveDataRegistration(2, productNameVal);

                // Text reads stay null when the model, the LiveData or its value is absent, and
                // the TextView then shows no text.
                if (productNameVal != null) {
                    // read viewModel.productName.getValue()
                    productNameGetValue = productNameVal.getValue();
                }
            }
            if ((dirtyFlags & 6152L) != 0) {
                if(viewModel != null) {
                    // read viewModel.discountValue
                    discountValueVal = viewModel.getDiscountPercentText();
                }
                // The text from getDiscountPercentText() is registered as source 3 and written to
                // the discountValue view.
                this.updateLiveDataRegistration(3, discountValueVal);

                if (discountValueVal != null) {
                    // read viewModel.discountValue.getValue()
                    discountValueGetValue = discountValueVal.getValue();
                }
            }
            if ((dirtyFlags & 6160L) != 0) {
                if(viewModel != null) {
                    // read viewModel.ratingCountReviewCount
                    ratingCountReviewCountVal = viewModel.getRatingsCountText();
                }
                this.updateLiveDataRegistration(4, ratingCountReviewCountVal);

                if (ratingCountReviewCountVal != null) {
                    // read viewModel.ratingCountReviewCount.getValue()
                    ratingCountReviewCountGetValue = ratingCountReviewCountVal.getValue();
                }
            }
            if ((dirtyFlags & 6176L) != 0) {
                if(viewModel != null) {
                    // read viewModel.shimmerVisibility
                    shimmerVisibilityVal = viewModel.getProgressVisibility();
                }
                this.updateLiveDataRegistration(5, shimmerVisibilityVal);


                shimmerVisibilityValGet = androidx.databinding.ViewDataBinding.safeUnbox((shimmerVisibilityVal != null) ? shimmerVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 6208L) != 0) {
                if(viewModel != null) {
                    // read viewModel.cardLayoutVisibility
                    cardLayoutVisibilityVal = viewModel.getInStockVisibility();
                }
                this.updateLiveDataRegistration(6, cardLayoutVisibilityVal);


                cardLayoutVisibilityValGet = androidx.databinding.ViewDataBinding.safeUnbox((cardLayoutVisibilityVal != null) ? cardLayoutVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 6272L) != 0) {
                if(viewModel != null) {
                    // read viewModel.specialPrice
                    specialPriceVal = viewModel.getDiscountPriceText();
                }
                // The special price text comes from getDiscountPriceText(), source 7, and fills
                // productSpecialPrice.
                this.updateLiveDataRegistration(7, specialPriceVal);

                if (specialPriceVal != null) {
                    // read viewModel.specialPrice.getValue()
                    specialPriceGetValue = specialPriceVal.getValue();
                }
            }
            if ((dirtyFlags & 6400L) != 0) {
                if(viewModel != null) {
                    // read viewModel.specialPriceVisibility
                    specialPriceVisibilityVal = viewModel.getDiscountTextVisibility();
                }
                this.updateLiveDataRegistration(8, specialPriceVisibilityVal);


                specialPriceVisibilityValGet = androidx.databinding.ViewDataBinding.safeUnbox((specialPriceVisibilityVal != null) ? specialPriceVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 6656L) != 0) {
                if(viewModel != null) {
                    // read viewModel.productPrice
                    productPriceVal = viewModel.getPriceText();
                }
                this.updateLiveDataRegistration(9, productPriceVal);

                if (productPriceVal != null) {
                    // read viewModel.productPrice.getValue()
                    productPriceGetValue = productPriceVal.getValue();
                }
            }
            // 7168 is 0x1C00: the full-rebind bit, the shared bit and source 10's 0x400.
            if ((dirtyFlags & 7168L) != 0) {
                if(viewModel != null) {
                    // read viewModel.circleProgressVisibility
                    circleProgressVisibilityVal = viewModel.getBasketProgressVisibility();
                }
                this.updateLiveDataRegistration(10, circleProgressVisibilityVal);


                circleProgressVisibilityValGet = androidx.databinding.ViewDataBinding.safeUnbox((circleProgressVisibilityVal != null) ? circleProgressVisibilityVal.getValue() : null);
            }
        }
        // The value from getInStockVisibility() drives both cardLayout and layoutAddCart, so they
        // show or hide together.
        if ((dirtyFlags & 6208L) != 0) {
            this.cardLayout.setVisibility(cardLayoutVisibilityValGet);


            this.layoutAddCart.setVisibility(cardLayoutVisibilityValGet);
        }
        if ((dirtyFlags & 6152L) != 0) {
            // TextViewBindingAdapter.setText() compares with the current text first, so an
            // unchanged string leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValue, discountValueGetValue);
        }
        // One value from getDiscountTextVisibility() sets discountValue, lineOff and
        // productSpecialPrice alike; the discount text itself comes from a separate source under
        // mask 6152.
        if ((dirtyFlags & 6400L) != 0) {
            this.discountValue.setVisibility(specialPriceVisibilityValGet);


            this.lineOff.setVisibility(specialPriceVisibilityValGet);


            this.productSpecialPrice.setVisibility(specialPriceVisibilityValGet);
        }
        // linearProgress follows getBasketProgressVisibility(), source 10.
        if ((dirtyFlags & 7168L) != 0) {
            this.linearProgress.setVisibility(circleProgressVisibilityValGet);
        }
        if ((dirtyFlags & 6656L) != 0) {
            // productPrice gets the getPriceText() string, source 9, under mask 6656 (0x1A00).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPriceGetValue);
        }
        if ((dirtyFlags & 6272L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSpecialPrice, specialPriceGetValue);
        }
        // One rating string feeds both the rating bar, through RateReviewViewModel.setRating, and the
        // ratingCount text.
        if ((dirtyFlags & 6145L) != 0) {
            com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel.setRating(this.ratingBar, productRatingGetValue);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, productRatingGetValue);
        }
        // ratingBarParentLayout follows source 1 alone; hiding it does not stop the rating bar and
        // rating text from being updated under mask 6145.
        if ((dirtyFlags & 6146L) != 0) {
            this.ratingBarParentLayout.setVisibility(ratingVisibilityVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // ratingTag shows the getRatingsCountText() string, source 4, not the rating average.
        if ((dirtyFlags & 6160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTag, ratingCountReviewCountGetValue);
        }
        if ((dirtyFlags & 6176L) != 0) {
            // The shimmer follows getProgressVisibility(), source 5; the 0 from a missing value
            // leaves it visible.
            this.shimmer.setVisibility(shimmerVisibilityValGet);
        }
        // No write in this method reads another's result, so the order of these view updates
        // carries no meaning.
        if ((dirtyFlags & 6148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productNameGetValue);
        }
    }

    /**
     * Returns true while any bit is set: the -1 start value, the 4096 from invalidateAll(), or
     * bits added by onChange methods since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing; the viewModel read by executeBindings() is
     * never assigned here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Each onChange method reacts only to fieldId 0, ORing its own bit in under the lock and
     * returning true; any other fieldId changes nothing and returns false. Bits from several
     * sources add up before a pass, for example price 0x200 and name 0x4 give 0x204, and one pass
     * then updates both views.
     */
    private boolean onChangeProductRating(androidx.lifecycle.MutableLiveData<java.lang.String> ProductRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductName(androidx.lifecycle.MutableLiveData<java.lang.String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountValue(androidx.lifecycle.MutableLiveData<java.lang.String> DiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingCountReviewCount(androidx.lifecycle.MutableLiveData<java.lang.String> RatingCountReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> CardLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialPrice(androidx.lifecycle.MutableLiveData<java.lang.String> SpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialPriceVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> CircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The case is the local field id passed to updateLiveDataRegistration(), for example id 9 is
     * the getPriceText() source and sets 0x200. Each cast requires the registered LiveData to be a
     * MutableLiveData, and an id outside 0 to 10 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductRating((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRatingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDiscountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRatingCountReviewCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCardLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSpecialPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSpecialPriceVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeProductPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCircleProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }



}
