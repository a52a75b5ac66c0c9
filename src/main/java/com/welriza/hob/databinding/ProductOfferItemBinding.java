/*
 * Binds a product offer card to a ProductItemViewModel. setViewModel stores the model, and
 * executeBindings reads twelve ObservableFields from it into the brand, product name, price,
 * special price, rating, discount, in-stock, add-to-cart, price-drop and like-icon views. Each
 * field is registered in its own local slot, so a later set on one of them reaches onFieldChange,
 * marks that slot's dirty bit and requests a rebind. All dirty state lives in one long of bit
 * flags, accessed under the binding's lock. executeBindings takes and clears the flags, then
 * updates only the views whose bits are set.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.offer.presentation.viewmodel.ProductItemViewModel;
import com.welriza.hob.util.ScaledImageView;

public class ProductOfferItemBinding extends ItemFlashSaleProductBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Stock label held in this class; executeBindings sets its visibility from local field 4.
     */
    private final RPTextView tvInStock;

    static {
        // The image container, image and rating-bar parent take slots 12 to 14 of the mapBindings
        // array, after slots 0 to 11.
        sViewsWithIds.put(com.hob.app.R.id.product_image_container, 12);
        sViewsWithIds.put(com.hob.app.R.id.product_image, 13);
        sViewsWithIds.put(com.hob.app.R.id.rating_bar_parent_layout, 14);
    }

    public ProductOfferItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 to 11 for the root card and the views whose tags the constructor clears, and
        // 12 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method follows one pattern. A change with field id 0, which ObservableField
     * sends on set, marks that field's own bit and returns true so the base class requests a
     * rebind; any other id changes nothing. Bit 128 drives addToCartText's visibility from
     * soldOutVisibility.
     */
    private boolean onChangeViewModelAddToBasketVisibility(ObservableField<Integer> viewModelAddToBasketVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelBrandName(ObservableField<String> viewModelBrandName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelDiscount(ObservableField<String> viewModelDiscount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelDiscountVisibility(ObservableField<Integer> viewModelDiscountVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 16 drives tvInStock's visibility from addToCartVisibility.
     */
    private boolean onChangeViewModelIsInStockVisibility(ObservableField<Integer> viewModelIsInStockVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 256 drives priceDropText's visibility from getBestsellerVisibility.
     */
    private boolean onChangeViewModelPriceDropVisibility(ObservableField<Integer> viewModelPriceDropVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelProductName(ObservableField<String> viewModelProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelProductWishListIcon(ObservableField<Integer> viewModelProductWishListIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRating(ObservableField<Float> viewModelRating, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 2048 is read only by the masks that set specialPriceText's text from originalPriceText.
     */
    private boolean onChangeViewModelSpecialPrice(ObservableField<String> viewModelSpecialPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 1024 drives specialPriceText's visibility from discountIconVisibility.
     */
    private boolean onChangeViewModelSpecialPriceVisibility(ObservableField<Integer> viewModelSpecialPriceVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 to 11, and
        // each slot has its own onChange method; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductWishListIcon((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDiscountVisibility((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelProductName((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelIsInStockVisibility((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelDiscount((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelBrandName((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelAddToBasketVisibility((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelPriceDropVisibility((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelRating((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelSpecialPriceVisibility((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelSpecialPrice((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ProductItemViewModel productItemViewModel) {
        this.viewModel = productItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, then reads the view model outside it. A change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost. Bits
        // 0 to 11 are local fields 0 to 11, 4096 is a new view model and 8192 is invalidateAll.
        // Each mask is 8192 + 4096 + one field bit; for example, 12289 = 8192 + 4096 + 1 covers
        // the wishlist icon.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItemViewModel productItemViewModel = this.viewModel;
        String specialPrice = null;
        String productName;
        String price;
        String brandName;
        int addToBasketVisibility;
        int priceDropVisibility;
        float rating;
        String discount;
        int discountVisibility;
        String ratingText;
        int specialPriceVisibility;
        int isInStockVisibility;
        int wishListIcon;
        // 16383 covers bits 0 to 13. With none of them set, the else branch assigns defaults and
        // the checks below skip every view.
        if ((dirtyFlags & 16383) != 0) {
            if ((dirtyFlags & 12289) != 0) {
                // A null view model gives a null field here. updateRegistration with null drops
                // any listener left in slot 0, and safeUnbox turns the missing Integer into 0.
                ObservableField<Integer> wishListIconField = productItemViewModel != null ? productItemViewModel.wishlistIcon : null;
                updateRegistration(0, wishListIconField);
                wishListIcon = ViewDataBinding.safeUnbox(wishListIconField != null ? wishListIconField.get() : null);
            } else {
                wishListIcon = 0;
            }
            if ((dirtyFlags & 12290) != 0) {
                ObservableField<Integer> discountVisibilityField = productItemViewModel != null ? productItemViewModel.discountVisibility : null;
                updateRegistration(1, discountVisibilityField);
                discountVisibility = ViewDataBinding.safeUnbox(discountVisibilityField != null ? discountVisibilityField.get() : null);
            } else {
                discountVisibility = 0;
            }
            if ((dirtyFlags & 12292) != 0) {
                ObservableField<String> productNameField = productItemViewModel != null ? productItemViewModel.productName : null;
                updateRegistration(2, productNameField);
                productName = productNameField != null ? productNameField.get() : null;
            } else {
                productName = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                ObservableField<String> priceField = productItemViewModel != null ? productItemViewModel.priceText : null;
                updateRegistration(3, priceField);
                price = priceField != null ? priceField.get() : null;
            } else {
                price = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                // The view model sets addToCartVisibility to GONE and soldOutVisibility to VISIBLE
                // for a product in stock ("1"), so the stock label and the add-to-cart text read
                // them the other way round.
                ObservableField<Integer> isInStockVisibilityField = productItemViewModel != null ? productItemViewModel.addToCartVisibility : null;
                updateRegistration(4, isInStockVisibilityField);
                isInStockVisibility = ViewDataBinding.safeUnbox(isInStockVisibilityField != null ? isInStockVisibilityField.get() : null);
            } else {
                isInStockVisibility = 0;
            }
            if ((dirtyFlags & 12320) != 0) {
                ObservableField<String> discountField = productItemViewModel != null ? productItemViewModel.discountText : null;
                updateRegistration(5, discountField);
                discount = discountField != null ? discountField.get() : null;
            } else {
                discount = null;
            }
            if ((dirtyFlags & 12352) != 0) {
                ObservableField<String> brandNameField = productItemViewModel != null ? productItemViewModel.brandName : null;
                updateRegistration(6, brandNameField);
                brandName = brandNameField != null ? brandNameField.get() : null;
            } else {
                brandName = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                ObservableField<Integer> addToBasketVisibilityField = productItemViewModel != null ? productItemViewModel.soldOutVisibility : null;
                updateRegistration(7, addToBasketVisibilityField);
                addToBasketVisibility = ViewDataBinding.safeUnbox(addToBasketVisibilityField != null ? addToBasketVisibilityField.get() : null);
            } else {
                addToBasketVisibility = 0;
            }
            if ((dirtyFlags & 12544) != 0) {
                ObservableField<Integer> priceDropVisibilityField = productItemViewModel != null ? productItemViewModel.getBestsellerVisibility() : null;
                updateRegistration(8, priceDropVisibilityField);
                priceDropVisibility = ViewDataBinding.safeUnbox(priceDropVisibilityField != null ? priceDropVisibilityField.get() : null);
            } else {
                priceDropVisibility = 0;
            }
            if ((dirtyFlags & 12800) != 0) {
                ObservableField<Float> ratingField = productItemViewModel != null ? productItemViewModel.ratingValue : null;
                updateRegistration(9, ratingField);
                // For example, a rating of 4.5f puts 4.5 on the bar and the text "4.5" on the tag.
                // A null Float puts 0 on the bar and null text on the tag.
                Float ratingValue = ratingField != null ? ratingField.get() : null;
                rating = ViewDataBinding.safeUnbox(ratingValue);
                ratingText = ratingValue != null ? ratingValue.toString() : null;
            } else {
                ratingText = null;
                rating = 0.0f;
            }
            if ((dirtyFlags & 13312) != 0) {
                ObservableField<Integer> specialPriceVisibilityField = productItemViewModel != null ? productItemViewModel.discountIconVisibility : null;
                updateRegistration(10, specialPriceVisibilityField);
                specialPriceVisibility = ViewDataBinding.safeUnbox(specialPriceVisibilityField != null ? specialPriceVisibilityField.get() : null);
            } else {
                specialPriceVisibility = 0;
            }
            if ((dirtyFlags & 14336) != 0) {
                ObservableField<String> specialPriceField = productItemViewModel != null ? productItemViewModel.originalPriceText : null;
                updateRegistration(11, specialPriceField);
                // specialPrice keeps the null from its declaration when this block is skipped or
                // the field is null, whereas the other locals get their default in an else.
                if (specialPriceField != null) {
                    specialPrice = specialPriceField.get();
                }
            }
        } else {
            productName = null;
            specialPrice = null;
            ratingText = null;
            price = null;
            brandName = null;
            discount = null;
            isInStockVisibility = 0;
            specialPriceVisibility = 0;
            rating = 0.0f;
            discountVisibility = 0;
            wishListIcon = 0;
            addToBasketVisibility = 0;
            priceDropVisibility = 0;
        }
        // Each view is written only when its own mask matches. If only wishlistIcon changed,
        // dirtyFlags is 1, only the 12289 check passes and only likeIcon is updated. No two writes
        // touch the same property, so their order does not matter.
        if ((dirtyFlags & 12352) != 0) {
            TextViewBindingAdapter.setText(this.brandText, brandName);
        }
        if ((dirtyFlags & 12304) != 0) {
            this.tvInStock.setVisibility(isInStockVisibility);
        }
        if ((dirtyFlags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((dirtyFlags & 12296) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 14336) != 0) {
            TextViewBindingAdapter.setText(this.specialPriceText, specialPrice);
        }
        if ((dirtyFlags & 13312) != 0) {
            this.specialPriceText.setVisibility(specialPriceVisibility);
        }
        if ((dirtyFlags & 12800) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.ratingTagText, ratingText);
        }
        if ((dirtyFlags & 12416) != 0) {
            this.addToCartText.setVisibility(addToBasketVisibility);
        }
        if ((dirtyFlags & 12320) != 0) {
            TextViewBindingAdapter.setText(this.discountText, discount);
        }
        if ((dirtyFlags & 12290) != 0) {
            this.discountText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 12544) != 0) {
            this.priceDropText.setVisibility(priceDropVisibility);
        }
        if ((dirtyFlags & 12289) != 0) {
            // With a null view model or field, this passes 0 as the resource id.
            this.likeIcon.setImageResource(wishListIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, and the cast throws ClassCastException for any other
        // type. Other ids return false so the caller knows nothing was set.
        if (21 == variableId) {
            setViewModel((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Sets the flag bit that every binding check in executeBindings includes
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    private ProductOfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 local fields match the twelve updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 12, (RPTextView) bindings[4], (ScaledImageView) bindings[13],
                (RelativeLayout) bindings[12], (RPTextView) bindings[5], (RPTextView) bindings[6],
                (RPTextView) bindings[7], (AppCompatRatingBar) bindings[8], (LinearLayout) bindings[14],
                (RPTextView) bindings[9], (CardView) bindings[0], (RPTextView) bindings[11], (RPTextView) bindings[3],
                (RPTextView) bindings[2], (ImageView) bindings[1]);
        // Replaced at once by invalidateAll's 8192, which still marks every view for the first
        // pass.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find the twelve views in slots 0 to 11.
        this.brandText.setTag(null);
        this.tvInStock = (RPTextView) bindings[10];
        this.tvInStock.setTag(null);
        this.productNameText.setTag(null);
        this.priceText.setTag(null);
        this.specialPriceText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingTagText.setTag(null);
        this.rootCard.setTag(null);
        this.addToCartText.setTag(null);
        this.discountText.setTag(null);
        this.priceDropText.setTag(null);
        this.likeIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
