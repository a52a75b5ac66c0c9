/*
 * Binds the dashboard home screen. Most views are only handed to DashboardHomeBinding;
 * progressLayout follows the view model's progress visibility, and an included makeup section
 * binding runs alongside. setViewModel, the progress LiveData observer and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then re-reads the progress value when bit
 * 0x2, 0x4 or 0x8 is set, and always runs the included binding's pending work. invalidateAll and
 * setLifecycleOwner are passed on to makeUpBinding, so the two bindings stay in step.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hob.app.R;
import com.welriza.hob.dashboard.presentation.viewmodel.DashboardViewModel;

/**
 * Dashboard home binding. It embeds layout_shop_by_makeup as makeUpBinding and observes the view
 * model's progress visibility.
 */
public class DashboardHomeBindingImpl extends DashboardHomeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 makeUpBinding changed, 0x2 progress holder, 0x4 view model replaced, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    private final ProgressBarBinding2 mboundView101;

    static {
        // Child 1 (the ConstraintLayout) includes layout_shop_by_makeup at array index 6. Indices
        // run 0 to 22, hence 23.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"layout_shop_by_makeup"}, new int[]{6}, new int[]{R.layout.layout_shop_by_makeup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBrands, 3);
        sViewsWithIds.put(R.id.bestSeller, 4);
        sViewsWithIds.put(R.id.ivTopBanner, 7);
        sViewsWithIds.put(R.id.ivOccasionSale, 8);
        sViewsWithIds.put(R.id.ivCat1, 9);
        sViewsWithIds.put(R.id.ivCat2, 10);
        sViewsWithIds.put(R.id.ivCat3, 11);
        sViewsWithIds.put(R.id.ivCat4, 12);
        sViewsWithIds.put(R.id.ivCat5, 13);
        sViewsWithIds.put(R.id.ivCat6, 14);
        sViewsWithIds.put(R.id.viewHorizontal1, 15);
        sViewsWithIds.put(R.id.rvTopBrands, 16);
        sViewsWithIds.put(R.id.viewHorizontal2, 17);
        sViewsWithIds.put(R.id.ivCategory, 18);
        sViewsWithIds.put(R.id.rvSaleByCategory, 19);
        sViewsWithIds.put(R.id.viewHorizontal3, 20);
        sViewsWithIds.put(R.id.viewHorizontal4, 21);
        sViewsWithIds.put(R.id.rvBestSellers, 22);
    }

    public DashboardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 matches the IncludedLayouts size, so index 22 (rvBestSellers) is the last slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DashboardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is makeUpBinding, 1 is the progress holder, matching D.
        super(bindingComponent, root, 2
                , bindings[4] != null ? HeaderIconsBinding.bind((View) bindings[4]) : null
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[16]
                , (MakeUpSectionBinding) bindings[6]
                , bindings[3] != null ? HeaderViewBinding.bind((View) bindings[3]) : null
                , (View) bindings[15]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[21]);
        progressLayout.setTag(null);
        // mboundView0 is the ScrollView root and mboundView1 is the ConstraintLayout that holds
        // the include. Both are kept only to clear their tags.
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        // Indices 3, 4 and 5 may be absent from the view tree, so each is null-checked before
        // bind().
        mboundView101 = bindings[5] != null ? ProgressBarBinding2.bind((View) bindings[5]) : null;
        // Makes this binding the container of makeUpBinding before the first rebind is scheduled.
        setContainedBinding(makeUpBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is in no mask of executeBindings. So a section change only leads to a pass whose
     * effect is running makeUpBinding's own bindings.
     */
    private boolean onShopByMakeUpChanged(MakeUpSectionBinding ShopByMakeUp, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Fired for slot 1, the getProgressVisibility LiveData. Setting 0x2 makes the next pass
     * re-read it and set progressLayout again.
     */
    private boolean onCircleProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        this.makeUpBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like every mDirtyFlags access, since observer callbacks and setViewModel also set
        // bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (makeUpBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id notifyPropertyChanged uses in setViewModel. Other ids are refused and
        // return false.
        if (21 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any pending single-bit changes are folded into the full
            // rebind.
            mDirtyFlags = 0x8L;
        }
        // A full rebind also resets the included binding, so both bind from scratch.
        makeUpBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShopByMakeUpChanged((MakeUpSectionBinding) object, fieldId);
            case 1:
                return onCircleProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside the 0xe mask, so the new model's progress LiveData replaces the old
            // registration on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int llLoadingVisibleViewGONE = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        DashboardViewModel viewModel = this.viewModel;

        // 0xe = 0x8 | 0x4 | 0x2. A change in makeUpBinding (0x1) alone does not re-read progress.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                // A null model gives a null observable. That drops slot 1's registration and
                // leaves progressLayout VISIBLE, since safeUnbox(null) is 0.
                androidx.lifecycle.MutableLiveData<Integer> circleProgress = viewModel != null ? viewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(1, circleProgress);


                llLoadingVisibleViewGONE = safeUnbox(circleProgress != null ? circleProgress.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Applied only under the same mask that computed the value, so the initial 0 never
            // reaches the view unread.
            progressLayout.setVisibility(llLoadingVisibleViewGONE);
        }

        // Runs on every pass, whatever bits are set.
        ViewDataBinding.executeBindingsOn(makeUpBinding);
    }

}
