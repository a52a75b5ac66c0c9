/*
 * Binds a constraint layout whose title text comes from a SkinDetailViewModel's title LiveData;
 * the banner image and content text are held as plain views. setViewModel stores the model and
 * schedules a rebind. executeBindings then reads the title LiveData, registers it as observed
 * field 0 and writes its value into tvTitleOffer. Later changes to that LiveData arrive through
 * onFieldChange, which sets bit 0x1 so the next pass reads the value again.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinDetailViewModel;
import com.welriza.hob.util.ScaledImageView;

public class BeautyBannerBinding extends VirtualBeautyOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 2 and 3 are located by view id; the root at slot 0 and the title at slot 1 are not
        // in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBanner, 2);
        viewsWithIds.put(R.id.tvContent, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means the title LiveData changed, 0x2 the view model was replaced and 0x4 a full
     * invalidate. The starting value of -1 marks everything pending until the constructor resets
     * it.
     */
    private long dirtyFlags = -1;
    public BeautyBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private BeautyBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title LiveData; slot 1 is passed up as the title text view.
        super(bindingComponent, root, 1
            , (ScaledImageView) bindings[2]
            , (RPTextView) bindings[3]
            , (RPTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, and its value must be a SkinDetailViewModel or the cast
        // throws; other ids return false.
        if (21 == variableId) {
            setViewModel((SkinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the title LiveData that executeBindings registers.
            return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelVirtualType, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(SkinDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 21 changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textTitle = null;
        LiveData<String> viewModelTitle = null;
        SkinDetailViewModel viewModel = this.mViewModel;

        // Every bit (0x7) leads here, so a model swap, a title change or a full invalidate all
        // read the title again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null and the text written below becomes
                // null.
                if (viewModel != null) {
                    // read viewModel.virtualType
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering after each read moves the observation to the current model's
                // LiveData; registering null stops observing field 0.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.virtualType.getValue()
                    textTitle = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read, so the text is written whenever the title was read
            // again.
            TextViewBindingAdapter.setText(this.tvTitleOffer, textTitle);
        }
    }
}
