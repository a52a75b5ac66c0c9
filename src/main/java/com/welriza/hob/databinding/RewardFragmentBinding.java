/*
 * Binds a rewards layout to a RewardListViewModel. It resolves the layout's 56 views once, copies
 * six LiveData values from the view model into text, visibility and progress on specific views,
 * and sends three button clicks to view-model methods. Each change is recorded as a bit in
 * mDirtyFlags under the object's lock: a LiveData update, a new view model or invalidateAll sets
 * bits and asks for a rebind. executeBindings later takes those bits and updates only the views
 * they cover. LiveData sources are registered by slot 0 to 5 on each matching pass, which lets
 * onFieldChange turn an incoming change back into its bit.
 */
package com.welriza.hob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hob.app.R;

/**
 * Takes its view fields and viewModel field from FragmentRewardBinding, and implements
 * ClickCallback so the three ClickListener instances can return clicks through onClicked.
 */
public class RewardFragmentBinding extends com.welriza.hob.databinding.FragmentRewardBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings treats slot 12 (includedFreeSample) as a
     * plain view, and the constructor wraps it with RewardsInfoBinding.bind itself when it is
     * present.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 12 to 55 are found
     * by id. Slots 0 to 11 have no entry here, and the constructor clears the tags of the ones the
     * binding writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.includedFreeSample, 12);
        sViewsWithIds.put(R.id.tvLblPoints, 13);
        sViewsWithIds.put(R.id.viewOne, 14);
        sViewsWithIds.put(R.id.viewTwo, 15);
        sViewsWithIds.put(R.id.viewThree, 16);
        sViewsWithIds.put(R.id.tvPointsZero, 17);
        sViewsWithIds.put(R.id.tvPointsTenThousand, 18);
        sViewsWithIds.put(R.id.tvPointsTwentyFiveThousand, 19);
        sViewsWithIds.put(R.id.tvRose, 20);
        sViewsWithIds.put(R.id.tvProgressGold, 21);
        sViewsWithIds.put(R.id.tvBlack, 22);
        sViewsWithIds.put(R.id.clRewardHeader, 23);
        sViewsWithIds.put(R.id.tvCol, 24);
        sViewsWithIds.put(R.id.tvLush, 25);
        sViewsWithIds.put(R.id.tvGold, 26);
        sViewsWithIds.put(R.id.tvDeluxe, 27);
        sViewsWithIds.put(R.id.rvReward, 28);
        sViewsWithIds.put(R.id.tvWorkYourWay, 29);
        sViewsWithIds.put(R.id.tvThreeTiers, 30);
        sViewsWithIds.put(R.id.ivRose, 31);
        sViewsWithIds.put(R.id.icRose, 32);
        sViewsWithIds.put(R.id.tvBoddessRose, 33);
        sViewsWithIds.put(R.id.ivGold, 34);
        sViewsWithIds.put(R.id.icGold, 35);
        sViewsWithIds.put(R.id.tvBoddessGold, 36);
        sViewsWithIds.put(R.id.ivBlack, 37);
        sViewsWithIds.put(R.id.icBlack, 38);
        sViewsWithIds.put(R.id.tvBoddessBlack, 39);
        sViewsWithIds.put(R.id.tvEarnPoints, 40);
        sViewsWithIds.put(R.id.tvIndiasMost, 41);
        sViewsWithIds.put(R.id.ivShopping, 42);
        sViewsWithIds.put(R.id.tvStartShopping, 43);
        sViewsWithIds.put(R.id.tvTheAverageBoddess, 44);
        sViewsWithIds.put(R.id.ivSocial, 45);
        sViewsWithIds.put(R.id.tvRewardsSocial, 46);
        sViewsWithIds.put(R.id.tvRewardPoints, 47);
        sViewsWithIds.put(R.id.tvSocialEarnPoints, 48);
        sViewsWithIds.put(R.id.ivShare, 49);
        sViewsWithIds.put(R.id.tvReferFriend, 50);
        sViewsWithIds.put(R.id.tvFiftyPoints, 51);
        sViewsWithIds.put(R.id.tvInviteDes, 52);
        sViewsWithIds.put(R.id.tvRedeemPoint, 53);
        sViewsWithIds.put(R.id.tvFreeDelivery, 54);
        sViewsWithIds.put(R.id.ivReward, 55);
    }
    /**
     * Holds one bit per tracked source, as listed in the flag mapping at the end of the class. The
     * all-ones start is replaced by 0x80 when the constructor calls invalidateAll, and every read
     * or write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Resolves all 56 slots (indexes 0 to 55) from the root view in one pass, then passes the
     * array to the private constructor.
     */
    public RewardFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them to the superclass in the order it declares
     * its fields. The leading 6 is the count of local LiveData slots, which matches localFieldId 0
     * to 5 in onFieldChange.
     */
    private RewardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[10]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[11]
                , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[32]
                        , bindings[12] != null ? RewardsInfoBinding.bind((android.view.View) bindings[12]) : null
                        , (android.widget.ImageView) bindings[37]
                        , (android.widget.ImageView) bindings[34]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
                        , (android.widget.ImageView) bindings[31]
                        , (android.widget.ImageView) bindings[49]
                        , (android.widget.ImageView) bindings[42]
                        , (android.widget.ImageView) bindings[45]
                        , (android.widget.ProgressBar) bindings[2]
                        , (android.widget.ProgressBar) bindings[8]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
                        , (android.widget.TextView) bindings[39]
                        , (android.widget.TextView) bindings[36]
                        , (android.widget.TextView) bindings[33]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[24]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[27]
                        , (android.widget.TextView) bindings[40]
                        , (android.widget.TextView) bindings[51]
                        , (android.widget.TextView) bindings[54]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[26]
                        , (android.widget.TextView) bindings[41]
                        , (android.widget.TextView) bindings[52]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[4]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[19]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
                        , (android.widget.TextView) bindings[53]
                        , (android.widget.TextView) bindings[50]
                        , (android.widget.TextView) bindings[47]
                        , (android.widget.TextView) bindings[46]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[20]
                        , (android.widget.TextView) bindings[48]
                        , (android.widget.TextView) bindings[43]
                        , (android.widget.TextView) bindings[44]
                        , (android.widget.TextView) bindings[30]
                        , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
                        , (android.widget.TextView) bindings[29]
                        , (android.view.View) bindings[14]
                        , (android.view.View) bindings[16]
                        , (android.view.View) bindings[15]
        );
        // Resets each bound view's tag to null once lookup is finished, so the lookup markers do
        // not stay on these views.
        this.checkRewardButton.setTag(null);
        this.checkRewardActivityButton.setTag(null);
        this.shopToEarnButton.setTag(null);
        this.pointsLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.secondProgressBar.setTag(null);
        this.memberSinceText.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        this.tierText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // Source ids do not follow the field suffixes: mCallback3 uses id 2, mCallback2 uses id 1
        // and mCallback4 uses id 3. executeBindings attaches them to checkRewardButton,
        // shopToEarnButton and checkRewardActivityButton in that order.
        mCallback2 = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        mCallback4 = new com.welriza.hob.generated.callback.ClickListener(this, 3);
        // Requests the first pass. Because 0x80 is part of every value mask, that pass reads all
        // six sources and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change or setViewModel has not yet been applied.
            // executeBindings clears the bits when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and the value is cast to RewardListViewModel, so an object of
        // another type passed with id 21 throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (21 == variableId) {
            setViewModel((com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it, which drops any bits pending at that moment.
            // Nothing is lost, because 0x80 lies in every block mask of executeBindings, so the
            // next pass refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // getTitleText, 1 getListVisibility, 2 getSubtitleText, 3 getContentVisibility, 4
        // getFooterText and 5 getProgressVisibility. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRewardPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelMemberSince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRewardLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelTier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets only its own bit, here 0x1, and only for fieldId 0. Returning true makes
     * the caller request a rebind. The next pass then runs just the matching block, so 0x1
     * refreshes nameText alone.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives both secondProgressBar's progress and pointsText, since both come from the
     * same getListVisibility value.
     */
    private boolean onChangeViewModelRewardPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMemberSince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberSince, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds pointsLayout's visibility, so the Integer held by this LiveData is applied
     * directly as a View visibility constant.
     */
    private boolean onChangeViewModelRewardLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTier, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the visibility of the progress view, used as a View visibility constant in
     * the same way as bit 0x8.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel ViewModel) {
        // The new model's LiveData take effect on the next pass. Bit 0x40 is in every value mask,
        // so each slot is registered again and observers of the old model's sources are replaced.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 21 is the property id reported to property listeners. StaticPageBindingImpl uses the same
        // id for its view model.
        notifyPropertyChanged(21);
        // Click listeners are not reattached here because 0x80 is not set. They do not need to be,
        // since onClicked reads this.viewModel at click time.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block in this pass works with the same view model
        // reference.
        com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel viewModel = this.viewModel;
        // These defaults remain when a source is null or its block is skipped. A skipped value is
        // never written, because each write below checks the same mask as its read.
        java.lang.String viewModelMemberSinceGetValue = null;
        java.lang.String viewModelTierGetValue = null;
        int viewModelShowProgressGetValue = 0;
        java.lang.String viewModelRewardPointToString = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelRewardPointGetValue = 0;
        int viewModelRewardLayoutGetValue = 0;

        // 0xff covers all eight flag bits, so with no bits set the pass skips every read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getTitleText();
                }
                // With no view model this registers null, which removes any observer left on slot
                // 0 from an earlier model.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = (java.lang.String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelRewardPoint = null;
                if (viewModel != null) {
                    viewModelRewardPoint = viewModel.getListVisibility();
                }
                updateLiveDataRegistration(1, viewModelRewardPoint);

                java.lang.Integer rewardPoint = null;
                if (viewModelRewardPoint != null) {
                    rewardPoint = (java.lang.Integer) viewModelRewardPoint.getValue();
                }
                // safeUnbox turns a null Integer into 0. An unset value therefore gives progress 0
                // while pointsText receives null text. A value of 1200 gives setProgress(1200) and
                // the text "1200".
                viewModelRewardPointGetValue = ViewDataBinding.safeUnbox(rewardPoint);
                if (rewardPoint != null) {
                    viewModelRewardPointToString = rewardPoint.toString();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelMemberSince = null;
                if (viewModel != null) {
                    viewModelMemberSince = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(2, viewModelMemberSince);

                if (viewModelMemberSince != null) {
                    viewModelMemberSinceGetValue = (java.lang.String) viewModelMemberSince.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelRewardLayout = null;
                if (viewModel != null) {
                    viewModelRewardLayout = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(3, viewModelRewardLayout);

                // A null source or null value unboxes to 0, which is View.VISIBLE, so pointsLayout
                // stays shown when nothing is set.
                viewModelRewardLayoutGetValue = ViewDataBinding.safeUnbox(viewModelRewardLayout != null ? (java.lang.Integer) viewModelRewardLayout.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelTier = null;
                if (viewModel != null) {
                    viewModelTier = viewModel.getFooterText();
                }
                updateLiveDataRegistration(4, viewModelTier);

                if (viewModelTier != null) {
                    viewModelTierGetValue = (java.lang.String) viewModelTier.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelShowProgress = null;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(5, viewModelShowProgress);

                // As with pointsLayout, a missing source or value resolves to 0, so the progress
                // view becomes visible.
                viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? (java.lang.Integer) viewModelShowProgress.getValue() : null);
            }
        }
        // Only invalidateAll sets 0x80, so listeners are attached after construction or an
        // explicit invalidation, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.checkRewardButton.setOnClickListener(mCallback3);
            this.checkRewardActivityButton.setOnClickListener(mCallback4);
            this.shopToEarnButton.setOnClickListener(mCallback2);
        }
        // The writes follow all the reads, and each write uses its read's mask, so a view is
        // touched only when its value was just read.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.pointsLayout.setVisibility(viewModelRewardLayoutGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.progress.setVisibility(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondProgressBar.setProgress(viewModelRewardPointGetValue);
            // TextViewBindingAdapter.setText compares against the current text and skips an
            // identical value, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelRewardPointToString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberSinceText, viewModelMemberSinceGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tierText, viewModelTierGetValue);
        }
    }

    // callback impls
    @Override
    public final void onClicked(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id each ClickListener was built with. A click is ignored while
        // the view model is null, and an id outside 1 to 3 does nothing.
        boolean viewModelJavaLangObjectNull = false;
        com.welriza.hob.reward.presentation.viewmodel.RewardListViewModel viewModel = this.viewModel;


        switch (sourceId) {
            // Id 2 is mCallback3, attached to checkRewardButton.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRewardsForMeClick();
                }
                break;
            }
            // Id 1 is mCallback2, attached to shopToEarnButton.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShopToEarnClick();
                }
                break;
            }
            // Id 3 is mCallback4, attached to checkRewardActivityButton.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActivityClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.rewardPoint
        flag 2 (0x4L): viewModel.memberSince
        flag 3 (0x8L): viewModel.rewardLayout
        flag 4 (0x10L): viewModel.tier
        flag 5 (0x20L): viewModel.showProgress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
