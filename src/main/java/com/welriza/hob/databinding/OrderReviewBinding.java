/*
 * Binds the order review form's views to a RateReviewViewModel in both directions. The constructor
 * locates 56 views. executeBindings pushes the values of fourteen view model LiveData into those
 * views, and ten text views write their edits back into LiveData through InverseBindingListener
 * fields. The long dirtyFlags field ties this together: LiveData callbacks routed through
 * onFieldChange, setViewModel and invalidateAll set its bits, and executeBindings snapshots and
 * clears them, re-reading only the matching LiveData and updating only the matching views.
 * Fourteen ClickListener instances feed the one onClicked switch, which forwards taps to the view
 * model once setViewModel has supplied one.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.generated.callback.ClickListener;
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;
import com.welriza.hob.order.myorder.presentation.viewmodel.ReturnExchangeViewModel;

/**
 * Acts as its own ClickCallback, so every ClickListener built in the constructor calls back into
 * onClicked with the integer it was created with.
 */
public class OrderReviewBinding extends ReviewFormBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings can place views that
     * this class never updates but still hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots here run without gaps from 27 to 55, above the views the constructor casts
        // from slots 0 to 26. The size 56 given to mapBindings must stay one past the highest slot
        // listed.
        sViewsWithIds.put(com.hob.app.R.id.clItem, 27);
        sViewsWithIds.put(com.hob.app.R.id.clRating, 28);
        sViewsWithIds.put(com.hob.app.R.id.tvRating, 29);
        sViewsWithIds.put(com.hob.app.R.id.clPros, 30);
        sViewsWithIds.put(com.hob.app.R.id.clCons, 31);
        sViewsWithIds.put(com.hob.app.R.id.clRecommend, 32);
        sViewsWithIds.put(com.hob.app.R.id.clTitle, 33);
        sViewsWithIds.put(com.hob.app.R.id.clNickName, 34);
        sViewsWithIds.put(com.hob.app.R.id.clSummary, 35);
        sViewsWithIds.put(com.hob.app.R.id.clReview, 36);
        sViewsWithIds.put(com.hob.app.R.id.clUpper, 37);
        sViewsWithIds.put(com.hob.app.R.id.clOld, 38);
        sViewsWithIds.put(com.hob.app.R.id.tvOld, 39);
        sViewsWithIds.put(com.hob.app.R.id.clSkin, 40);
        sViewsWithIds.put(com.hob.app.R.id.tvSkin, 41);
        sViewsWithIds.put(com.hob.app.R.id.clEye, 42);
        sViewsWithIds.put(com.hob.app.R.id.tvEye, 43);
        sViewsWithIds.put(com.hob.app.R.id.clBeauty, 44);
        sViewsWithIds.put(com.hob.app.R.id.tvBeauty, 45);
        sViewsWithIds.put(com.hob.app.R.id.clInc, 46);
        sViewsWithIds.put(com.hob.app.R.id.tvInc, 47);
        sViewsWithIds.put(com.hob.app.R.id.clpur, 48);
        sViewsWithIds.put(com.hob.app.R.id.tvPur, 49);
        sViewsWithIds.put(com.hob.app.R.id.clUse, 50);
        sViewsWithIds.put(com.hob.app.R.id.tvUse, 51);
        sViewsWithIds.put(com.hob.app.R.id.chkOption1, 52);
        sViewsWithIds.put(com.hob.app.R.id.chkOption2, 53);
        sViewsWithIds.put(com.hob.app.R.id.chkOption3, 54);
        sViewsWithIds.put(com.hob.app.R.id.clSubmit, 55);
    }

    /**
     * Layout root taken from binding slot 0.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is built in the constructor with a source id that onClicked switches on. The
     * field order does not follow those ids: firstNavClickListener carries id 2 and
     * secondNavClickListener carries id 1. Look up the id in the constructor before moving a
     * listener to another view.
     */
    private final View.OnClickListener firstActionClickListener; // eye
    private final View.OnClickListener secondActionClickListener; // eye
    private final View.OnClickListener firstNavClickListener; // old
    private final View.OnClickListener saveClickListener; // help
    private final View.OnClickListener thirdActionClickListener; // skin
    private final View.OnClickListener fourthActionClickListener; // skin
    private final View.OnClickListener fifthActionClickListener; // incentive
    private final View.OnClickListener sixthActionClickListener; // incentive
    private final View.OnClickListener submitClickListener; // submit
    private final View.OnClickListener secondNavClickListener; // old
    private final View.OnClickListener seventhActionClickListener; // beauty
    private final View.OnClickListener eighthActionClickListener; // incentive
    private final View.OnClickListener ninthActionClickListener; // beauty
    private final View.OnClickListener tenthActionClickListener; // incentive
    /**
     * Inverse side of btnSave's text binding. After the button's text changes, it copies the text
     * into the view model's submitText LiveData, the same LiveData that executeBindings writes
     * back into btnSave. It skips silently when no view model is set or submitText is null, so
     * text changes before setViewModel are dropped.
     */
    private androidx.databinding.InverseBindingListener cTextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textCBuyProduct = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSave);
            RateReviewViewModel viewModelSubmitText = viewModel;
            // The 1 and 0 arithmetic is only a null test; a non-null view model gives 1 and
            // passes.
            if ((viewModelSubmitText != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> buttonText = viewModelSubmitText.getSubmitText();
                if ((buttonText == null ? 0 : 1) != 0) {
                    buttonText.setValue(textCBuyProduct);
                }
            }
        }
    };

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Ids 1 and 2 belong to tvSelOld and ivOld, so the label and the icon of the same row
            // both reach onAgeClick; the later pairs follow the same pattern.
            case 1: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgeClick();
                }
                break;
            }
            // Ids 3 and 4 come from tvSelSkin and ivSkin.
            case 3: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkinClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkinClick();
                }
                break;
            }
            // Ids 5 and 6 come from tvSelEye and ivEye.
            case 5: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEyeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEyeClick();
                }
                break;
            }
            // Ids 7 and 8 come from tvSelBeauty and ivBeauty.
            case 7: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBeautyClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBeautyClick();
                }
                break;
            }
            // Ids 9 through 12 come from tvSelInc, ivInc, tvSelPur and ivPur, so both the Inc row
            // and the Pur row end in onIncentiveClick.
            case 9: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIncentiveClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIncentiveClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIncentiveClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIncentiveClick();
                }
                break;
            }
            // Id 13 is attached to btnSave.
            case 13: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            // Id 14 is attached to btnHelp.
            case 14: {
                // localize variables for thread safety
                // viewModel
                RateReviewViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel == null ? 0 : 1) != 0;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHelpClick();
                }
                break;
            }
        }
    }

    /**
     * Pending-change bit mask, guarded by this. Bit 1<<N marks LiveData slot N (0 to 13) as
     * changed. 0x4000 marks a new view model, and 0x8000 a full invalidation that also installs
     * listeners. It starts at -1 with every bit set, and the constructor's invalidateAll then
     * replaces that with 0x8000 alone.
     */
    private long dirtyFlags = -1L;
    /**
     * Inverse side of etCons: copies the field's text into the view model's productPrice LiveData,
     * which executeBindings reads back as slot 11 into etCons. It drops the edit when no view
     * model or LiveData is present.
     */
    private androidx.databinding.InverseBindingListener yTextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textCons = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCons);
            RateReviewViewModel viewModelProductPrice = viewModel;
            if ((viewModelProductPrice != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> cons = viewModelProductPrice.getProductPrice();
                if ((cons == null ? 0 : 1) != 0) {
                    cons.setValue(textCons);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 56-slot array with the views found through
     * binding tags and through sViewsWithIds. The private constructor then distributes those
     * views.
     */
    public OrderReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private OrderReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observation slots, matching localFieldId 0 to 13 in
        // onFieldChange; observing another LiveData means raising it. Each cast must match the
        // view type actually sitting at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 14
                , (RPButton) bindings[26]
                , (RPButton) bindings[25]
                , (CheckBox) bindings[52]
                , (CheckBox) bindings[53]
                , (CheckBox) bindings[54]
                , (ConstraintLayout) bindings[44]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[46]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[55]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[50]
                , (ConstraintLayout) bindings[48]
                , (RPEditText) bindings[6]
                , (RPEditText) bindings[9]
                , (RPEditText) bindings[5]
                , (RPEditText) bindings[7]
                , (RPEditText) bindings[11]
                , (RPEditText) bindings[10]
                , (RPEditText) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[23]
                , (ImageView) bindings[15]
                , (ProgressBar) bindings[24]
                , (AppCompatRatingBar) bindings[4]
                , (RPTextView) bindings[45]
                , (RPTextView) bindings[2]
                , (RPTextView) bindings[43]
                , (RPTextView) bindings[47]
                , (RPTextView) bindings[39]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[49]
                , (RPTextView) bindings[29]
                , (RPTextView) bindings[18]
                , (RPTextView) bindings[16]
                , (RPTextView) bindings[20]
                , (RPTextView) bindings[12]
                , (RPTextView) bindings[22]
                , (RPTextView) bindings[14]
                , (RPTextView) bindings[41]
                , (RPTextView) bindings[51]
        );
        // Clears each bound view's tag now that mapBindings has already placed the view in its
        // slot.
        this.btnHelp.setTag(null);
        this.btnSave.setTag(null);
        this.etCons.setTag(null);
        this.etNickName.setTag(null);
        this.etPros.setTag(null);
        this.etRecommend.setTag(null);
        this.etReview.setTag(null);
        this.etSummary.setTag(null);
        this.etTitle.setTag(null);
        this.ivBeauty.setTag(null);
        this.ivEye.setTag(null);
        this.ivInc.setTag(null);
        this.ivOld.setTag(null);
        this.ivProduct.setTag(null);
        this.ivPur.setTag(null);
        this.ivSkin.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.rbRateItem.setTag(null);
        this.tvBrand.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSelBeauty.setTag(null);
        this.tvSelEye.setTag(null);
        this.tvSelInc.setTag(null);
        this.tvSelOld.setTag(null);
        this.tvSelPur.setTag(null);
        this.tvSelSkin.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // The second argument is the source id that ClickListener hands back to onClicked. The
        // listeners are only created here; the 0x8000 block of executeBindings attaches them to
        // views.
        firstActionClickListener = new ClickListener(this, 5);
        secondActionClickListener = new ClickListener(this, 6);
        firstNavClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 14);
        thirdActionClickListener = new ClickListener(this, 4);
        fourthActionClickListener = new ClickListener(this, 3);
        fifthActionClickListener = new ClickListener(this, 9);
        sixthActionClickListener = new ClickListener(this, 12);
        submitClickListener = new ClickListener(this, 13);
        secondNavClickListener = new ClickListener(this, 1);
        seventhActionClickListener = new ClickListener(this, 7);
        eighthActionClickListener = new ClickListener(this, 10);
        ninthActionClickListener = new ClickListener(this, 8);
        tenthActionClickListener = new ClickListener(this, 11);
        // Must come after the listener assignments above. It sets dirtyFlags to 0x8000 and
        // requests a rebind, and the first executeBindings then attaches every listener and
        // watcher and reads every slot.
        invalidateAll();

    }

    /**
     * Inverse side of etNickName: writes its text into reviewBody, the LiveData read back as slot
     * 7.
     */
    private androidx.databinding.InverseBindingListener zTextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textZProductId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            RateReviewViewModel viewModelReviewBody = viewModel;
            if ((viewModelReviewBody != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> zProductId = viewModelReviewBody.getReviewBody();
                if ((zProductId == null ? 0 : 1) != 0) {
                    zProductId.setValue(textZProductId);
                }
            }
        }
    };
    /**
     * Inverse side of etPros: writes its text into productCategory, the LiveData read back as slot
     * 0.
     */
    private androidx.databinding.InverseBindingListener a0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textA0ProductCategory = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPros);
            RateReviewViewModel viewModelProductCategory = viewModel;
            if ((viewModelProductCategory != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> a0ProductCategory = viewModelProductCategory.getProductCategory();
                if ((a0ProductCategory == null ? 0 : 1) != 0) {
                    a0ProductCategory.setValue(textA0ProductCategory);
                }
            }
        }
    };
    /**
     * Inverse side of etRecommend: writes its text into productSubtitle, read back as slot 6.
     */
    private androidx.databinding.InverseBindingListener b0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textB0ProductSubtitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRecommend);
            RateReviewViewModel viewModelProductSubtitle = viewModel;
            if ((viewModelProductSubtitle != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> b0ProductSubtitle = viewModelProductSubtitle.getProductSubtitle();
                if ((b0ProductSubtitle == null ? 0 : 1) != 0) {
                    b0ProductSubtitle.setValue(textB0ProductSubtitle);
                }
            }
        }
    };
    /**
     * Inverse side of etReview: writes its text into reviewRating, read back as slot 13.
     */
    private androidx.databinding.InverseBindingListener c0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textC0ReviewRating = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReview);
            RateReviewViewModel viewModelReviewRating = viewModel;
            if ((viewModelReviewRating != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> c0ReviewRating = viewModelReviewRating.getReviewRating();
                if ((c0ReviewRating == null ? 0 : 1) != 0) {
                    c0ReviewRating.setValue(textC0ReviewRating);
                }
            }
        }
    };
    /**
     * Inverse side of etSummary: writes its text into ratingLabel, read back as slot 5.
     */
    private androidx.databinding.InverseBindingListener d0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textD0RatingLabel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSummary);
            RateReviewViewModel viewModelRatingLabel = viewModel;
            if ((viewModelRatingLabel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> d0RatingLabel = viewModelRatingLabel.getRatingLabel();
                if ((d0RatingLabel == null ? 0 : 1) != 0) {
                    d0RatingLabel.setValue(textD0RatingLabel);
                }
            }
        }
    };
    /**
     * Inverse side of etTitle: writes its text into reviewTitle, read back as slot 8.
     */
    private androidx.databinding.InverseBindingListener e0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textE0ReviewTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            RateReviewViewModel viewModelReviewTitle = viewModel;
            if ((viewModelReviewTitle != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> e0ReviewTitle = viewModelReviewTitle.getReviewTitle();
                if ((e0ReviewTitle == null ? 0 : 1) != 0) {
                    e0ReviewTitle.setValue(textE0ReviewTitle);
                }
            }
        }
    };
    /**
     * Inverse side of tvBrand: writes its text into productBrand, read back as slot 2. It fires
     * for any change of the view's text, including one made by executeBindings.
     */
    private androidx.databinding.InverseBindingListener i0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textI0ProductBrand = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBrand);
            RateReviewViewModel viewModelProductBrand = viewModel;
            if ((viewModelProductBrand != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> i0ProductBrand = viewModelProductBrand.getProductBrand();
                if ((i0ProductBrand == null ? 0 : 1) != 0) {
                    i0ProductBrand.setValue(textI0ProductBrand);
                }
            }
        }
    };
    /**
     * Inverse side of tvProductName: writes its text into productName, read back as slot 10.
     */
    private androidx.databinding.InverseBindingListener m0TextListener = new androidx.databinding.InverseBindingListener() {
        public void onChange() {
            String textM0ProductName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProductName);
            RateReviewViewModel viewModelProductName = viewModel;
            if ((viewModelProductName != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> m0ProductName = viewModelProductName.getProductName();
                if ((m0ProductName == null ? 0 : 1) != 0) {
                    m0ProductName.setValue(textM0ProductName);
                }
            }
        }
    };

    /**
     * Handler for slot 2, the productBrand LiveData shown in tvBrand. fieldId 0 means the
     * LiveData's value changed: bit 0x4 is set and true is returned so a rebind follows. Any other
     * fieldId leaves the flags alone and returns false. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onBrandNameChanged(androidx.lifecycle.MutableLiveData<String> BrandName, int fieldId) {
        if (fieldId == 0) {
            // This lock is the same one executeBindings takes while snapshotting and clearing the
            // flags. A bit set here is therefore either in that snapshot or survives for the next
            // pass.
            synchronized (this) {
                {
                    dirtyFlags |= 0x4L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1, the submitText LiveData behind btnSave's text; sets bit 0x2.
     */
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x2L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 11, the productPrice LiveData behind etCons; sets bit 0x800.
     */
    private boolean onConsChanged(androidx.lifecycle.MutableLiveData<String> Cons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x800L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 12, the submitEnabled LiveData behind btnSave's enabled state; sets bit
     * 0x1000.
     */
    private boolean onButtonEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x1000L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 7, the reviewBody LiveData behind etNickName; sets bit 0x80.
     */
    private boolean onNicknameChanged(androidx.lifecycle.MutableLiveData<String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x80L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 9, the product image LiveData behind ivProduct; sets bit 0x200.
     */
    private boolean onProductIconChanged(androidx.lifecycle.MutableLiveData<String> ProductIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x200L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 10, the productName LiveData behind tvProductName; sets bit 0x400.
     */
    private boolean onProductNameChanged(androidx.lifecycle.MutableLiveData<String> productName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x400L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 0, the productCategory LiveData behind etPros; sets bit 0x1.
     */
    private boolean onProsChanged(androidx.lifecycle.MutableLiveData<String> Pros, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 3, the rating LiveData behind rbRateItem; sets bit 0x8.
     */
    private boolean onRatingCountChanged(androidx.lifecycle.MutableLiveData<String> RatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x8L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 6, the productSubtitle LiveData behind etRecommend; sets bit 0x40.
     */
    private boolean onRecommendedChanged(androidx.lifecycle.MutableLiveData<String> Recommended, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x40L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 13, the reviewRating LiveData behind etReview; sets bit 0x2000.
     */
    private boolean onReviewChanged(androidx.lifecycle.MutableLiveData<String> Review, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x2000L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 4, the progressVisibility LiveData behind the progress bar; sets bit 0x10.
     */
    private boolean onShowProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x10L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 5, the ratingLabel LiveData behind etSummary; sets bit 0x20.
     */
    private boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<String> Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x20L;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 8, the reviewTitle LiveData behind etTitle; sets bit 0x100.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                {
                    dirtyFlags |= 0x100L;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProsChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onBrandNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onRatingCountChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onShowProgressChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onSummaryChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onRecommendedChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onNicknameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onProductIconChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onProductNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11:
                return onConsChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12:
                return onButtonEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onReviewChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and zeroed under the lock before any work. A change arriving while
        // the views are being updated sets a fresh bit and causes another pass instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String review = null;
        java.lang.String nickname = null;
        java.lang.String brandName = null;
        java.lang.String summary = null;
        java.lang.String ratingCount = null;
        java.lang.String cons = null;
        java.lang.String productImage = null;
        java.lang.Boolean buttonEnabledGetValue = null;
        java.lang.String productName = null;
        java.lang.String recommended = null;
        java.lang.String title = null;
        // The field is read once, so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        RateReviewViewModel viewModel = this.viewModel;
        boolean buttonEnabledJavaLangObjectNull = false;
        java.lang.Integer progressProgressVisibilityGetValue = null;
        java.lang.String buttonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> submitText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productBrand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> progressProgressVisibilityViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ratingLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reviewBody = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reviewTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productNameViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> productPrice = null;
        androidx.lifecycle.MutableLiveData<Boolean> buttonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reviewRating = null;
        java.lang.String productPros2 = null;
        int progressProgressVisibility = 0;

        // 0xffff covers all sixteen bits, so this only skips the reads when nothing at all is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Worked mask: 0xc001 is 0x8000 | 0x4000 | 0x1. If only productBrand changed,
            // dirtyFlags is 0x4 and 0x4 & 0xc001 is 0, so this block and the etPros update below
            // are skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.productCategory
                        productCategory = viewModel.getProductCategory();
                    }
                    // Points observer slot 0 at the current LiveData, dropping the one from a
                    // previous view model. With a null argument the slot is simply unregistered,
                    // and changes on the old LiveData no longer arrive.
                    updateLiveDataRegistration(0, productCategory);

                    if (productCategory != null) {
                        // read viewModel.productCategory.getValue()
                        productPros2 = productCategory.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.submitText
                        submitText = viewModel.getSubmitText();
                    }
                    // Slot 1 must match case 1 of onFieldChange, which sets 0x2, the bit in this
                    // block's mask 0xc002.
                    updateLiveDataRegistration(1, submitText);

                    if (submitText != null) {
                        // read viewModel.submitText.getValue()
                        buttonTextGetValue = submitText.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.productBrand
                        productBrand = viewModel.getProductBrand();
                    }
                    updateLiveDataRegistration(2, productBrand);


                    if (productBrand != null) {
                        // read viewModel.productBrand.getValue()
                        brandName = productBrand.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                {

                    // Slot 3 reads getRating; its String value feeds rbRateItem further down.
                    if (viewModel != null) {
                        // read viewModel.rating
                        rating = viewModel.getRating();
                    }
                    updateLiveDataRegistration(3, rating);

                    if (rating != null) {
                        // read viewModel.rating.getValue()
                        ratingCount = rating.getValue();
                    }
                }
            }
            // Example path: with no view model, progressProgressVisibilityGetValue stays null and
            // safeUnbox turns it into 0, which setVisibility below takes as View.VISIBLE.
            if ((dirtyFlags & 0xc010L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        progressProgressVisibilityViewModel = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(4, progressProgressVisibilityViewModel);


                    if (progressProgressVisibilityViewModel != null) {
                        // read viewModel.progressVisibility.getValue()
                        progressProgressVisibilityGetValue = progressProgressVisibilityViewModel.getValue();
                    }


                    // unbox viewModel.progressVisibility.getValue(), null becomes 0
                    progressProgressVisibility = ViewDataBinding.safeUnbox(progressProgressVisibilityGetValue);
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.ratingLabel
                        ratingLabel = viewModel.getRatingLabel();
                    }
                    updateLiveDataRegistration(5, ratingLabel);


                    if (ratingLabel != null) {
                        // read viewModel.ratingLabel.getValue()
                        summary = ratingLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.productSubtitle
                        productSubtitle = viewModel.getProductSubtitle();
                    }
                    updateLiveDataRegistration(6, productSubtitle);


                    if (productSubtitle != null) {
                        // read viewModel.productSubtitle.getValue()
                        recommended = productSubtitle.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                {

                    // Slot 7 reads getReviewBody into the local named nickname, which is later
                    // written into etNickName.
                    if (viewModel != null) {
                        // read viewModel.reviewBody
                        reviewBody = viewModel.getReviewBody();
                    }
                    updateLiveDataRegistration(7, reviewBody);

                    if (reviewBody != null) {
                        // read viewModel.reviewBody.getValue()
                        nickname = reviewBody.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                {
                    if (viewModel != null) {
                        // read viewModel.reviewTitle
                        reviewTitle = viewModel.getReviewTitle();
                    }
                    updateLiveDataRegistration(8, reviewTitle);


                    if (reviewTitle != null) {
                        // read viewModel.reviewTitle.getValue()
                        title = reviewTitle.getValue();
                    }
                }
            }
            // Slot 9 reads getProductImage and holds a String that is passed on unchanged to the
            // image helper below.
            if ((dirtyFlags & 0xc200L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.productIcon
                        productIcon = viewModel.getProductImage();
                    }
                    updateLiveDataRegistration(9, productIcon);

                    if (productIcon != null) {
                        // read viewModel.productIcon.getValue()
                        productImage = productIcon.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.productName
                        productNameViewModel = viewModel.getProductName();
                    }
                    updateLiveDataRegistration(10, productNameViewModel);

                    if (productNameViewModel != null) {
                        // read viewModel.productName.getValue()
                        productName = productNameViewModel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                {

                    // Slot 11 reads getProductPrice into the local named cons, which is later
                    // written into etCons.
                    if (viewModel != null) {
                        // read viewModel.productPrice
                        productPrice = viewModel.getProductPrice();
                    }
                    updateLiveDataRegistration(11, productPrice);


                    if (productPrice != null) {
                        // read viewModel.productPrice.getValue()
                        cons = productPrice.getValue();
                    }
                }
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000: the enabled state is refreshed only by its
            // own slot 12 or by the two whole-binding bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        buttonEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(12, buttonEnabled);


                    // safeUnbox turns a missing value into false. Without a view model, or with a
                    // null submitEnabled value, the save button ends up disabled.
                    if (buttonEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        buttonEnabledGetValue = buttonEnabled.getValue();
                    }


                    // read (viewModel.submitEnabled.getValue()) == (true)
                    buttonEnabledJavaLangObjectNull = ((ViewDataBinding.safeUnbox(buttonEnabledGetValue)) == true);
                }
            }
            // Mask 0xe000 works the same way for slot 13 with bit 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {
                {

                    if (viewModel != null) {
                        // read viewModel.reviewRating
                        reviewRating = viewModel.getReviewRating();
                    }
                    updateLiveDataRegistration(13, reviewRating);

                    if (reviewRating != null) {
                        // read viewModel.reviewRating.getValue()
                        review = reviewRating.getValue();
                    }
                }
            }
        }
        // Only a full invalidation installs the click listeners and text watchers. A view model
        // swap (0x4000) skips this because the listeners read the viewModel field at the moment of
        // each event rather than a captured copy.
        if ((dirtyFlags & 0x8000L) != 0) {
            {
                this.btnHelp.setOnClickListener(this.saveClickListener);
                this.btnSave.setOnClickListener(this.submitClickListener);
                // Only the after-change argument is given, so the watcher calls the inverse
                // listener from afterTextChanged; the before and on-change hooks stay empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSave, null, null, null, this.cTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCons, null, null, null, this.yTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, null, null, null, this.zTextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPros, null, null, null, this.a0TextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecommend, null, null, null, this.b0TextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReview, null, null, null, this.c0TextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSummary, null, null, null, this.d0TextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, this.e0TextListener);
                this.ivBeauty.setOnClickListener(this.ninthActionClickListener);
                this.ivEye.setOnClickListener(this.secondActionClickListener);
                this.ivInc.setOnClickListener(this.eighthActionClickListener);
                this.ivOld.setOnClickListener(this.firstNavClickListener);
                this.ivPur.setOnClickListener(this.sixthActionClickListener);
                this.ivSkin.setOnClickListener(this.thirdActionClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBrand, null, null, null, this.i0TextListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProductName, null, null, null, this.m0TextListener);
                this.tvSelBeauty.setOnClickListener(this.seventhActionClickListener);
                this.tvSelEye.setOnClickListener(this.firstActionClickListener);
                this.tvSelInc.setOnClickListener(this.fifthActionClickListener);
                this.tvSelOld.setOnClickListener(this.secondNavClickListener);
                this.tvSelPur.setOnClickListener(this.tenthActionClickListener);
                this.tvSelSkin.setOnClickListener(this.fourthActionClickListener);
            }
        }
        // Uses the same 0xd000 mask as the read block, so buttonEnabledJavaLangObjectNull has been
        // computed whenever it is applied here.
        if ((dirtyFlags & 0xd000L) != 0) {
            {
                this.btnSave.setEnabled(buttonEnabledJavaLangObjectNull);
            }
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches. A
        // value an inverse listener just stored therefore does not come back and fire the watcher
        // again.
        if ((dirtyFlags & 0xc002L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, buttonTextGetValue);
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCons, cons);
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, nickname);
            }
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPros, productPros2);
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecommend, recommended);
            }
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReview, review);
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSummary, summary);
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, title);
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            {
                // Hands the product image string and the target view to the static helper on
                // ReturnExchangeViewModel.
                ReturnExchangeViewModel.loadProductImage(this.ivProduct, productImage);
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            {
                // The Integer from progressVisibility goes straight to setVisibility, so the view
                // model's values act as View visibility constants.
                this.progress.setVisibility(progressProgressVisibility);
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            {
                // The rating arrives as a String; putting it onto the rating bar is left to the
                // static RateReviewViewModel.setRating.
                RateReviewViewModel.setRating(this.rbRateItem, ratingCount);
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            {
                // tvBrand also carries i0TextListener, so a real text change here writes the same
                // text back into productBrand. That marks 0x4 again, and the next pass finds
                // matching text and stops.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brandName);
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((RateReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            {
                this.dirtyFlags = 32768L;
            }
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RateReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            {
                dirtyFlags |= 0x4000L;
            }
        }
        // Tells observers of this binding that the variable with id 21 changed.
        notifyPropertyChanged(21);
        // Schedules the pass that consumes the 0x4000 bit; until it runs, the views still show the
        // previous view model's values.
        super.requestRebind();
    }

}
