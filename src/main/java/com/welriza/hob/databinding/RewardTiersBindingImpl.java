/*
 * Keeps four text views in step with four LiveData string holders read from a
 * RewardDetailViewModel. Observer callbacks enter onFieldChange, which sends each observed slot to
 * a handler that sets that slot's own dirty bit. setViewModel and invalidateAll set broader bits.
 * executeBindings later copies and clears the bits, then re-reads and re-registers only the
 * holders whose masks match and writes only their views. Every dirty-flag access synchronizes on
 * the binding, so callbacks and a binding pass can interleave without losing bits. Until a view
 * model is set, each pass writes null to every view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds four reward tier text views one way to RewardDetailViewModel. Unlike the order row, no
 * edits flow back.
 */
public class RewardTiersBindingImpl extends RewardTiersBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view is found through its layout tag. Slots 0–4 come from the five
     * tagged views.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Bits 0x1-0x8: observed LiveData fields, 0x10: view model variable, 0x20: full rebind
    private long dirtyFlags = -1L;

    /**
     * The count 5 sizes the array mapBindings returns, and the private constructor reads up to
     * index 4. A smaller count would make that constructor index past the end of the array.
     */
    public RewardTiersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RewardTiersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, localFieldId 0–3. Slot n owns dirty bit 1 <<
        // n.
        super(bindingComponent, root, 4
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
        );
        // The root ConstraintLayout sits in slot 0 and is kept here because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags after mapping stops these views from still carrying the tags
        // that located them. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCol.setTag(null);
        this.tvDeluxe.setTag(null);
        this.tvGold.setTag(null);
        this.tvLush.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and requests the first pass. With no
        // view model yet, that pass writes null to each text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask in executeBindings, so one bit forces a complete
            // reload.
            dirtyFlags = 0x20L;
        }
        // Schedules a later pass rather than running executeBindings here, so several
        // invalidations before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one an observer added after the last pass took its copy,
            // means executeBindings still has work left.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 18 is consumed, the same id setViewModel announces. Any other id leaves
        // the binding untouched and returns false, so the caller can tell the value was ignored. A
        // non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.welriza.hob.reward.presentation.viewmodel.RewardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Only fieldId 0, a whole value change, counts. Returning true lets the base class schedule
     * the rebind.
     */
    private boolean onChangeBoddessGold(MutableLiveData<String> BoddessGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBoddessLush(MutableLiveData<String> BoddessLush, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBoddessDeluxe(MutableLiveData<String> BoddessDeluxe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeColTitle(MutableLiveData<String> ColTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // getDate(), 1 getSubtitle(), 2 getPoints() and 3 getTitle(). The casts hold because each
        // slot only ever holds a MutableLiveData<String>.
        switch (localFieldId) {
            case 0:
                return onChangeBoddessGold((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeBoddessLush((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeBoddessDeluxe((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeColTitle((MutableLiveData<String>) object, fieldId);
        }
        // Slots outside 0–3 never mark anything dirty.
        return false;
    }


    @Override
    public void setViewModel(com.welriza.hob.reward.presentation.viewmodel.RewardDetailViewModel ViewModel) {
        // The field is written before the lock is taken. The pass that requestRebind schedules
        // reads it after copying the flags, so it sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is included in every value mask, so swapping the view model reloads all four
            // values and their registrations.
            dirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that variable id 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change during binding leaves
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass comes from one model even if
        // setViewModel runs meanwhile.
        com.welriza.hob.reward.presentation.viewmodel.RewardDetailViewModel viewModel = this.mViewModel;
        String viewModelColTitle = null;
        MutableLiveData<String> viewModelColTitle1 = null;
        String viewModelBoddessGold = null;
        MutableLiveData<String> viewModelBoddessGold1 = null;
        String viewModelBoddessLush = null;
        MutableLiveData<String> viewModelBoddessLush1 = null;
        String viewModelBoddessDeluxe = null;
        MutableLiveData<String> viewModelBoddessDeluxe1 = null;

        // 0x3f covers all six bits in use.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 + 0x10 + 0x1. Gold reloads on its own change, a new view model, or a
            // full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDate()
                    viewModelBoddessGold1 = viewModel.getDate();
                }

                // A null LiveData still goes through registration, which releases the observer
                // held on the previous object.
                updateLiveDataRegistration(0, viewModelBoddessGold1);


                // getValue() returns null while the holder has no value, and the text view then
                // receives null.
                if (viewModelBoddessGold1 != null) {
                    // read viewModel.getDate().getValue()
                    viewModelBoddessGold = viewModelBoddessGold1.getValue();
                }
            }
            // Worked example: a subtitle callback leaves dirtyFlags at 0x2. Then 0x2 & 0x31 is 0,
            // so gold is skipped, while 0x2 & 0x32 is 2, so only the subtitle holder is re-read
            // and only tvLush is written below.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelBoddessLush1 = viewModel.getSubtitle();
                }

                updateLiveDataRegistration(1, viewModelBoddessLush1);


                if (viewModelBoddessLush1 != null) {
                    // read viewModel.getSubtitle().getValue()
                    viewModelBoddessLush = viewModelBoddessLush1.getValue();
                }
            }
            // 0x34 = 0x20 + 0x10 + 0x4, the points holder in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPoints()
                    viewModelBoddessDeluxe1 = viewModel.getPoints();
                }

                updateLiveDataRegistration(2, viewModelBoddessDeluxe1);


                if (viewModelBoddessDeluxe1 != null) {
                    // read viewModel.getPoints().getValue()
                    viewModelBoddessDeluxe = viewModelBoddessDeluxe1.getValue();
                }
            }
            // 0x38 = 0x20 + 0x10 + 0x8, the title holder in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelColTitle1 = viewModel.getTitle();
                }

                updateLiveDataRegistration(3, viewModelColTitle1);


                if (viewModelColTitle1 != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelColTitle = viewModelColTitle1.getValue();
                }
            }
        }


        // setText skips text that already matches, so repeated passes over the same values do not
        // reset the view.
        if ((dirtyFlags & 0x38L) != 0) {

            // Each write uses the same mask as its read. Otherwise a view could be written in a
            // pass that left its local at null, and its text would be replaced with null.
            TextViewBindingAdapter.setText(this.tvCol, viewModelColTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeluxe, viewModelBoddessDeluxe);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvGold, viewModelBoddessGold);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvLush, viewModelBoddessLush);
        }
    }
}
