/*
 * Holds the views of a product review form. These include a rating bar, seven RPEditText inputs
 * each paired with a ConstraintLayout of matching suffix, three numbered checkboxes, help and save
 * buttons, a progress bar, and product image, name and brand texts. There are also six groups
 * named Beauty, Eye, Inc, Old, Pur and Skin, each with a ConstraintLayout, an ImageView, a label
 * and a tvSel text. Every view arrives through one positional constructor and is kept in a final
 * field. A RateReviewViewModel slot is filled through the abstract setViewModel.
 */
package com.welriza.hob.databinding;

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
import com.welriza.hob.order.myorder.presentation.viewmodel.RateReviewViewModel;

public abstract class ReviewFormBinding extends ViewDataBinding {

    public final RPButton btnHelp;

    public final RPButton btnSave;

    /**
     * The three checkboxes are named only by position, option 1 to 3, so their meaning comes from
     * the layout rather than from this class.
     */
    public final CheckBox chkOption1;

    public final CheckBox chkOption2;

    public final CheckBox chkOption3;

    public final ConstraintLayout clBeauty;

    public final ConstraintLayout clCons;

    public final ConstraintLayout clEye;

    public final ConstraintLayout clInc;

    public final ConstraintLayout clItem;

    public final ConstraintLayout clNickName;

    public final ConstraintLayout clOld;

    public final ConstraintLayout clPros;

    public final ConstraintLayout clRating;

    public final ConstraintLayout clRecommend;

    public final ConstraintLayout clReview;

    public final ConstraintLayout clSkin;

    public final ConstraintLayout clSubmit;

    public final ConstraintLayout clSummary;

    public final ConstraintLayout clTitle;

    public final ConstraintLayout clUpper;

    public final ConstraintLayout clUse;
    /**
     * clPur sits after clUse, outside alphabetical order, matching its constructor position right
     * after clUse.
     */
    public final ConstraintLayout clPur;

    /**
     * Each input pairs with the container of the same suffix: etCons with clCons, etNickName with
     * clNickName, and so on through etTitle with clTitle.
     */
    public final RPEditText etCons;

    public final RPEditText etNickName;

    public final RPEditText etPros;

    public final RPEditText etRecommend;

    public final RPEditText etReview;

    public final RPEditText etSummary;

    public final RPEditText etTitle;

    public final ImageView ivBeauty;

    public final ImageView ivEye;

    public final ImageView ivInc;

    public final ImageView ivOld;

    /**
     * The only AppCompatImageView in the form; the six group icons are plain ImageViews.
     */
    public final AppCompatImageView ivProduct;
    public final ImageView ivPur;

    public final ImageView ivSkin;

    public final ProgressBar progress;

    public final AppCompatRatingBar rbRateItem;

    public final RPTextView tvBeauty;

    public final RPTextView tvBrand;

    public final RPTextView tvEye;

    public final RPTextView tvInc;

    public final RPTextView tvOld;

    public final RPTextView tvProductName;
    public final RPTextView tvPur;

    public final RPTextView tvRating;

    public final RPTextView tvSelBeauty;

    public final RPTextView tvSelEye;

    public final RPTextView tvSelInc;

    public final RPTextView tvSelOld;
    public final RPTextView tvSelPur;

    public final RPTextView tvSelSkin;

    public final RPTextView tvSkin;

    public final RPTextView tvUse;

    /**
     * Java leaves it null until something assigns it. The only setter declared for it is
     * setViewModel, whose body lives in the implementing class.
     */
    @SuppressWarnings("unused")
    protected RateReviewViewModel viewModel;

