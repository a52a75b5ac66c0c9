/*
 * Binds an ingredient notice layout to a TextVisibilityViewModel whose visibility LiveData drives
 * only the note text view. The public constructor resolves eleven views from the root, passes nine
 * to ProductIngredientBinding and keeps the scroll container and note text itself. setViewModel,
 * invalidateAll and LiveData changes set bits in dirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, re-registers the visibility LiveData and applies its
 * value. Every dirtyFlags access is synchronized on the instance.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hob.app.R;
import com.welriza.hob.order.categories.presentation.viewmodel.TextVisibilityViewModel;

public class IngredientNoticeBinding extends ProductIngredientBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1 are filled by the root and the
     * note text, so views found by id start at slot 2.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvContent1, 2);
        viewsWithIds.put(R.id.tvContentMore, 3);
        viewsWithIds.put(R.id.tvContent2, 4);
        viewsWithIds.put(R.id.tv_ingredient_heading, 5);
        viewsWithIds.put(R.id.ly_ingredient_view, 6);
        viewsWithIds.put(R.id.ly_notice, 7);
        viewsWithIds.put(R.id.tv_note, 8);
        viewsWithIds.put(R.id.tv_ingredient_notice, 9);
        viewsWithIds.put(R.id.tvContent, 10);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    private final com.welriza.hob.core.util.uiwidget.RPTextView noteText;
    // 0x1: observed LiveData field, 0x2: view model, 0x4: full rebind
    private long dirtyFlags = -1L;

    public IngredientNoticeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private IngredientNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the visibility LiveData at local
        // field id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.webkit.WebView) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[2]
                , (android.webkit.WebView) bindings[4]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[9]
                , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
        );
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.noteText = (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[1];
        this.noteText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model variable id; any other id is refused by returning false.
        if (21 == variableId) {
            setViewModel((TextVisibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; other ids are reported
     * as unhandled and leave the bits alone.
     */
    private boolean onChangeNoData(androidx.lifecycle.MutableLiveData<Integer> NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TextVisibilityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a change arriving mid-pass sets fresh bits and
            // triggers another rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Integer> TextVisibilityViewModelVisibility = null;
        int TextVisibilityViewModelVisibilityGetValueViewVISIBLEViewGONE = 0;
        com.welriza.hob.order.categories.presentation.viewmodel.TextVisibilityViewModel textVisibilityViewModel = viewModel;
        java.lang.Integer TextVisibilityViewModelVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (textVisibilityViewModel != null) {
                    TextVisibilityViewModelVisibility = textVisibilityViewModel.getVisibility();
                } else {
                    TextVisibilityViewModelVisibility = null;
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when the view
                // model is null, so later changes come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, TextVisibilityViewModelVisibility);


                if (TextVisibilityViewModelVisibility != null) {
                    TextVisibilityViewModelVisibilityGetValue = TextVisibilityViewModelVisibility.getValue();
                } else {
                    TextVisibilityViewModelVisibilityGetValue = null;
                }

                // The Integer goes to setVisibility as it is; a null view model or null value
                // unboxes to 0, which equals View.VISIBLE, so the note then shows.
                TextVisibilityViewModelVisibilityGetValueViewVISIBLEViewGONE = safeUnbox(TextVisibilityViewModelVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.noteText.setVisibility(TextVisibilityViewModelVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
}
