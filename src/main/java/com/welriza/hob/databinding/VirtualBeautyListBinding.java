/*
 * Binds three LiveData values of a SkinDetailViewModel to a banner image's visibility, a child
 * RecyclerView's visibility and a title text. A LiveData change, a new view model or invalidateAll
 * each set a bit in dirtyFlags. executeBindings then takes and clears those bits under the lock,
 * re-registers only the LiveData whose bits are set, and pushes their current values into the
 * views. Bit 1 tracks child visibility, 2 the no-children visibility, 4 the title, 8 the view
 * model and 16 a full refresh.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;

public class VirtualBeautyListBinding extends BannerSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bit set, read and written only while synchronized on this.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public VirtualBeautyListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views; the private constructor reads slots 0 to 3 as root,
        // banner, title and child list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeChildVisibility(MutableLiveData<Integer> viewModelChildVisibility, int fieldId) {
        // Only field id 0, a change of the whole observed value, marks the binding dirty; any
        // other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeParentVisibility(MutableLiveData<Integer> viewModelParentVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVirtualType(MutableLiveData<String> viewModelVirtualType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the same slots passed to updateLiveDataRegistration in
        // executeBindings, so each observed LiveData reaches its own dirty bit.
        if (localFieldId == 0) {
            return onChangeChildVisibility((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeParentVisibility((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeVirtualType((MutableLiveData) object, fieldId);
    }

    @Override // com.welriza.hob.databinding.BannerSectionBinding
    public void setViewModel(SkinDetailViewModel skinDetailViewModel) {
        this.virtualBeautyViewModel = skinDetailViewModel;
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-read and re-register all three LiveData values.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int childVisibility;
        int parentVisibility;
        LiveData<String> virtualTypeData;
        LiveData<Integer> parentVisibilityData;
        LiveData<Integer> childVisibilityData;
        long flags;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinDetailViewModel skinDetailViewModel = this.virtualBeautyViewModel;
        String str = null;
        // Each mask joins a value's own bit with 8 and 16: 25 is 16+8+1, 26 is 16+8+2, 28 is
        // 16+8+4. For example, if only the child-visibility LiveData changed, flags is 1, so only
        // the 25 branches run and the banner and title are left as they are.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                if (skinDetailViewModel != null) {
                    childVisibilityData = skinDetailViewModel.getChildrenVisibility();
                } else {
                    childVisibilityData = null;
                }
                updateLiveDataRegistration(0, childVisibilityData);
                // A missing view model, LiveData or value unboxes to 0, which as a visibility
                // equals View.VISIBLE.
                childVisibility = ViewDataBinding.safeUnbox(childVisibilityData != null ? childVisibilityData.getValue() : null);
            } else {
                childVisibility = 0;
            }
            if ((flags & 26) != 0) {
                if (skinDetailViewModel != null) {
                    parentVisibilityData = skinDetailViewModel.getNoChildrenVisibility();
                } else {
                    parentVisibilityData = null;
                }
                updateLiveDataRegistration(1, parentVisibilityData);
                parentVisibility = ViewDataBinding.safeUnbox(parentVisibilityData != null ? parentVisibilityData.getValue() : null);
            } else {
                parentVisibility = 0;
            }
            if ((flags & 28) != 0) {
                if (skinDetailViewModel != null) {
                    virtualTypeData = skinDetailViewModel.getTitle();
                } else {
                    virtualTypeData = null;
                }
                updateLiveDataRegistration(2, virtualTypeData);
                if (virtualTypeData != null) {
                    str = virtualTypeData.getValue();
                }
            }
        } else {
            parentVisibility = 0;
            childVisibility = 0;
        }
        if ((flags & 26) != 0) {
            // The banner follows the no-children visibility, while the child list below follows
            // the children visibility.
            this.banner.setVisibility(parentVisibility);
        }
        if ((flags & 25) != 0) {
            this.childList.setVisibility(childVisibility);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 16 left by the constructor before
            // the first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((SkinDetailViewModel) variable);
        }
        else {
            // Any id other than 21 is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // No included layouts and no views found by id alone, so every bound view is located
        // through its tag.
        sViewsWithIds = null;
    }

    private VirtualBeautyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageView) bindings[1], (RecyclerView) bindings[3], (RPTextView) bindings[2]);
        // All bits are set so nothing counts as clean yet; invalidateAll below replaces this with
        // 16, which still matches every mask.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.banner.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.childList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