    /**
     * Fifty-five views in a fixed positional order. Many share a type (eighteen ConstraintLayouts,
     * sixteen RPTextViews, seven RPEditTexts, six plain ImageViews), so a misordered argument
     * still compiles but lands the view in the wrong field.
     */
    protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RPButton btnHelp, RPButton btnSave, CheckBox chkOption1,
                                CheckBox chkOption2, CheckBox chkOption3, ConstraintLayout clBeauty,
                                ConstraintLayout clCons, ConstraintLayout clEye, ConstraintLayout clInc,
                                ConstraintLayout clItem, ConstraintLayout clNickName, ConstraintLayout clOld,
                                ConstraintLayout clPros, ConstraintLayout clRating, ConstraintLayout clRecommend,
                                ConstraintLayout clReview, ConstraintLayout clSkin, ConstraintLayout clSubmit,
                                ConstraintLayout clSummary, ConstraintLayout clTitle, ConstraintLayout clUpper,
                                ConstraintLayout clUse, ConstraintLayout clpur, RPEditText etCons,
                                RPEditText etNickName, RPEditText etPros, RPEditText etRecommend,
                                RPEditText etReview, RPEditText etSummary, RPEditText etTitle, ImageView ivBeauty,
                                ImageView ivEye, ImageView ivInc, ImageView ivOld, AppCompatImageView ivProduct, ImageView ivPur,
                                ImageView ivSkin, ProgressBar progress, AppCompatRatingBar rbRateItem,
                                RPTextView tvBeauty, RPTextView tvBrand, RPTextView tvEye, RPTextView tvInc,
                                RPTextView tvOld, RPTextView tvProductName, RPTextView tvPur, RPTextView tvRating,
                                RPTextView tvSelBeauty, RPTextView tvSelEye, RPTextView tvSelInc, RPTextView tvSelOld,
                                RPTextView tvSelPur, RPTextView tvSelSkin, RPTextView tvSkin, RPTextView tvUse) {
        // The base class is built first with the root and observable-slot count, then every view
        // field is set in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.btnSave = btnSave;
        this.chkOption1 = chkOption1;
        this.chkOption2 = chkOption2;
        this.chkOption3 = chkOption3;
        this.clBeauty = clBeauty;
        this.clCons = clCons;
        this.clEye = clEye;
        this.clInc = clInc;
        this.clItem = clItem;
        this.clNickName = clNickName;
        this.clOld = clOld;
        this.clPros = clPros;
        this.clRating = clRating;
        this.clRecommend = clRecommend;
        this.clReview = clReview;
        this.clSkin = clSkin;
        this.clSubmit = clSubmit;
        this.clSummary = clSummary;
        this.clTitle = clTitle;
        this.clUpper = clUpper;
        this.clUse = clUse;
        // The field clPur is filled from the parameter spelled clpur; the lowercase form exists
        // only in the parameter list.
        this.clPur = clpur;
        this.etCons = etCons;
        this.etNickName = etNickName;
        this.etPros = etPros;
        this.etRecommend = etRecommend;
        this.etReview = etReview;
        this.etSummary = etSummary;
        this.etTitle = etTitle;
        this.ivBeauty = ivBeauty;
        this.ivEye = ivEye;
        this.ivInc = ivInc;
        this.ivOld = ivOld;
        this.ivProduct = ivProduct;
        this.ivPur = ivPur;
        this.ivSkin = ivSkin;
        this.progress = progress;
        this.rbRateItem = rbRateItem;
        this.tvBeauty = tvBeauty;
        this.tvBrand = tvBrand;
        this.tvEye = tvEye;
        this.tvInc = tvInc;
        this.tvOld = tvOld;
        this.tvProductName = tvProductName;
        this.tvPur = tvPur;
        this.tvRating = tvRating;
        this.tvSelBeauty = tvSelBeauty;
        this.tvSelEye = tvSelEye;
        this.tvSelInc = tvSelInc;
        this.tvSelOld = tvSelOld;
        this.tvSelPur = tvSelPur;
        this.tvSelSkin = tvSelSkin;
        this.tvSkin = tvSkin;
        this.tvUse = tvUse;
    }

    public abstract void setViewModel(RateReviewViewModel viewModel);

}
