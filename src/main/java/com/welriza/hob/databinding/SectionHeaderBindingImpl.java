/*
 * Keeps a section header's heading, sub-heading, right-hand text and two visibilities in step with
 * five ObservableFields read straight from a HomeItemViewModel. setViewModel or a field change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears the
 * flags, then re-reads and re-registers only the fields whose masks match and writes only the
 * matching views. onFieldChange routes each registration slot to its handler, so slot numbers,
 * handler bits and masks must agree. invalidateAll, called at the end of construction, makes the
 * first pass touch every view.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.dashboard.presentation.viewmodel.HomeItemViewModel;

/**
 * Binds a section header to a HomeItemViewModel through five ObservableFields. Bits 0x1 to 0x10
 * mark rightBtnText, headText, subHeadText, subHeadTextVisibility and rightBtnVisibility. 0x20
 * marks a new view model and 0x40 invalidates all.
 */
public class SectionHeaderBindingImpl extends SectionHeaderBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0; the base binding has no field for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // No views are looked up by id; all five come from binding tags.
        sViewsWithIds = null;
    }

    private final View mboundView4;
    public SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size. Slot 0 is the root, slots 1 to 3 are the three RPTextViews
        // and slot 4 is the plain view, all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4. These match the onFieldChange cases and the
        // updateRegistration calls.
        super(bindingComponent, root, 5
                , (RPTextView) bindings[1]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[3]
        );
        // mapBindings found these views by their tags, and clearing the tags leaves getTag free
        // for other use.
        this.headText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This plain view has no field in the base binding, so it is kept here. It follows the
        // sub-heading's visibility.
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.subHeadText.setTag(null);
        this.viewAllText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass can write all five
        // views.
        invalidateAll();
    }
    private boolean onChangeRightBtnText(ObservableField<String> RightBtnText, int fieldId) {
        // Only field id 0 marks the field dirty. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler. It follows the same rule as above with bit 0x2, which triggers the headText
     * write.
     */
    private boolean onChangeHeadText(ObservableField<String> HeadText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler; bit 0x4 rewrites the sub-heading text.
     */
    private boolean onChangeSubHeadText(ObservableField<String> SubHeadText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler; bit 0x8 rewrites the visibility of both the sub-heading and the plain view.
     */
    private boolean onChangeSubHeadTextVisibility(ObservableField<Integer> SubHeadTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler; bit 0x10 rewrites the visibility of viewAllText.
     */
    private boolean onChangeRightBtnVisibility(ObservableField<Integer> RightBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateRegistration. They must stay in step with the
        // dirty bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeRightBtnText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHeadText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubHeadText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubHeadTextVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeRightBtnVisibility((ObservableField<Integer>) object, fieldId);
        }
        // Any other slot is not one of this binding's fields, so it is reported as unhandled.
        return false;
    }

    @Override
    public void setViewModel(HomeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x20 is in every read mask, so a new view model re-reads all five fields.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 11 is the same id that setVariable accepts, so property observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(11);
        // Asks for a pass; the 0x20 bit set above decides that it re-reads everything.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String RightBtnText2 = null;
        String HeadText1 = null;
        String SubHeadText1 = null;
        int SubHeadTextVisibilityInteger2 = 0;
        ObservableField<String> HeadText = null;
        ObservableField<String> SubHeadText = null;
        ObservableField<Integer> RightBtnVisibility = null;
        ObservableField<String> RightBtnText = null;
        ObservableField<Integer> SubHeadTextVisibility = null;
        // Read once, so the whole pass works from one view model even if setViewModel runs during
        // it.
        HomeItemViewModel viewModel = this.viewModel;
        int RightBtnVisibilityInteger = 0;

        // Each mask is one field bit plus 0x60. Example: if only headText changed, flags are 0x2,
        // so only the 0x62 branch runs and only headText is set. After setViewModel, 0x20
        // matches all five.
        long dirtyFlagsAndLong5 = ( dirtyFlags & 0x7fL );
        // 0x7f covers bits 0x1 to 0x40. When none is set, nothing is read, and every view write
        // below is skipped too, because each write mask sits inside 0x7f.
        if (dirtyFlagsAndLong5 != 0) {

            long dirtyFlagsAndLong = ( dirtyFlags & 0x61L );
            if (dirtyFlagsAndLong != 0) {

                // Fields are read directly, not through getters. A null view model leaves them all
                // null.
                if (viewModel != null) {
                    // read headingViewModel.rightBtnText
                    RightBtnText = viewModel.badgeText;
                }
                // Registering null when there is no view model removes the observer from the
                // previous field.
                updateRegistration(0, RightBtnText);


                // A null field leaves RightBtnText2 null, and that null is what viewAllText
                // receives.
                if (RightBtnText != null) {
                    RightBtnText2 = RightBtnText.get();
                }
            }
            long dirtyFlagsAndLong2 = ( dirtyFlags & 0x62L );
            if (dirtyFlagsAndLong2 != 0) {

                if (viewModel != null) {
                    // read headingViewModel.headText
                    HeadText = viewModel.title;
                }
                // Slot 1 here must equal case 1 in onFieldChange, or headText changes would set
                // another field's bit.
                updateRegistration(1, HeadText);


                if (HeadText != null) {
                    HeadText1 = HeadText.get();
                }
            }
            long dirtyFlagsAndLong6 = ( dirtyFlags & 0x64L );
            if (dirtyFlagsAndLong6 != 0) {

                if (viewModel != null) {
                    // read headingViewModel.subHeadText
                    SubHeadText = viewModel.subtitle;
                }
                updateRegistration(2, SubHeadText);


                if (SubHeadText != null) {
                    SubHeadText1 = SubHeadText.get();
                }
            }
            long dirtyFlagsAndLong3 = ( dirtyFlags & 0x68L );
            if (dirtyFlagsAndLong3 != 0) {

                if (viewModel != null) {
                    // read headingViewModel.subHeadTextVisibility
                    SubHeadTextVisibility = viewModel.subtitleVisibility;
                }
                updateRegistration(3, SubHeadTextVisibility);

                // A missing field or null value unboxes to 0, which is View.VISIBLE.
                SubHeadTextVisibilityInteger2 = ViewDataBinding.safeUnbox(SubHeadTextVisibility != null ? SubHeadTextVisibility.get() : null);
            }
            long dirtyFlagsAndLong4 = ( dirtyFlags & 0x70L );
            if (dirtyFlagsAndLong4 != 0) {

                if (viewModel != null) {
                    // read headingViewModel.rightBtnVisibility
                    RightBtnVisibility = viewModel.badgeVisibility;
                }
                updateRegistration(4, RightBtnVisibility);

                // Null unboxes to 0 here as well, so viewAllText is visible while
                // rightBtnVisibility holds nothing.
                RightBtnVisibilityInteger = ViewDataBinding.safeUnbox(RightBtnVisibility != null ? RightBtnVisibility.get() : null);
            }
        }
        // Each write uses the same mask as the read that filled its value, so a view is written
        // only in a pass that re-read that value.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.headText, HeadText1);
        }
        // The plain view and the sub-heading share one visibility value, so they are shown or
        // hidden together.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(SubHeadTextVisibilityInteger2);
            this.subHeadText.setVisibility(SubHeadTextVisibilityInteger2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subHeadText, SubHeadText1);
        }
        // viewAllText takes its text from rightBtnText and its visibility from rightBtnVisibility,
        // under separate masks.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.viewAllText, RightBtnText2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.viewAllText.setVisibility(RightBtnVisibilityInteger);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 matches the id passed to notifyPropertyChanged in setViewModel.
        if (11 == variableId) {
            setViewModel((HomeItemViewModel) variable);
        }
        else {
            // Other ids leave the view model untouched and report false, so the caller knows this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Invalidates all view
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x40, which every mask contains, so the next bind refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
