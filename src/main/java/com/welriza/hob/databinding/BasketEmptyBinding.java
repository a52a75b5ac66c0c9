/*
 * Binds an empty-basket layout to a BasketViewModel and drives one thing: the visibility of
 * layRecommend, taken from the Integer in the view model's getPointsVisibility() LiveData. Changes
 * arrive through setViewModel or the LiveData observer. Each sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * the LiveData and applies the value. The bit layout is listed in the flag mapping at the end of
 * the class.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel;

public class BasketEmptyBinding extends EmptyBasketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 7 of the bindings array. Slots 0 and 1 (the root and
        // layRecommend) are not in this map; they are found through their binding tags, which the
        // constructor then clears.
        viewsWithIds.put(R.id.clEmptyView, 2);
        viewsWithIds.put(R.id.ivEmptyBasket, 3);
        viewsWithIds.put(R.id.tvEmptyBasket, 4);
        viewsWithIds.put(R.id.btnStartShopping, 5);
        viewsWithIds.put(R.id.txtRecommend, 6);
        viewsWithIds.put(R.id.recommendRecycler, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1;

    public BasketEmptyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the indices read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private BasketEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the visibility LiveData, is used.
        super(bindingComponent, root, 1
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
        );
        this.layRecommend.setTag(null);
        this.rootEmptyBasket.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the current state even before
        // setViewModel is called; with no view model, that pass makes layRecommend visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one handled. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (21 == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecommendedRecyclerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecommendedRecyclerVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelRecommendedRecyclerVisibility, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true; other ids are
        // ignored and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable BasketViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass
            // sees the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A change that lands while the views
            // are being updated sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welriza.hob.cart.basket.presentation.viewmodel.BasketViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Integer> viewModelRecommendedRecyclerVisibility = null;
        int viewModelRecommendedRecyclerVisibilityGetValue = 0;


        // 0x7 covers all three bits, so a LiveData change, a new view model or invalidateAll all
        // lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pointsVisibility
                viewModelRecommendedRecyclerVisibility = viewModel.getPointsVisibility();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when there is no view
            // model, so posts on a replaced LiveData no longer reach this binding.
            updateLiveDataRegistration(0, viewModelRecommendedRecyclerVisibility);


            // read ViewModel.pointsVisibility.getValue()
            viewModelRecommendedRecyclerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRecommendedRecyclerVisibility != null ? viewModelRecommendedRecyclerVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into 0, which is View.VISIBLE. For example, with no
            // view model, or a LiveData not yet set, layRecommend is shown.
            this.layRecommend.setVisibility(viewModelRecommendedRecyclerVisibilityGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
