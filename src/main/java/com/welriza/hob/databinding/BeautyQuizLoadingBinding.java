/*
 * Keeps a loading shimmer, a recycler and a no-data text in step with three integer LiveData
 * visibilities on a BeautyQuizTypeViewModel, and hosts an included shimmer layout inside a
 * LinearLayout. LiveData observers and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, re-registers observers and applies the visibilities. The included
 * ShimmerBeautyQuizBinding shares the lifecycle owner and is invalidated, checked for pending work
 * and executed together with this binding.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.beautyquiz.presentation.viewmodel.BeautyQuizTypeViewModel;

public class BeautyQuizLoadingBinding extends FragmentBeautyQuizTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 shimmer visibility, 0x2 empty-state visibility, 0x4 content visibility, 0x8
     * view model, 0x10 full rebind; starting at -1 marks every bit until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout llContainer;
    private final ShimmerBeautyQuizBinding shimmerBeautyQuiz;

    static {
        // Slot 4 of the six mapped slots (llContainer) hosts one included layout whose binding
        // lands in slot 5; no view is looked up by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4,
                new String[]{"shimmer_beauty_quiz"},
                new int[]{5},
                new int[]{R.layout.shimmer_beauty_quiz});
        sViewsWithIds = null;
    }

    public BeautyQuizLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six entries, indexed as the casts in the
        // private constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BeautyQuizLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots later used by updateLiveDataRegistration, ids 0 to
        // 2.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[3]
                , (RPTextView) bindings[2]
        );
        this.llContainer = (LinearLayout) bindings[4];
        this.llContainer.setTag(null);
        this.shimmerBeautyQuiz = (ShimmerBeautyQuizBinding) bindings[5];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(shimmerBeautyQuiz);
        this.recycler.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerViewOrder.setTag(null);
        this.txtNoData.setTag(null);
        setRootTag(root);

        // Schedules the first full bind; views are not touched until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object observable, int fieldID) {
        // localFieldID is the slot given to updateLiveDataRegistration: 0 progress, 1 empty state,
        // 2 content; returning true tells the base class a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldID) {
            case 0:
                return onChangeViewModelShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldID);
            case 1:
                return onChangeViewModelNoData((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldID);
            case 2:
                return onChangeViewModelLayoutVisibility((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModelShimmerVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility, int fieldID) {
        // Only field id 0, the id a LiveData change arrives with, sets the bit; any other id
        // returns false and schedules nothing.
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoData(androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLayoutVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelLayoutVisibility, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layout's LiveData observers tied to the same
        // lifecycle.
        this.shimmerBeautyQuiz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BeautyQuizTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 21 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelShimmerVisibility = null;
        int ViewModelShimmerVisibilityGet = 0;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelNoData = null;
        int ViewModelNoDataGet = 0;
        androidx.lifecycle.MutableLiveData<Integer> ViewModelLayoutVisibility = null;
        int ViewModelLayoutVisibilityGet = 0;

        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeautyQuizTypeViewModel ViewModel = viewModel;

        // 0x1f is the union of all five bits; each inner mask joins one LiveData bit with 0x8 and
        // 0x10, so a new view model or a full rebind re-reads all three.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    ViewModelShimmerVisibility = ViewModel.getProgressVisibility();
                } else {
                    ViewModelShimmerVisibility = null;
                }
                // Points slot 0's observer at the current LiveData and drops any earlier one; with
                // a null view model the slot is left unobserved.
                updateLiveDataRegistration(0, ViewModelShimmerVisibility);

                // safeUnbox turns a null LiveData or null value into 0, which is View.VISIBLE, so
                // the shimmer shows when there is no view model.
                ViewModelShimmerVisibilityGet = ViewDataBinding.safeUnbox(ViewModelShimmerVisibility != null ? ViewModelShimmerVisibility.getValue(): null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    ViewModelNoData = ViewModel.getEmptyStateVisibility();
                } else {
                    ViewModelNoData = null;
                }
                updateLiveDataRegistration(1, ViewModelNoData);

                ViewModelNoDataGet = ViewDataBinding.safeUnbox(ViewModelNoData != null ? ViewModelNoData.getValue(): null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    ViewModelLayoutVisibility = ViewModel.getContentVisibility();
                } else {
                    ViewModelLayoutVisibility = null;
                }
                updateLiveDataRegistration(2, ViewModelLayoutVisibility);

                ViewModelLayoutVisibilityGet = ViewDataBinding.safeUnbox(ViewModelLayoutVisibility != null ? ViewModelLayoutVisibility.getValue(): null);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: dirtyFlags 0x4 (only content changed) passes 0x1c but fails 0x19 and 0x1a,
            // so only recycler is updated.
            this.recycler.setVisibility(ViewModelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.shimmerViewOrder.setVisibility(ViewModelShimmerVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.txtNoData.setVisibility(ViewModelNoDataGet);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        ViewDataBinding.executeBindingsOn(shimmerBeautyQuiz);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any own bit is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        if (shimmerBeautyQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((BeautyQuizTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone lies inside every mask in executeBindings, so
            // all three views and registrations are refreshed.
            mDirtyFlags = 0x10L;
        }
        shimmerBeautyQuiz.invalidateAll();
        requestRebind();
    }
}
