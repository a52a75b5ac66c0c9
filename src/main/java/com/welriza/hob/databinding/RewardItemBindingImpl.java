/*
 * Keeps the seven text views of a reward row in step with seven LiveData<String> sources on
 * RewardLabelsViewModel. A LiveData change reaches onFieldChange with its slot number, which
 * routes it to a handler that ORs that slot's bit into dirtyFlags and returns true so the base
 * class schedules a rebind. executeBindings then takes and clears the flags, re-reads and
 * re-registers only the sources whose masks match, and writes only the matching views. The
 * constructor ends with invalidateAll, so the first pass reads every label. Every access to
 * dirtyFlags in this class happens under the instance lock.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.reward.presentation.viewmodel.RewardLabelsViewModel;

/**
 * Binds seven text views of a reward row to LiveData labels of RewardLabelsViewModel. Each label
 * owns one dirty bit, from 1 up to 64, in listener slot order 0 to 6. Bit 256 marks a full
 * refresh, and bit 128 is part of every refresh mask.
 */
public class RewardItemBindingImpl extends RewardItemBinding {
    /**
     * Set to null in the static block, so mapBindings has no included layouts to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Filled once in the static block and shared by every instance, since it depends only on the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bitmask. Handlers OR bits in, executeBindings takes a snapshot and zeroes it,
     * and hasPendingBindings tests it for nonzero.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated row once and returns the view array. The private constructor
     * unpacks that array by fixed index, so the two must agree on the layout.
     */
    public RewardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds 12 views. Indexes 8 to 11 come from sViewsWithIds, and the private
        // constructor casts every index to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks this label dirty. Any other id is reported as unhandled, so no rebind
     * follows. The six handlers below follow the same rule.
     */
    private boolean onChangeItemId(MutableLiveData<String> viewModelItemId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 belongs to slot 5, the badge text shown in itemId.
            dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 4 with bit 16, driving the points view from getLabelText.
     */
    private boolean onChangePoints(MutableLiveData<String> viewModelPoints, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 6 with bit 64, driving the productColor view from getFooterText.
     */
    private boolean onChangeProductColor(MutableLiveData<String> viewModelProductColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 1 with bit 2, driving the productDesc view from getDescriptionText.
     */
    private boolean onChangeProductDescp(MutableLiveData<String> viewModelProductDescp, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 with bit 4, driving the productName view from getSubtitleText.
     */
    private boolean onChangeProductName(MutableLiveData<String> viewModelProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 with bit 8, driving the productSize view from getButtonText.
     */
    private boolean onChangeProductSize(MutableLiveData<String> viewModelProductSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 0 with bit 1, driving the shipmentCount view from getTitleText.
     */
    private boolean onChangeShipmentCount(MutableLiveData<String> viewModelShipmentCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * each branch here must name the same slot as that call. The boolean tells the base class
     * whether a rebind is needed.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeShipmentCount((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeProductDescp((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeProductName((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeProductSize((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangePoints((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeItemId((MutableLiveData) object, fieldId);
        }
        // Slot 6 is the highest, so any larger or negative id lands here and is reported as
        // unhandled.
        if (localFieldId != 6) {
            return false;
        }
        return onChangeProductColor((MutableLiveData) object, fieldId);
    }

    /**
     * Every branch uses the flags snapshot and never the live field, so one pass handles exactly
     * the changes seen when it started.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        LiveData<String> shipmentCountData;
        LiveData<String> productDescData;
        LiveData<String> productNameData;
        LiveData<String> productSizeData;
        LiveData<String> pointsData;
        LiveData<String> itemIdData;
        LiveData<String> productColorData;
        long flags;
        // Flags are read and cleared under the lock. A change that arrives during binding then
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so all seven labels in one pass come from the same
        // view model reference.
        RewardLabelsViewModel rewardLabelsViewModel = this.rewardViewModel;
        // These null starting values are written to a view only when that view's mask matches.
        // When it doesn't, the view is skipped below, so a stale null never reaches the screen.
        String shipmentCountText = null;
        String productDescText = null;
        String productNameText = null;
        String productSizeText = null;
        String pointsText = null;
        String itemIdText = null;
        String productColorText = null;
        // 511 covers every bit from 1 to 256. With none set, nothing is read or written.
        if ((511 & flags) != 0) {
            // Each mask is 384 plus the label's own bit, e.g. 385 = 256 + 128 + 1. A full refresh
            // therefore reads all seven labels, while a single LiveData change reads only its own.
            // For example, a new label text sets 16, only the 400 mask matches, and only points is
            // updated.
            if ((flags & 385) != 0) {
                if (rewardLabelsViewModel != null) {
                    shipmentCountData = rewardLabelsViewModel.getTitleText();
                } else {
                    shipmentCountData = null;
                }
                // Registration runs even when the LiveData is null, so slot 0 always tracks
                // whatever the view model currently returns.
                updateLiveDataRegistration(0, shipmentCountData);
                // A null view model or a null value leaves the text null, and it is passed to
                // setText as is.
                shipmentCountText = shipmentCountData != null ? shipmentCountData.getValue() : null;
            } else {
                shipmentCountText = null;
            }
            // Slot 1, with mask 386 = 384 + 2.
            if ((flags & 386) != 0) {
                if (rewardLabelsViewModel != null) {
                    productDescData = rewardLabelsViewModel.getDescriptionText();
                } else {
                    productDescData = null;
                }
                updateLiveDataRegistration(1, productDescData);
                productDescText = productDescData != null ? productDescData.getValue() : null;
            } else {
                productDescText = null;
            }
            // Slot 2, with mask 388 = 384 + 4.
            if ((flags & 388) != 0) {
                if (rewardLabelsViewModel != null) {
                    productNameData = rewardLabelsViewModel.getSubtitleText();
                } else {
                    productNameData = null;
                }
                updateLiveDataRegistration(2, productNameData);
                productNameText = productNameData != null ? productNameData.getValue() : null;
            } else {
                productNameText = null;
            }
            // Slot 3, with mask 392 = 384 + 8.
            if ((flags & 392) != 0) {
                if (rewardLabelsViewModel != null) {
                    // getButtonText is the source shown in productSize.
                    productSizeData = rewardLabelsViewModel.getButtonText();
                } else {
                    productSizeData = null;
                }
                updateLiveDataRegistration(3, productSizeData);
                productSizeText = productSizeData != null ? productSizeData.getValue() : null;
            } else {
                productSizeText = null;
            }
            // Slot 4, with mask 400 = 384 + 16.
            if ((flags & 400) != 0) {
                if (rewardLabelsViewModel != null) {
                    pointsData = rewardLabelsViewModel.getLabelText();
                } else {
                    pointsData = null;
                }
                updateLiveDataRegistration(4, pointsData);
                pointsText = pointsData != null ? pointsData.getValue() : null;
            } else {
                pointsText = null;
            }
            // Slot 5, with mask 416 = 384 + 32.
            if ((flags & 416) != 0) {
                if (rewardLabelsViewModel != null) {
                    itemIdData = rewardLabelsViewModel.getBadgeText();
                } else {
                    itemIdData = null;
                }
                updateLiveDataRegistration(5, itemIdData);
                itemIdText = itemIdData != null ? itemIdData.getValue() : null;
            } else {
                itemIdText = null;
            }
            // Slot 6, with mask 448 = 384 + 64.
            if ((flags & 448) != 0) {
                if (rewardLabelsViewModel != null) {
                    productColorData = rewardLabelsViewModel.getFooterText();
                } else {
                    productColorData = null;
                }
                updateLiveDataRegistration(6, productColorData);
                // productColorText keeps its null initializer when the LiveData is null.
                if (productColorData != null) {
                    productColorText = productColorData.getValue();
                }
            }
        }
        // Each view is written only when its mask matches, so labels that did not change keep
        // their current text.
        if ((flags & 416) != 0) {
            // Views are written in a different order from the reads above. Each setText touches
            // only its own view with its own text, so the order has no effect.
            TextViewBindingAdapter.setText(this.itemId, itemIdText);
        }
        if ((flags & 400) != 0) {
            TextViewBindingAdapter.setText(this.points, pointsText);
        }
        if ((flags & 448) != 0) {
            TextViewBindingAdapter.setText(this.productColor, productColorText);
        }
        if ((flags & 386) != 0) {
            TextViewBindingAdapter.setText(this.productDesc, productDescText);
        }
        if ((flags & 388) != 0) {
            TextViewBindingAdapter.setText(this.productName, productNameText);
        }
        if ((flags & 392) != 0) {
            TextViewBindingAdapter.setText(this.productSize, productSizeText);
        }
        if ((flags & 385) != 0) {
            TextViewBindingAdapter.setText(this.shipmentCount, shipmentCountText);
        }
    }

    /**
     * Read under the same lock the handlers and executeBindings use, so it sees either the state
     * before a pass takes the flags or the state after.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the -1 set during construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The rebind is requested after the lock is released. The 256 it leaves is consumed by the
     * next executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 256 alone is enough because it is part of every mask in
            // executeBindings.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    static {
        // There are no included layouts.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views have ids but no binding expressions. They fill indexes 8 to 11 of the
        // bindings array.
        sparseIntArray.put(R.id.viewTop, 8);
        sparseIntArray.put(R.id.ivProduct, 9);
        sparseIntArray.put(R.id.tvProductLike, 10);
        sparseIntArray.put(R.id.btnReorder, 11);
    }

    private RewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 equals the seven LiveData slots. The bindings indexes must
        // follow the order that mapBindings produced.
        super(bindingComponent, root, 7, (RPButton) bindings[11], (AppCompatImageView) bindings[9], (RPTextView) bindings[6], (RPTextView) bindings[7], (RPTextView) bindings[5], (RPTextView) bindings[3], (AppCompatImageView) bindings[10], (RPTextView) bindings[2], (RPTextView) bindings[4], (RPTextView) bindings[1], (View) bindings[8]);
        // -1 marks every bit dirty until invalidateAll replaces it with 256.
        this.dirtyFlags = -1;
        // bindings[0] is the row's root ConstraintLayout, kept here rather than passed to the
        // superclass.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Binding tags are cleared now that the views are held by index.
        constraintLayout.setTag(null);
        this.itemId.setTag(null);
        this.points.setTag(null);
        this.productColor.setTag(null);
        this.productDesc.setTag(null);
        this.productName.setTag(null);
        this.productSize.setTag(null);
        this.shipmentCount.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the -1 with 256 and schedules the first pass, which reads and registers all
        // seven labels.
        invalidateAll();
    }
}
