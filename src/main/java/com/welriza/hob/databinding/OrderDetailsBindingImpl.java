/*
 * Binds a return item detail screen to a ReturnExchangeViewModel in both directions. Four LiveData
 * values (product name, image URL, product code and progress visibility) fill two text views, an
 * image view and a progress layout. Two text watchers push edited text from those same text views
 * back into the name and code LiveData. Five layout areas share this class as their click target:
 * each gets a ClickListener carrying its own id, and onClicked turns that id into one view model
 * call. mDirtyFlags records what changed, and executeBindings reapplies only the matching views.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextInputLayout;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;
import com.welriza.hob.util.ScaledImageView;

public class OrderDetailsBindingImpl extends ReturnItemDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that take no binding expressions are found by id and stored at slots 11 to 21 of
        // the mapped array.
        sViewsWithIds.put(com.hob.app.R.id.nestedScrollOrderDeatils, 11);
        sViewsWithIds.put(com.hob.app.R.id.clCancelItem, 12);
        sViewsWithIds.put(com.hob.app.R.id.product_image_container, 13);
        sViewsWithIds.put(com.hob.app.R.id.tvCondition, 14);
        sViewsWithIds.put(com.hob.app.R.id.tvFilterArrow, 15);
        sViewsWithIds.put(com.hob.app.R.id.tvCancelReason, 16);
        sViewsWithIds.put(com.hob.app.R.id.tvFilterArrow2, 17);
        sViewsWithIds.put(com.hob.app.R.id.tvResolution, 18);
        sViewsWithIds.put(com.hob.app.R.id.tvFilterArrow3, 19);
        sViewsWithIds.put(com.hob.app.R.id.clComment, 20);
        sViewsWithIds.put(com.hob.app.R.id.editComment, 21);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final IncludedOrderBinding mIncludedLayout;
    /**
     * mCallback1 to mCallback5 are built once in the constructor. Each one's number is the Id that
     * onClicked later receives, and they are attached to views only on the invalidate-all pass.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mBrandNameChanged = new InverseBindingListener() {
        // This runs whenever productNameText's text changes. It reads the text and stores it in
        // the view model's getProductName LiveData, and executeBindings reads that LiveData back
        // into the same view. With no view model, or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProductName()
            String brandNameGet = TextViewBindingAdapter.getTextString(productNameText);
            ReturnExchangeViewModel viewModel = OrderDetailsBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelBrandName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBrandName = viewModel.getProductName();

                if (viewModelBrandName != null) {
                    viewModelBrandName.setValue(brandNameGet);
                }
            }
        }
    };
    private InverseBindingListener mProductNameChanged = new InverseBindingListener() {
        // Does the same for productDescText, writing its text into the getProductCode LiveData
        // instead.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProductCode()
            String productNameGet = TextViewBindingAdapter.getTextString(productDescText);
            ReturnExchangeViewModel viewModel = OrderDetailsBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<String> viewModelProductName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelProductName = viewModel.getProductCode();

                if (viewModelProductName != null) {
                    viewModelProductName.setValue(productNameGet);
                }
            }
        }
    };
    // one bit per observed LiveData, then the view model bit (0x10) and the invalidate-all bit (0x20)
    private long mDirtyFlags = -1L;

    public OrderDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings fills 22 slots, index 0 to 21, and the constructor below reads each by fixed
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 4 is the number of LiveData observation slots, ids 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
                , (RPButton) bindings[8]
                , (RPButton) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[5]
                , (RPTextInputLayout) bindings[20]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (RPEditText) bindings[21]
                , (ScaledImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (NestedScrollView) bindings[11]
                , (RelativeLayout) bindings[13]
                , (RPTextView) bindings[16]
                , (RPTextView) bindings[14]
                , (RPTextView) bindings[15]
                , (RPTextView) bindings[17]
                , (RPTextView) bindings[19]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[18]
        );
        // Clearing the tags used to locate these views during mapping frees each view's tag.
        this.helpButton.setTag(null);
        this.returnButton.setTag(null);
        this.cancelReasonLayout.setTag(null);
        this.conditionLayout.setTag(null);
        this.resolutionLayout.setTag(null);
        this.productImage.setTag(null);
        this.progressLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        {
            Object bindChild = bindings[10];
            // Slot 10 holds an included layout's root. If it is missing, mIncludedLayout stays
            // null, and nothing below uses it again.
            mIncludedLayout = bindChild != null ? IncludedOrderBinding.bind((View) bindChild) : null;
        }
        this.productDescText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int val) {
        // Slots map as follows: 0 is getProductName, 1 is getProductImageUrl, 2 is getProductCode
        // and 3 is getProgressVisibility. A change at slot n sets bit 1 << n, so slot 3 sets 8.
        switch (index) {
            case 0:
                return onChangeBrandName((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 1:
                return onChangeProductIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 2:
                return onChangeProductName((androidx.lifecycle.MutableLiveData<java.lang.String>) o, val);
            case 3:
                return onChangeShowProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) o, val);
            default:
        }
        return false;
    }

    private boolean onChangeBrandName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrandName, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductIcon(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReturnExchangeViewModel Variable) {
        // Bit 0x10 lies in all four read masks, so a new or null view model re-reads every
        // LiveData and moves every observation.
        viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ReturnExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 (0x20) replaces any pending bits. It is the only bit that reaches the
            // listener block in executeBindings, and it also lies in every read mask.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClicked(int Id, android.view.View View){
        switch (Id) {
            case 1 :
                {
                    ReturnExchangeViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onConditionClick();
                    }
                    break;
                }
            case 2 :
                {
                    ReturnExchangeViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onReasonClick();
                    }
                    break;
                }
            case 3 :
                {
                    ReturnExchangeViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onResolutionClick();
                    }
                    break;
                }
            case 4 :
                {
                    ReturnExchangeViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onReturnClick();
                    }
                    break;
                }
            case 5 :
                {
                    ReturnExchangeViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onHelpClick();
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that lands mid-pass sets a
            // new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnExchangeViewModel viewModel = this.viewModel;
        java.lang.String viewModelBrandNameGetValue = null;
        LiveData<java.lang.String> viewModelBrandName = null;
        int viewModelShowProgressVisibilityGetValue = 0;
        LiveData<java.lang.String> viewModelProductIcon = null;
        LiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductIconGetValue = null;
        java.lang.String viewModelProductNameGetValue = null;
        LiveData<java.lang.Integer> viewModelShowProgressVisibility = null;

        // 0x3f covers all six bits. When nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setViewModel the flags are 0x10, and each of 0x31, 0x32, 0x34 and
            // 0x38 includes it, so all four values are read. After only the image URL changes, the
            // flags are 0x2, and only 0x32 matches.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelBrandName = viewModel.getProductName();
                }
                updateLiveDataRegistration(0, viewModelBrandName);

                if (viewModelBrandName != null) {
                    // read viewModel.getProductName().getValue()
                    viewModelBrandNameGetValue = viewModelBrandName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelProductIcon = viewModel.getProductImageUrl();
                }
                updateLiveDataRegistration(1, viewModelProductIcon);

                if (viewModelProductIcon != null) {
                    // read viewModel.getProductImageUrl().getValue()
                    viewModelProductIconGetValue = viewModelProductIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelProductName = viewModel.getProductCode();
                }
                updateLiveDataRegistration(2, viewModelProductName);

                if (viewModelProductName != null) {
                    // read viewModel.getProductCode().getValue()
                    viewModelProductNameGetValue = viewModelProductName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelShowProgressVisibility = viewModel.getProgressVisibility();
                }
                // Passing null unregisters whatever LiveData was observed at slot 3 before, so an
                // old view model stops driving the progress layout.
                updateLiveDataRegistration(3, viewModelShowProgressVisibility);

                // unbox viewModel.getProgressVisibility().getValue(), null becomes 0
                viewModelShowProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressVisibility != null ? viewModelShowProgressVisibility.getValue() : null);
            }
        }
        // Only the invalidate-all bit reaches this block, so listeners and watchers are attached
        // on the first pass and again only after invalidateAll. Replacing the view model does not
        // reattach them, and the callbacks read this.viewModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.helpButton.setOnClickListener(mCallback5);
            this.returnButton.setOnClickListener(mCallback4);
            this.cancelReasonLayout.setOnClickListener(mCallback2);
            this.conditionLayout.setOnClickListener(mCallback1);
            this.resolutionLayout.setOnClickListener(mCallback3);
            // Each watcher calls its inverse listener after a text change, which is how typed text
            // reaches the view model.
            TextViewBindingAdapter.setTextWatcher(this.productDescText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mProductNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.productNameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mBrandNameChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The static helper on ReturnExchangeViewModel receives the image view and the URL
            // string, which is null when there is no view model or the LiveData is unset.
            ReturnExchangeViewModel.loadProductImage(this.productImage, viewModelProductIconGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // An unset progress value was unboxed to 0. Because 0 equals View.VISIBLE, the
            // progress layout is shown in that case.
            this.progressLayout.setVisibility(viewModelShowProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.productDescText, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // value that a watcher wrote into the LiveData and that comes back here therefore does
            // not start another round.
            TextViewBindingAdapter.setText(this.productNameText, viewModelBrandNameGetValue);
        }
    }
}
