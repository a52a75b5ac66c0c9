/*
 * Connects a product card layout to a ProductCardViewModel through Android data binding. It pushes
 * view-model values into text, visibility, rating and icon views, and writes edits of the product
 * name back. A 17-bit dirty mask drives it: bits 0x1 to 0x4000 mark which of the 15 observed
 * fields changed, 0x8000 marks a new view model, and 0x10000 marks a full invalidation. Change
 * callbacks and setters only set bits and request a rebind. executeBindings later takes the mask,
 * re-registers observers on the fields it reads, and updates only the views whose bits are set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.ProductCardViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;

public class ProductSummaryBinding extends ItemBrandHomeLayoutBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only this layout's
     * own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 17 to 26, for views located by id rather than by binding tag;
     * the lower slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image_container, 17);
        sViewsWithIds.put(R.id.productImage2, 18);
        sViewsWithIds.put(R.id.featureBrandLayout, 19);
        sViewsWithIds.put(R.id.brand_name, 20);
        sViewsWithIds.put(R.id.featureBrand, 21);
        sViewsWithIds.put(R.id.shadeOfferLayout, 22);
        sViewsWithIds.put(R.id.offer_tag, 23);
        sViewsWithIds.put(R.id.layoutRating, 24);
        sViewsWithIds.put(R.id.tvOutStock, 25);
        sViewsWithIds.put(R.id.tvAddtoCart, 26);
    }
    /**
     * This is the view in slot 16; it is kept here instead of being handed to the superclass
     * constructor, and its visibility follows the in-stock visibility value.
     */
    private final ConstraintLayout rootLayout;
    // Two-way binding: writes the edited product name back into the view model
    private InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as it now stands on screen, so it can be copied into the model.
            String productNameString = TextViewBindingAdapter.getTextString(productName);
            com.welriza.hob.dashboard.presentation.viewmodel.ProductCardViewModel viewModelLocal = ProductSummaryBinding.this.viewModel;
            int one = 1;
            // Both the view model and its productName field may be null; in either case the write
            // is skipped and the edit stays only on screen.
            if ((viewModelLocal != null ? one : 0) != 0) {
                ObservableField<String> viewModelProductName = viewModelLocal.productName;
                if ((viewModelProductName == null ? 0 : one) != 0) {
                    // Setting the field fires onChangeProductName, which marks 0x8 and rebinds the
                    // text. TextViewBindingAdapter.setText leaves the view alone when the text is
                    // equal, so this round trip ends after one turn.
                    viewModelProductName.set(productNameString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment of
     * construction; the constructor's invalidateAll then narrows the mask to 0x10000.
     */
    private long mDirtyFlags = -1L;

    public ProductSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 27 slots, which hold the tagged views and the ten id-mapped views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, matching ids 0 to 14 in onFieldChange. Each
        // cast must match its slot's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 15
                , (RPTextView) bindings[20]
                , (RPTextView) bindings[12]
                , (RPTextView) bindings[21]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[24]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[23]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[17]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[10]
                , (AppCompatRatingBar) bindings[7]
                , (LinearLayout) bindings[5]
                , (RPTextView) bindings[6]
                , (RPTextView) bindings[8]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[22]
                , (RPTextView) bindings[4]
                , (RPTextView) bindings[15]
                , (RPTextView) bindings[26]
                , (RPTextView) bindings[1]
                , (RPTextView) bindings[14]
                , (RPTextView) bindings[25]
                , (ImageView) bindings[13]
                , (RPTextView) bindings[2]
        );
        // Clears the binding tags on the bound views, which mapBindings needed only to find them.
        this.discountValue.setTag(null);
        this.lineOff.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[16];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productSpecialPrice.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingBarParentLayout.setTag(null);
        this.ratingCount.setTag(null);
        this.ratingTag.setTag(null);
        this.rootView.setTag(null);
        this.sizeShadeOff.setTag(null);
        this.tvAddToCartB.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvIsInStock.setTag(null);
        this.tvProductLike.setTag(null);
        this.tvSold.setTag(null);
        setRootTag(root);
        // A full invalidation schedules the first pass, which fills every view and attaches the
        // name watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x10000 after invalidateAll, means executeBindings
            // still has work to do.
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable this binding accepts, the same id that setViewModel
        // announces. Any other id returns false so the caller knows it was ignored, and a value of
        // the wrong type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((ProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x10000 bit alone is enough: every update block
            // in executeBindings tests it.
            mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules the pass instead of running it at once, so several invalidations
        // before the next frame collapse into a single executeBindings call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration for
        // that field in executeBindings, and each cast type must match what was registered under
        // that id.
        switch (localFieldId) {
            case 0:
                return onChangeProductWishListIcon((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeRatingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeDiscountVisibility((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeProductName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDiscountValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAddToCartName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeIsInStockVisibility((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeShadeCount((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeReviewCount((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDiscount((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeAddToBasketVisibility((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeRating((ObservableField<Float>) object, fieldId);
            case 13:
                return onChangeSpecialPriceVisibility((ObservableField<Integer>) object, fieldId);
            case 14:
                return onChangeSpecialPrice((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }

    /**
     * Every onChange method here follows one pattern: local field id n sets bit 1 << n, so id 12
     * (rating) sets 0x1000. Only fieldId 0, a change of the whole observed value, counts.
     * Returning true makes the library request a rebind.
     */
    private boolean onChangeProductWishListIcon(ObservableField<Integer> ProductWishListIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRatingVisibility(androidx.lifecycle.MutableLiveData<Integer> RatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountVisibility(ObservableField<Integer> DiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductName(ObservableField<String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountValue(androidx.lifecycle.MutableLiveData<String> DiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddToCartName(androidx.lifecycle.MutableLiveData<String> AddToCartName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsInStockVisibility(ObservableField<Integer> IsInStockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShadeCount(androidx.lifecycle.MutableLiveData<String> ShadeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewCount(ObservableField<String> ReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscount(ObservableField<String> Discount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddToBasketVisibility(ObservableField<Integer> AddToBasketVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRating(ObservableField<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpecialPriceVisibility(ObservableField<Integer> SpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpecialPrice(ObservableField<String> SpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // A new view model invalidates every field read through it, since all read blocks test
            // 0x8000.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners of this binding that variable 21 changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so a change that arrives while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to 0 or null, and views receive those values when the view model or
        // a field is missing.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProductWishListIconGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRatingVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountVisibilityGet = 0;
        String viewModelProductNameGet = null;
        String viewModelDiscountValueGetValue = null;
        String viewModelPriceGet = null;
        String viewModelAddTocartNameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsInStockVisibilityGet = 0;
        String viewModelShadeCountGetValue = null;
        String viewModelReviewCountGet = null;
        String viewModelDiscountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAddToBasketVisibilityGet = 0;
        String viewModelRatingGetValueToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpecialPriceVisibilityGet = 0;
        String viewModelSpecialPriceGet = null;
        // Reads the view model once, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        ProductCardViewModel viewModel = this.viewModel;
        // 0x1ffff covers all 17 bits. Each inner mask is 0x18000 plus one field bit, for example
        // 0x18001 for the wishlist icon, so a field is re-read when it changed, when the view
        // model was replaced, or on full invalidation.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<Integer> viewModelProductWishListIcon = null;
                    // With no view model the field stays null, which drops the old observer below
                    // and yields the default value.
                    if (viewModel != null) {
                        // read viewModel.productWishListIcon
                        viewModelProductWishListIcon = viewModel.wishlistIcon;
                    }
                // Registering moves this binding's observer to the current field object, so
                // changes in a replaced view model's field stop marking bits.
                updateRegistration(0, viewModelProductWishListIcon);


                    // read ViewDataBinding.safeUnbox(viewModel.productWishListIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProductWishListIconGet = ViewDataBinding.safeUnbox(viewModelProductWishListIcon != null ? viewModelProductWishListIcon.get() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData viewModelRatingVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.getReviewsVisibility()
                        viewModelRatingVisibility = viewModel.getReviewsVisibility();
                    }
                // LiveData fields register through updateLiveDataRegistration, and their updates
                // reach onFieldChange only while a lifecycle owner set on the binding is active.
                updateLiveDataRegistration(1, viewModelRatingVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.getReviewsVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRatingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRatingVisibility != null ? (Integer) viewModelRatingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Integer> viewModelDiscountVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.discountVisibility
                        viewModelDiscountVisibility = viewModel.discountBlobVisibility;
                    }
                updateRegistration(2, viewModelDiscountVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.discountVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountVisibilityGet = ViewDataBinding.safeUnbox(viewModelDiscountVisibility != null ? viewModelDiscountVisibility.get() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelProductName = null;
                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.productName;
                    }
                updateRegistration(3, viewModelProductName);


                // Text values stay null when the field is missing, and setText then shows empty
                // text.
                if (viewModelProductName != null) {
                    // read viewModel.productName.get()
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData viewModelDiscountValue = null;
                    if (viewModel != null) {
                        // read viewModel.getDiscountPercentText()
                        viewModelDiscountValue = viewModel.getDiscountPercentText();
                    }
                updateLiveDataRegistration(4, viewModelDiscountValue);


                if (viewModelDiscountValue != null) {
                    // read viewModel.getDiscountPercentText().getValue()
                    viewModelDiscountValueGetValue = (String) viewModelDiscountValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.priceText;
                    }
                updateRegistration(5, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData viewModelAddTocartName = null;
                    if (viewModel != null) {
                        // read viewModel.getActionText()
                        viewModelAddTocartName = viewModel.getActionText();
                    }
                updateLiveDataRegistration(6, viewModelAddTocartName);


                if (viewModelAddTocartName != null) {
                    // read viewModel.getActionText().getValue()
                    viewModelAddTocartNameGetValue = (String) viewModelAddTocartName.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<Integer> viewModelIsInStockVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.isInStockVisibility
                        viewModelIsInStockVisibility = viewModel.outOfStockVisibility;
                    }
                updateRegistration(7, viewModelIsInStockVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.isInStockVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsInStockVisibilityGet = ViewDataBinding.safeUnbox(viewModelIsInStockVisibility != null ? viewModelIsInStockVisibility.get() : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData viewModelShadeCount = null;
                    if (viewModel != null) {
                        // read viewModel.getVariantText()
                        viewModelShadeCount = viewModel.getVariantText();
                    }
                updateLiveDataRegistration(8, viewModelShadeCount);


                if (viewModelShadeCount != null) {
                    // read viewModel.getVariantText().getValue()
                    viewModelShadeCountGetValue = (String) viewModelShadeCount.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> viewModelReviewCount = null;
                    if (viewModel != null) {
                        // read viewModel.reviewCount
                        viewModelReviewCount = viewModel.reviewsText;
                    }
                updateRegistration(9, viewModelReviewCount);


                if (viewModelReviewCount != null) {
                    // read viewModel.reviewCount.get()
                    viewModelReviewCountGet = viewModelReviewCount.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelDiscount = null;
                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.discountBlobText;
                    }
                updateRegistration(10, viewModelDiscount);


                if (viewModelDiscount != null) {
                    // read viewModel.discount.get()
                    viewModelDiscountGet = viewModelDiscount.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<Integer> viewModelAddToBasketVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.addToBasketVisibility
                        viewModelAddToBasketVisibility = viewModel.addToBagVisibility;
                    }
                updateRegistration(11, viewModelAddToBasketVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.addToBasketVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAddToBasketVisibilityGet = ViewDataBinding.safeUnbox(viewModelAddToBasketVisibility != null ? viewModelAddToBasketVisibility.get() : null);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Float> viewModelRating = null;
                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.rating;
                    }
                updateRegistration(12, viewModelRating);

                Float viewModelRatingGet = null;
                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    viewModelRatingGet = viewModelRating.get();
                }

                // A null rating leaves the string null; otherwise Float.toString turns, for
                // example, 4.5f into "4.5", and that one string feeds both the rating bar and the
                // count text.
                if (viewModelRatingGet != null) {
                    // read viewModel.rating.get().toString()
                    viewModelRatingGetValueToString = viewModelRatingGet.toString();
                }
            }
            // 0x1a000 is 0x18000 plus 0x2000, and 0x1c000 below is 0x18000 plus 0x4000, so the
            // special price's visibility and text are read independently.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<Integer> viewModelSpecialPriceVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.specialPriceVisibility
                    viewModelSpecialPriceVisibility = viewModel.discountPercentVisibility;
                    }
                updateRegistration(13, viewModelSpecialPriceVisibility);


                    // read ViewDataBinding.safeUnbox(viewModel.specialPriceVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSpecialPriceVisibilityGet = ViewDataBinding.safeUnbox(viewModelSpecialPriceVisibility != null ? viewModelSpecialPriceVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelSpecialPrice = null;
                    if (viewModel != null) {
                        // read viewModel.specialPrice
                    viewModelSpecialPrice = viewModel.specialPriceText;
                    }
                updateRegistration(14, viewModelSpecialPrice);


                if (viewModelSpecialPrice != null) {
                    // read viewModel.specialPrice.get()
                    viewModelSpecialPriceGet = viewModelSpecialPrice.get();
                }
            }
        }
        // All view updates run after all reads, and each is gated by the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.discountValue, viewModelDiscountValueGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // One special-price visibility value drives three views, so they show and hide
            // together; safeUnbox turns a null into 0, which equals View.VISIBLE.
            this.discountValue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSpecialPriceVisibilityGet);
            this.lineOff.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSpecialPriceVisibilityGet);
            this.productSpecialPrice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSpecialPriceVisibilityGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The in-stock visibility value drives rootLayout, tvIsInStock and tvSold together.
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInStockVisibilityGet);
            this.tvIsInStock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInStockVisibilityGet);
            this.tvSold.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsInStockVisibilityGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.productName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // The watcher is attached only on full invalidation (0x10000), not on each name
            // change. Its only non-null listener is textChangedCallback, called as the text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, textChangedCallback);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.productPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The special-price text uses 0x4000 while its visibility uses 0x2000, so either can
            // update without the other.
            TextViewBindingAdapter.setText(this.productSpecialPrice, viewModelSpecialPriceGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The same string, possibly null, goes to the rating bar and to ratingCount.
            RateReviewViewModel.setRating(this.ratingBar, viewModelRatingGetValueToString);
            TextViewBindingAdapter.setText(this.ratingCount, viewModelRatingGetValueToString);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The reviews-visibility LiveData value shows or hides the whole rating row at once.
            this.ratingBarParentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.ratingTag, viewModelReviewCountGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.sizeShadeOff, viewModelShadeCountGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddToCartB, viewModelAddTocartNameGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The text and visibility of tvAddToCartB come from separate bits, so a label change
            // leaves its visibility untouched.
            this.tvAddToCartB.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAddToBasketVisibilityGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscount, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.tvDiscount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDiscountVisibilityGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The icon value is used directly as a drawable resource id, and it is 0 when the view
            // model or the field is missing.
            this.tvProductLike.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelProductWishListIconGet);
        }
    }
}
