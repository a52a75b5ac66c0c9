/*
 * Binds a card that holds an image and a message text, with a QuantitySelectorViewModel variable
 * that is stored but not read here. No field is observed and executeBindings only clears the
 * pending flag, so the views keep whatever content the layout or other code gives them.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.order.categories.presentation.viewmodel.QuantitySelectorViewModel;

public class SnackBarBinding extends SelectedMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 and 2 are located by view id; the card root sits at slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivSelected, 1);
        viewsWithIds.put(R.id.tvMessage, 2);
    }
    // views
    private final androidx.cardview.widget.CardView rootCard;

    private long dirtyFlags = -1;
    public SnackBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SnackBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (RPTextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set, and it only marks a pass as pending.
            dirtyFlags = 0x2L;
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
        // Only id 21 is accepted, and its value must be a QuantitySelectorViewModel or the cast
        // throws; other ids return false.
        if (21 == variableId) {
            setViewModel((QuantitySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(QuantitySelectorViewModel viewModel) {
        // Only stores the model: no dirty bit, property notice or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }
}
