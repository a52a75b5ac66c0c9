/*
 * Turns a ProductHeaderViewModel's observable fields into updates on the product card's views. The
 * constructor finds the views through mapBindings, clears their tags and marks a full rebind. Work
 * arrives three ways: a field change through onFieldChange, a new model through setViewModel, or
 * invalidateAll. Each of these only ORs bits into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears the bits, re-reads and re-registers only the
 * fields whose masks match, then writes only the views tied to those bits. hasPendingBindings
 * reports whether any bit is still waiting.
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
import com.welriza.hob.dashboard.presentation.viewmodel.ProductHeaderViewModel;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds a ProductHeaderViewModel to the product card. Each of the 11 observable fields listens in
 * local slot 0 to 10 and owns dirty bit 1 << slot. Bit 0x800 marks a new view model and bit 0x1000
 * a full rebind.
 */
public class ItemProductLayoutBindingImpl extends ItemProductLayoutBinding
{

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to binding indexes for views found by id rather than by layout tag. It is
     * filled once in the static block at the end of the class.
     */
    private static final SparseIntArray viewIds;
    /**
     * The add-to-bag view at binding index 9. The parent class has no field for it, so its
     * visibility is set only through this reference.
     */
    private final RPTextView mboundView9;
    /**
     * Bit set of pending work. Apart from the constructor's first assignment, every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Entry point for an inflated card root. The casts in the private constructor assume each
     * index mapBindings fills holds the listed view type.
     */
    public ItemProductLayoutBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // The 14 slots cover tagged views 0 to 10 plus ids 11 to 13 from viewIds. The size must
        // cover the highest index cast in the constructor below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewIds));
    }

    /**
     * The bindings indexes do not follow the parameter order. For example, index 12 is
     * productImage and index 11 its container, both found by id, while index 0 is the CardView
     * root.
     */
    private ItemProductLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The local field count of 11 must match listener slots 0 to 10 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, view, 11, (RPTextView)bindings[3], (ScaledImageView)bindings[12], (RelativeLayout)bindings[11], (RPTextView)bindings[4], (RPTextView)bindings[5], (RPTextView)bindings[6], (AppCompatRatingBar)bindings[7], (LinearLayout)bindings[13], (RPTextView)bindings[8], (CardView)bindings[0], (RPTextView)bindings[10], (RPTextView)bindings[1], (ImageView)bindings[2]);
        // invalidateAll below overwrites this with 0x1000.
        mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views, so the tag slot is
        // free again.
        brandText.setTag(null);
        // Index 9 has no parent field, so it is cast and kept here before its tag is cleared.
        mboundView9 = (RPTextView)bindings[9];
        mboundView9.setTag(null);
        productNameText.setTag(null);
        productPriceText.setTag(null);
        productSpecialPriceText.setTag(null);
        ratingBar.setTag(null);
        ratingTagText.setTag(null);
        cardRoot.setTag(null);
        addToCartText.setTag(null);
        discountText.setTag(null);
        likeIcon.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(view);
        // Requests the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Slot 3 holds outOfStockVisibility, which drives addToCartText. Only fieldId 0, a whole-field
     * change, marks the bit. Other ids return false and trigger no rebind.
     */
    private boolean onChangeViewModelAddToBasketVisibility(ObservableField<Integer> viewModelAddToBasketVisibility, int fieldId)
    {
        // Every handler here follows one pattern: a nonzero fieldId returns false, otherwise it
        // ORs in its slot's bit under the lock and returns true so the superclass schedules a
        // rebind.
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // The OR keeps bits already pending from other fields. A plain assignment would drop
            // them, and those views would miss their update.
            mDirtyFlags = mDirtyFlags | 8L;
        }
        return true;
    }

    /**
     * Slot 1 holds brandName, which drives brandText.
     */
    private boolean onChangeViewModelBrandName(ObservableField<String> viewModelBrandName, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 2 is 1 << 1, so executeBindings tests it through mask 0x1802.
            mDirtyFlags = mDirtyFlags | 2L;
        }
        return true;
    }

    /**
     * Slot 0 holds discountBlobText, which drives the text of discountText.
     */
    private boolean onChangeViewModelDiscount(ObservableField<String> viewModelDiscount, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 1 is 1 << 0, tested through mask 0x1801 for discountText's text.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }

    /**
     * Slot 4 holds discountBlobVisibility, which drives the visibility of discountText.
     */
    private boolean onChangeViewModelDiscountVisibility(ObservableField<Integer> viewModelDiscountVisibility, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 16 is 1 << 4, tested through mask 0x1810 for discountText's visibility.
            mDirtyFlags = mDirtyFlags | 16L;
        }
        return true;
    }

    /**
     * Slot 10 holds addToBagVisibility, which drives mboundView9.
     */
    private boolean onChangeViewModelIsInStockVisibility(ObservableField<Integer> viewModelIsInStockVisibility, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 1024 is 1 << 10, matching slot 10 and mask 0x1c00 in executeBindings.
            mDirtyFlags = mDirtyFlags | 1024L;
        }
        return true;
    }

    /**
     * Slot 7 holds priceText, which drives productPriceText.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 128 is 1 << 7, tested through mask 0x1880.
            mDirtyFlags = mDirtyFlags | 128L;
        }
        return true;
    }

    /**
     * Slot 6 holds productName, which drives productNameText.
     */
    private boolean onChangeViewModelProductName(ObservableField<String> viewModelProductName, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 64L;
        }
        return true;
    }

    /**
     * Slot 2 holds wishlistIcon, which drives likeIcon.
     */
    private boolean onChangeViewModelProductWishListIcon(ObservableField<Integer> viewModelProductWishListIcon, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 4 is 1 << 2, tested through mask 0x1804 for likeIcon.
            mDirtyFlags = mDirtyFlags | 4L;
        }
        return true;
    }

    /**
     * Slot 5 holds rating, which drives both ratingBar and ratingTagText.
     */
    private boolean onChangeViewModelRating(ObservableField<Float> viewModelRating, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 32 is 1 << 5. One bit refreshes both rating views.
            mDirtyFlags = mDirtyFlags | 32L;
        }
        return true;
    }

    /**
     * Slot 9 holds specialPriceText, which drives the text of productSpecialPriceText.
     */
    private boolean onChangeViewModelSpecialPrice(ObservableField<String> viewModelSpecialPrice, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 512 is 1 << 9, tested through mask 0x1a00.
            mDirtyFlags = mDirtyFlags | 512L;
        }
        return true;
    }

    /**
     * Slot 8 holds discountPercentVisibility, which drives the visibility of
     * productSpecialPriceText.
     */
    private boolean onChangeViewModelSpecialPriceVisibility(ObservableField<Integer> viewModelSpecialPriceVisibility, int fieldId)
    {
        if(fieldId != 0)
            return false;
        synchronized(this)
        {
            // 256 is 1 << 8, tested through mask 0x1900.
            mDirtyFlags = mDirtyFlags | 256L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration. The cast is unchecked, so each
        // slot must keep holding the field type its handler expects. Unknown slots return false.
        switch(localFieldId)
        {
        case 0:
            return onChangeViewModelDiscount((ObservableField)object, fieldId);

        case 1:
            return onChangeViewModelBrandName((ObservableField)object, fieldId);

        case 2:
            return onChangeViewModelProductWishListIcon((ObservableField)object, fieldId);

        case 3:
            return onChangeViewModelAddToBasketVisibility((ObservableField)object, fieldId);

        case 4:
            return onChangeViewModelDiscountVisibility((ObservableField)object, fieldId);

        case 5:
            return onChangeViewModelRating((ObservableField)object, fieldId);

        case 6:
            return onChangeViewModelProductName((ObservableField)object, fieldId);

        case 7:
            return onChangeViewModelPrice((ObservableField)object, fieldId);

        case 8:
            return onChangeViewModelSpecialPriceVisibility((ObservableField)object, fieldId);

        case 9:
            return onChangeViewModelSpecialPrice((ObservableField)object, fieldId);

        case 10:
            return onChangeViewModelIsInStockVisibility((ObservableField)object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    @Override
    public void setViewModel(ProductHeaderViewModel productheaderviewmodel)
    {
        // Bit 0x800 is in every field mask, so a new view model re-reads every field and moves
        // every listener to the new model's fields.
        viewModel = productheaderviewmodel;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 2048L;
        }
        // 21 is the same id setVariable accepts, so observers of this binding's viewModel property
        // are told it changed.
        notifyPropertyChanged(21);
        // Requests a pass rather than running one. Several calls before it runs merge into one
        // pass, because the bits accumulate.
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every field in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        ProductHeaderViewModel productViewModel = viewModel;
        String discountBlob;
        String brand;
        int wishlistIconRes;
        int outOfStockVisibility;
        int discountBlobVisibility;
        String ratingText;
        float rating;
        String productName;
        String price;
        int discountPercentVisibility;
        String specialPrice;
        int addToBagVisibility;
        // Bits 0x1..0x400 mark the observable fields, 0x800 the view model and 0x1000 a full rebind
        if((0x1fffL & dirtyFlags) != 0L)
        {
            // The mask is the field's own bit plus 0x800 and 0x1000. For example, 0x1801 reads
            // discountBlobText when it changes, on a new view model, or on a full rebind.
            if((dirtyFlags & 0x1801L) != 0L)
            {
                ObservableField<String> discountBlobField;
                // A null model gives a null field, which is then handled the same as a field
                // holding null.
                if(productViewModel != null)
                    discountBlobField = productViewModel.discountBlobText;
                else
                    discountBlobField = null;
                // Moves the listener for slot 0 onto the current field. A null field, as with a
                // null view model, only drops the old listener.
                updateRegistration(0, discountBlobField);
                if(discountBlobField != null)
                    discountBlob = discountBlobField.get();
                else
                    discountBlob = null;
            } else
            {
                // Else-branch defaults like this one never reach a view, because the matching
                // setter below tests the same mask.
                discountBlob = null;
            }
            // Example: if only brandName changed, dirtyFlags is 0x2. 0x2 & 0x1802 is nonzero, so
            // this block and the brandText setter run, while every other block takes its default
            // and its view is left alone.
            if((dirtyFlags & 0x1802L) != 0L)
            {
                ObservableField<String> brandField;
                if(productViewModel != null)
                    brandField = productViewModel.brandName;
                else
                    brandField = null;
                updateRegistration(1, brandField);
                if(brandField != null)
                    brand = brandField.get();
                else
                    brand = null;
            } else
            {
                brand = null;
            }
            if((dirtyFlags & 0x1804L) != 0L)
            {
                ObservableField<Integer> wishlistIconField;
                if(productViewModel != null)
                    wishlistIconField = productViewModel.wishlistIcon;
                else
                    wishlistIconField = null;
                // Re-registering on every matching pass is what moves the listener to a new
                // model's field after setViewModel.
                updateRegistration(2, wishlistIconField);
                // safeUnbox gives 0 when the field or its value is null.
                wishlistIconRes = ViewDataBinding.safeUnbox(wishlistIconField != null ? wishlistIconField.get() : null);
            } else
            {
                wishlistIconRes = 0;
            }
            if((dirtyFlags & 0x1808L) != 0L)
            {
                ObservableField<Integer> outOfStockField;
                if(productViewModel != null)
                    outOfStockField = productViewModel.outOfStockVisibility;
                else
                    outOfStockField = null;
                updateRegistration(3, outOfStockField);
                // A null visibility becomes 0, which is View.VISIBLE, so missing data shows the
                // view rather than hiding it.
                outOfStockVisibility = ViewDataBinding.safeUnbox(outOfStockField != null ? outOfStockField.get() : null);
            } else
            {
                outOfStockVisibility = 0;
            }
            if((dirtyFlags & 0x1810L) != 0L)
            {
                ObservableField<Integer> discountBlobVisibilityField;
                if(productViewModel != null)
                    discountBlobVisibilityField = productViewModel.discountBlobVisibility;
                else
                    discountBlobVisibilityField = null;
                updateRegistration(4, discountBlobVisibilityField);
                // A null value here also becomes 0, which is View.VISIBLE, so discountText is
                // shown.
                discountBlobVisibility = ViewDataBinding.safeUnbox(discountBlobVisibilityField != null ? discountBlobVisibilityField.get() : null);
            } else
            {
                discountBlobVisibility = 0;
            }
            if((dirtyFlags & 0x1820L) != 0L)
            {
                ObservableField<Float> ratingField;
                if(productViewModel != null)
                    ratingField = productViewModel.rating;
                else
                    ratingField = null;
                // The single read below feeds both rating views, so the bar and the tag text
                // always come from the same value.
                updateRegistration(5, ratingField);
                Float ratingValue;
                if(ratingField != null)
                    ratingValue = ratingField.get();
                else
                    ratingValue = null;
                // Float.toString formats whole numbers with a decimal, so 4f gives "4.0" and 4.5f
                // gives "4.5". A null rating gives null text.
                ratingText = ratingValue != null ? ratingValue.toString() : null;
                // A null rating gives 0.0f on the bar.
                rating = ViewDataBinding.safeUnbox(ratingValue);
            } else
            {
                ratingText = null;
                rating = 0.0F;
            }
            if((dirtyFlags & 0x1840L) != 0L)
            {
                ObservableField<String> productNameField;
                if(productViewModel != null)
                    productNameField = productViewModel.productName;
                else
                    productNameField = null;
                updateRegistration(6, productNameField);
                if(productNameField != null)
                    productName = productNameField.get();
                else
                    productName = null;
            } else
            {
                productName = null;
            }
            if((dirtyFlags & 0x1880L) != 0L)
            {
                ObservableField<String> priceField;
                if(productViewModel != null)
                    priceField = productViewModel.priceText;
                else
                    priceField = null;
                updateRegistration(7, priceField);
                if(priceField != null)
                    price = priceField.get();
                else
                    price = null;
            } else
            {
                price = null;
            }
            // 0x1900 is slot 8's bit 0x100 together with 0x800 and 0x1000.
            if((dirtyFlags & 0x1900L) != 0L)
            {
                ObservableField<Integer> discountPercentField;
                if(productViewModel != null)
                    discountPercentField = productViewModel.discountPercentVisibility;
                else
                    discountPercentField = null;
                updateRegistration(8, discountPercentField);
                discountPercentVisibility = ViewDataBinding.safeUnbox(discountPercentField != null ? discountPercentField.get() : null);
            } else
            {
                discountPercentVisibility = 0;
            }
            // 0x1a00 is slot 9's bit 0x200 together with 0x800 and 0x1000.
            if((dirtyFlags & 0x1a00L) != 0L)
            {
                ObservableField<String> specialPriceField;
                if(productViewModel != null)
                    specialPriceField = productViewModel.specialPriceText;
                else
                    specialPriceField = null;
                updateRegistration(9, specialPriceField);
                if(specialPriceField != null)
                    specialPrice = specialPriceField.get();
                else
                    specialPrice = null;
            } else
            {
                specialPrice = null;
            }
            // 0x1c00 is slot 10's bit 0x400 together with 0x800 and 0x1000, so it matches on any
            // of the three.
            if((dirtyFlags & 0x1c00L) != 0L)
            {
                ObservableField<Integer> addToBagField;
                if(productViewModel != null)
                    addToBagField = productViewModel.addToBagVisibility;
                else
                    addToBagField = null;
                updateRegistration(10, addToBagField);
                addToBagVisibility = ViewDataBinding.safeUnbox(addToBagField != null ? addToBagField.get() : null);
            } else
            {
                addToBagVisibility = 0;
            }
        } else
        {
            // Reached only when no bit is set. These defaults never reach a view, because every
            // setter below is guarded by its own bit.
            brand = null;
            specialPrice = null;
            discountBlob = null;
            price = null;
            productName = null;
            ratingText = null;
            addToBagVisibility = 0;
            rating = 0.0F;
            wishlistIconRes = 0;
            discountPercentVisibility = 0;
            outOfStockVisibility = 0;
            discountBlobVisibility = 0;
        }
        // Each view is written only when its bit is set, so views whose data did not change keep
        // their current values.
        if((dirtyFlags & 0x1802L) != 0L)
        {
            // Null text, as from a null model or field, leaves the view empty.
            TextViewBindingAdapter.setText(brandText, brand);
        }
        if((dirtyFlags & 0x1c00L) != 0L)
            mboundView9.setVisibility(addToBagVisibility);
        if((dirtyFlags & 0x1840L) != 0L)
        {
            TextViewBindingAdapter.setText(productNameText, productName);
        }
        if((dirtyFlags & 0x1880L) != 0L)
        {
            TextViewBindingAdapter.setText(productPriceText, price);
        }
        if((dirtyFlags & 0x1a00L) != 0L)
        {
            // The text is written whenever bit 0x200 is set, whatever the visibility from slot 8
            // is.
            TextViewBindingAdapter.setText(productSpecialPriceText, specialPrice);
        }
        if((dirtyFlags & 0x1900L) != 0L)
        {
            // The visibility comes from slot 8, bit 0x100, while the text above comes from slot 9,
            // bit 0x200, so either can change alone.
            productSpecialPriceText.setVisibility(discountPercentVisibility);
        }
        if((dirtyFlags & 0x1820L) != 0L)
        {
            // Both rating views share bit 0x20, so they are always written in the same pass.
            RatingBarBindingAdapter.setRating(ratingBar, rating);
            TextViewBindingAdapter.setText(ratingTagText, ratingText);
        }
        if((dirtyFlags & 0x1808L) != 0L)
        {
            // The visibility comes from outOfStockVisibility in slot 3, bit 0x8.
            addToCartText.setVisibility(outOfStockVisibility);
        }
        if((dirtyFlags & 0x1801L) != 0L)
        {
            // The text here and the visibility below use separate bits 0x1 and 0x10.
            TextViewBindingAdapter.setText(discountText, discountBlob);
        }
        if((dirtyFlags & 0x1810L) != 0L)
        {
            discountText.setVisibility(discountBlobVisibility);
        }
        if((dirtyFlags & 0x1804L) != 0L)
        {
            // A null icon arrives here as 0.
            likeIcon.setImageResource(wishlistIconRes);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        // True from construction until the first pass, because the constructor leaves 0x1000 set.
        // It becomes true again whenever a handler, setViewModel or invalidateAll adds a bit.
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 21.
            setViewModel((ProductHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Only 0x1000 is set. Every field mask contains it, so all fields are re-read and
            // re-registered.
            mDirtyFlags = 4096L;
        }
        // Called outside the lock and after the flags are set, so the pass it schedules sees
        // 0x1000.
        requestRebind();
    }

    static 
    {
        // Only views 11 to 13 are found by id; the others are found by layout tag. These indexes
        // must match the casts in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(com.hob.app.R.id.product_image_container, 11);
        viewIds.put(com.hob.app.R.id.product_image, 12);
        viewIds.put(com.hob.app.R.id.rating_bar_parent_layout, 13);
    }
}
