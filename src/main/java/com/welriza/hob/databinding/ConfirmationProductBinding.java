/*
 * Binds a BasketItemViewModel to one confirmation product card. Calling setViewModel or changing
 * an observed LiveData sets bits in mDirtyFlags and requests a rebind. The rebind runs
 * executeBindings, which reads only the dirty values, re-registers their observers and writes each
 * value into its text or visibility. Every read and write of the flag word takes the instance
 * lock. executeBindings clears the flags before it writes any view, so a change that lands
 * mid-bind queues another pass. The view fields belong to RowItemConfirmBinding and are filled
 * from the array that mapBindings returns.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.BasketItemViewModel;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.util.ScaledImageView;

/**
 * Binds one confirmed cart product card to BasketItemViewModel. Ten LiveData values are
 * observed in local field slots 0 to 9, and each one drives a single text or visibility on the
 * card.
 */
public class ConfirmationProductBinding extends RowItemConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CardView cardView;
    // One bit per observed LiveData (0x1..0x200), 0x400 for the view model, 0x800 for invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array. Indices 9 to 12 come from viewsWithIds by id, and the
     * bound views come from the tags the layout gives them. The array is then handed to the
     * private constructor.
     */
    public ConfirmationProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    /**
     * Sets bit 0x20, so the next pass re-reads the brand value and rewrites tvProductName. A
     * LiveData observer reports a new value with fieldId 0. Any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeBrandName(MutableLiveData<String> brandName, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x80, which refreshes only the tvDiscount text.
     */
    private boolean onChangeDiscount(MutableLiveData<String> discount, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x40, which refreshes only the tvDiscount visibility.
     */
    private boolean onChangeDiscountVisibility(MutableLiveData<Integer> discountVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x4, which refreshes only tvProductColor.
     */
    private boolean onChangeProductColor(MutableLiveData<String> productColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x200, which refreshes only tvProductDes.
     */
    private boolean onChangeProductName(MutableLiveData<String> productName, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x10, which refreshes only tvProductAmount.
     */
    private boolean onChangeProductPrice(MutableLiveData<String> productPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x8, which refreshes only tvQuantity.
     */
    private boolean onChangeProductQuantity(MutableLiveData<String> productQuantity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x100, which refreshes only tvProductSize.
     */
    private boolean onChangeProductSize(MutableLiveData<String> productSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x1, which refreshes only the tvSpecialPrice text.
     */
    private boolean onChangeSpecialPrice(MutableLiveData<String> specialPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0x2, which refreshes only the tvSpecialPrice visibility.
     */
    private boolean onChangeSpecialPriceVisibility(MutableLiveData<Integer> specialPriceVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Routes a change by the slot in which executeBindings registered the LiveData. Slot n sets
     * bit 1 << n; for example, slot 4 (price) sets 16. The casts are unchecked, so these slot
     * numbers must stay in step with the updateLiveDataRegistration calls, or a value would
     * refresh the wrong view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSpecialPrice((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeSpecialPriceVisibility((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeProductColor((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeProductQuantity((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeProductPrice((MutableLiveData)object, fieldId);
            case 5:
                return this.onChangeBrandName((MutableLiveData)object, fieldId);
            case 6:
                return this.onChangeDiscountVisibility((MutableLiveData)object, fieldId);
            case 7:
                return this.onChangeDiscount((MutableLiveData)object, fieldId);
            case 8:
                return this.onChangeProductSize((MutableLiveData)object, fieldId);
            case 9:
                return this.onChangeProductName((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x400 appears in all ten masks in executeBindings, so the next pass re-reads and
     * re-registers every LiveData from the new model. Id 22 is the one setVariable accepts. A null
     * model skips every getter and drops the observers. The texts are then set to null and both
     * visibilities to 0.
     */
    @Override
    public void setViewModel(@Nullable BasketItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // written sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BasketItemViewModel viewModel = this.mViewModel;
        String specialPriceGetValue = null;
        int specialPriceVisibilityGetValue = 0;
        String productColorGetValue = null;
        String productQuantityGetValue = null;
        String productPriceGetValue = null;
        String brandNameGetValue = null;
        int discountVisibilityGetValue = 0;
        String discountGetValue = null;
        String productSizeGetValue = null;
        String productNameGetValue = null;
        MutableLiveData<String> specialPrice = null;
        MutableLiveData<Integer> specialPriceVisibility = null;
        MutableLiveData<String> productColor = null;
        MutableLiveData<String> productQuantity = null;
        MutableLiveData<String> productPrice = null;
        MutableLiveData<String> brandName = null;
        MutableLiveData<Integer> discountVisibility = null;
        MutableLiveData<String> discount = null;
        MutableLiveData<String> productSize = null;
        MutableLiveData<String> productName = null;


        // 4095 covers all twelve flag bits. Each block below tests 0xC00 plus its own slot bit;
        // for example, 3073 = 2048 + 1024 + 1 for slot 0. A full invalidate or a new model
        // therefore reloads everything, while a single LiveData change reloads only its own value.
        if ((4095L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 3073L) != 0L) {
                if (viewModel != null) {
                    specialPrice = viewModel.getOriginalPrice();
                }
                // Registering on every pass moves the observer onto whatever LiveData the current
                // model returns. Passing null when there is no model drops the observer for this
                // slot.
                this.updateLiveDataRegistration(0, specialPrice);
                if (specialPrice != null) {
                    specialPriceGetValue = specialPrice.getValue();
                }
            }

            if ((dirtyFlags & 3074L) != 0L) {
                if (viewModel != null) {
                    specialPriceVisibility = viewModel.getDiscountBadgeVisibility();
                }

                this.updateLiveDataRegistration(1, specialPriceVisibility);
                // safeUnbox turns a null model, null LiveData or null value into 0. That is
                // View.VISIBLE, so the special price stays shown until a value arrives.
                Integer specialPriceVisibilityValue = specialPriceVisibility != null ? (Integer)specialPriceVisibility.getValue() : null;
                specialPriceVisibilityGetValue = ViewDataBinding.safeUnbox(specialPriceVisibilityValue);
            }

            if ((dirtyFlags & 3076L) != 0L) {
                if (viewModel != null) {
                    productColor = viewModel.getProductColor();
                }
                this.updateLiveDataRegistration(2, productColor);
                if (productColor != null) {
                    productColorGetValue = productColor.getValue();
                }
            }

            if ((dirtyFlags & 3080L) != 0L) {
                 if (viewModel != null) {
                     productQuantity = viewModel.getQuantity();
                 }
                this.updateLiveDataRegistration(3, productQuantity);
                 if (productQuantity != null) {
                     productQuantityGetValue = productQuantity.getValue();
                 }
            }
            if ((dirtyFlags & 3088L) != 0L) {
                if (viewModel != null) {
                    productPrice = viewModel.getPrice();
                }
                this.updateLiveDataRegistration(4, productPrice);
                 if (productPrice != null) {
                     productPriceGetValue = productPrice.getValue();
                 }
            }

            if ((dirtyFlags & 3104L) != 0L) {
                if (viewModel != null) {
                    // This brand value is the one later written into tvProductName, while
                    // getProductName feeds tvProductDes.
                    brandName = viewModel.getBrand();
                }
                this.updateLiveDataRegistration(5, brandName);
                if (brandName != null) {
                    brandNameGetValue =  brandName.getValue();
                }
            }
            if ((dirtyFlags & 3136L) != 0L) {
                if (viewModel != null) {
                    discountVisibility = viewModel.getDiscountVisibility();
                }
                this.updateLiveDataRegistration(6, discountVisibility);
                // The same null-to-0 rule applies here, so tvDiscount is visible by default.
                Integer discountVisibilityValue = discountVisibility != null ? (Integer)discountVisibility.getValue() : null;
                discountVisibilityGetValue = ViewDataBinding.safeUnbox(discountVisibilityValue);
            }
            if ((dirtyFlags & 3200L) != 0L) {
                 if (viewModel != null) {
                     discount = viewModel.getDiscountLabel();
                 }
                this.updateLiveDataRegistration(7, discount);

                 if (discount != null) {
                     discountGetValue = discount.getValue();
                 }
            }

            if ((dirtyFlags & 3328L) != 0L) {

                if (viewModel != null) {
                    productSize = viewModel.getProductSize();
                }

                this.updateLiveDataRegistration(8, productSize);
                if (productSize != null) {
                    productSizeGetValue = productSize.getValue();
                }
            }

            if ((dirtyFlags & 3584L) != 0L) {
                if (viewModel != null) {
                    productName = viewModel.getProductName();
                }

                this.updateLiveDataRegistration(9, productName);

                if (productName != null) {
                    productNameGetValue = productName.getValue();
                }
            }
        }

        // Views are written only after all reads, each under the same mask as its read, so a view
        // whose bit is clear keeps its current content. Example: a quantity change sets 8, only 8
        // & 3080 is nonzero, and tvQuantity alone is rewritten.
        if ((dirtyFlags & 3200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountGetValue);
        }

        if ((dirtyFlags & 3136L) != 0L) {
            this.tvDiscount.setVisibility(discountVisibilityGetValue);
        }

        if ((dirtyFlags & 3088L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductAmount, productPriceGetValue);
        }

        if ((dirtyFlags & 3076L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductColor, productColorGetValue);
        }

        if ((dirtyFlags & 3584L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductDes, productNameGetValue);
        }

        if ((dirtyFlags & 3104L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductName, brandNameGetValue);
        }

        if ((dirtyFlags & 3328L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProductSize, productSizeGetValue);
        }

        if ((dirtyFlags & 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvQuantity, productQuantityGetValue);
        }

        // tvSpecialPrice takes its text from slot 0 and its visibility from slot 1, each under its
        // own mask, so a change to one leaves the other untouched.
        if ((dirtyFlags & 3073L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSpecialPrice, specialPriceGetValue);
        }

        if ((dirtyFlags & 3074L) != 0L) {
            this.tvSpecialPrice.setVisibility(specialPriceVisibilityGetValue);
        }

    }

    /**
     * Returns true while any bit is set. This includes right after construction, because
     * invalidateAll leaves 0x800.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 22 is accepted, and the cast throws ClassCastException for any other object type.
     * Any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((BasketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces all flags with 0x800 alone. That bit is in every mask, so the next pass reloads all
     * ten values just as a new view model would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    /**
     * super receives 10 as the local field count, matching slots 0 to 9, and the other views by
     * index from the mapped array. Clearing each bound view's tag removes the marker mapBindings
     * used to find it. invalidateAll then overwrites the -1 initializer with 0x800 and queues the
     * first full bind.
     */
    private ConfirmationProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (ScaledImageView)bindings[10], (RelativeLayout)bindings[9], (RPTextView)bindings[8], (RPTextView)bindings[6], (RPTextView)bindings[4], (RPTextView)bindings[2], (AppCompatImageView)bindings[11], (RPTextView)bindings[1], (RPTextView)bindings[3], (RPTextView)bindings[12], (RPTextView)bindings[5], (RPTextView)bindings[7]);
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.tvDiscount.setTag((Object)null);
        this.tvProductAmount.setTag((Object)null);
        this.tvProductColor.setTag((Object)null);
        this.tvProductDes.setTag((Object)null);
        this.tvProductName.setTag((Object)null);
        this.tvProductSize.setTag((Object)null);
        this.tvQuantity.setTag((Object)null);
        this.tvSpecialPrice.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includes = null;
        // These four views have no binding expressions, so they are found by id and placed at the
        // index given here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_image_container, 9);
        viewsWithIds.put(R.id.ivProduct, 10);
        viewsWithIds.put(R.id.tvProductLike, 11);
        viewsWithIds.put(R.id.tvQty, 12);
    }
}
