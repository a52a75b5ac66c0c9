/*
 * Binds a ShadeItemViewModel to one shade row. A visibility LiveData shows or hides the view at
 * index 2, and a text LiveData fills tvBrandName. LiveData changes and setViewModel set bits in
 * mDirtyFlags under the instance lock. executeBindings then takes and clears those bits,
 * re-registers the observers and rewrites only the dirty parts. The bits are 0x1 for visibility,
 * 0x2 for text, 0x4 for the view model and 0x8 for invalidateAll.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.ShadeItemViewModel;
import com.welriza.hob.util.ScaledImageView;

public class ShadeItemBinding extends BrandItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ShadeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * Only a whole-value change (fieldId 0, as a LiveData observer reports) sets bit 0x1. Other
     * ids return false and request no rebind.
     */
    private boolean onChangeShadeItemInStock(MutableLiveData<Integer> shadeItemInStock, int fieldId) {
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
     * Sets bit 0x2, which rewrites only the tvBrandName text.
     */
    private boolean onChangeShadeItemProductName(MutableLiveData<String> shadeItemProductName, int fieldId) {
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
     * Slot 0 is registered with getVisibility and slot 1 with getValueText in executeBindings.
     * These numbers must match there, because the cast to MutableLiveData is unchecked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeShadeItemInStock((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeShadeItemProductName((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 is in both masks (13 and 14), so a new or null model re-reads both values. Id 19
     * matches the id setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ShadeItemViewModel shadeItem) {
        this.mViewModel = shadeItem;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // writes below queues another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShadeItemViewModel shadeItem = this.mViewModel;
        String tvBrandNameGetValue = null;
        int rootLayoutGetVisibility = 0;
        MutableLiveData<Integer> shadeItemInStock = null;
        MutableLiveData<String> shadeProductName = null;
        // 15 covers all four bits. 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2, so a text change (0x2) skips
        // the visibility block and rewrites only tvBrandName.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {

                if (shadeItem != null) {
                    shadeItemInStock = shadeItem.getVisibility();
                }

                // Re-registering on each pass follows the LiveData of the current model. With a
                // null model, null is passed and the observer is dropped.
                this.updateLiveDataRegistration(0, shadeItemInStock);
                // A null model, LiveData or value unboxes to 0, View.VISIBLE, so the row is shown
                // until a value says otherwise.
                Integer shadeItemInStockGetValue = shadeItemInStock != null ? (Integer)shadeItemInStock.getValue() : null;
                rootLayoutGetVisibility = ViewDataBinding.safeUnbox(shadeItemInStockGetValue);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (shadeItem != null) {
                    shadeProductName = shadeItem.getValueText();
                }

                this.updateLiveDataRegistration(1, shadeProductName);
                if (shadeProductName != null) {
                    tvBrandNameGetValue = shadeProductName.getValue();
                }
            }
        }

        // The writes come after all reads, each under the same mask as its read.
        if ((13L & dirtyFlags) != 0L) {
            this.rootLayout.setVisibility(rootLayoutGetVisibility);
        }

        if ((14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvBrandName, tvBrandNameGetValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((ShadeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because it appears in both masks.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    private ShadeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives 2 local fields and views by index from the mapped array. The view at
        // index 2 is kept here as rootLayout, while index 0 goes to the base class. The three
        // bound views lose their tags before invalidateAll schedules the first bind.
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[3], (RelativeLayout)bindings[4], (RelativeLayout)bindings[6], (ScaledImageView)bindings[5], (ConstraintLayout)bindings[0], (RelativeLayout)bindings[7], (RPTextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[2];
        this.rootLayout.setTag((Object)null);
        this.shadeLayout.setTag((Object)null);
        this.tvBrandName.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Indices 3 to 7 are found by id; indices 0 to 2 are the tagged, bound views.
        viewsWithIds.put(R.id.clUpper, 3);
        viewsWithIds.put(R.id.imageContainer, 4);
        viewsWithIds.put(R.id.ivShade, 5);
        viewsWithIds.put(R.id.imageHideCircle, 6);
        viewsWithIds.put(R.id.transparentView, 7);
    }
}
