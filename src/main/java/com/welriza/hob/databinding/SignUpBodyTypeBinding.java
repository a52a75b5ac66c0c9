/*
 * Declares the view fields of a sign-up screen with cards, radio groups, recycler lists, buttons
 * and progress bars, plus protected activity and viewModel fields. It is abstract, and subclasses
 * supply setActivity() and setViewModel(). The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores each view argument in its final field. Each
 * field is assigned once there and never changes afterwards.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.signup.presentation.view.BodyTypeActivity;
import com.welriza.hob.signup.presentation.viewmodel.BodyTypeViewModel;

public abstract class SignUpBodyTypeBinding extends ViewDataBinding {

    public final CardView anniversaryCard;

    public final RPTextView anniversaryLabel;

    public final CardView birthdayCard;

    public final RPButton registerButton;

    public final RPButton skipButton;

    public final CheckBox boddiesCheckBox;

    public final CardView cityCard;

    public final ConstraintLayout registerConstraint;

    public final CardView genderCard;

    public final CardView hairColorCard;

    public final CardView hairTypeCard;

    public final ImageView anniversaryIcon;

    public final ImageView birthdayIcon;

    public final ImageView cityIcon;

    public final ProgressBar progress;

    public final RadioButton femaleRadio;

    public final RadioButton maleRadio;

    public final RadioButton marriedRadio;

    public final RadioButton otherRadio;

    public final RadioButton singleRadio;

    public final RecyclerView recyclerHairColor;

    public final RecyclerView recyclerHairType;

    public final RecyclerView recyclerSkinTone;

    public final RecyclerView recyclerSkinType;

    public final CardView relationshipCard;

    public final RadioGroup genderRadioGroup;

    public final RadioGroup relationshipRadioGroup;

    public final NestedScrollView rootView;

    public final CardView skinToneCard;

    public final CardView skinTypeCard;

    public final CardView subscribeCard;

    /**
     * Holds a nested SignupSkipBinding rather than a plain view.
     */
    public final SignupSkipBinding toolbar;

    public final RPTextView anniversaryTitle;

    public final RPTextView birthdayTitle;

    public final RPTextView boddiesTitle;

    public final RPTextView cityTitle;

    public final RPTextView dobTitle;

    public final RPTextView genderTitle;

    public final RPTextView hairColorTitle;

    public final RPTextView hairTypeTitle;

    public final RPTextView relationshipTitle;

    public final RPTextView selectCityText;

    public final RPTextView selectHairColorText;

    public final RPTextView selectHairTypeText;

    public final RPTextView selectSkinToneText;

    public final RPTextView selectSkinTypeText;

    public final RPTextView skinToneTitle;

    public final RPTextView skinTypeTitle;

    public final ConstraintLayout skipConstraint;

    public final ProgressBar progressSkip;

    /**
     * Null until a subclass's setActivity() assigns it.
     */
    protected BodyTypeActivity activity;

    /**
     * Null until a subclass's setViewModel() assigns it.
     */
    protected BodyTypeViewModel viewModel;

    protected SignUpBodyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView anniversaryCard, RPTextView anniversaryLable, CardView birthdayCard, RPButton btRegister, RPButton btSkip, CheckBox cbBoddies, CardView cityCard, ConstraintLayout constraintRegister, ConstraintLayout constraintSkip, CardView genderCard, CardView hairColorCard, CardView hairTypeCard, ImageView ivAnniversary, ImageView ivBirthday, ImageView ivCity, ProgressBar progress, ProgressBar progressSkip, RadioButton rbFeMale, RadioButton rbMale, RadioButton rbMarried, RadioButton rbOther, RadioButton rbSingle, RecyclerView recyclerHairColor, RecyclerView recyclerHairType, RecyclerView recyclerSkinTone, RecyclerView recyclerSkinType, CardView relationshipCard, RadioGroup rgGender, RadioGroup rgRelationship, NestedScrollView rootView, CardView skinToneCard, CardView skinTypeCard, CardView subscribeCard, SignupSkipBinding toobar, RPTextView tvAnniversary, RPTextView tvBirthday, RPTextView tvBoddies, RPTextView tvCity, RPTextView tvDob, RPTextView tvGender, RPTextView tvHairColor, RPTextView tvHairType, RPTextView tvRelationship, RPTextView tvSelCity, RPTextView tvSelectHairColor, RPTextView tvSelectHairType, RPTextView tvSelectSkinTone, RPTextView tvSelectSkinType, RPTextView tvSkinTone, RPTextView tvSkinType) {
        // _localFieldCount is the number of observable fields the subclass tracks. The binding
        // component is typed Object here.
        super(_bindingComponent, _root, _localFieldCount);
        this.anniversaryCard = anniversaryCard;
        // Arguments are matched by position, and several names differ from their fields; for
        // example, btRegister becomes registerButton.
        this.anniversaryLabel = anniversaryLable;
        this.birthdayCard = birthdayCard;
        this.registerButton = btRegister;
        this.skipButton = btSkip;
        this.boddiesCheckBox = cbBoddies;
        this.cityCard = cityCard;
        this.registerConstraint = constraintRegister;
        // constraintSkip is the ninth view parameter, but its field is declared near the end.
        // Subclasses must pass views in parameter order, not field order.
        this.skipConstraint = constraintSkip;
        this.genderCard = genderCard;
        this.hairColorCard = hairColorCard;
        this.hairTypeCard = hairTypeCard;
        this.anniversaryIcon = ivAnniversary;
        this.birthdayIcon = ivBirthday;
        this.cityIcon = ivCity;
        this.progress = progress;
        this.progressSkip = progressSkip;
        this.femaleRadio = rbFeMale;
        this.maleRadio = rbMale;
        this.marriedRadio = rbMarried;
        this.otherRadio = rbOther;
        this.singleRadio = rbSingle;
        this.recyclerHairColor = recyclerHairColor;
        this.recyclerHairType = recyclerHairType;
        this.recyclerSkinTone = recyclerSkinTone;
        this.recyclerSkinType = recyclerSkinType;
        this.relationshipCard = relationshipCard;
        this.genderRadioGroup = rgGender;
        this.relationshipRadioGroup = rgRelationship;
        this.rootView = rootView;
        this.skinToneCard = skinToneCard;
        this.skinTypeCard = skinTypeCard;
        this.subscribeCard = subscribeCard;
        // The toobar parameter fills the toolbar field.
        this.toolbar = toobar;
        this.anniversaryTitle = tvAnniversary;
        this.birthdayTitle = tvBirthday;
        this.boddiesTitle = tvBoddies;
        this.cityTitle = tvCity;
        this.dobTitle = tvDob;
        this.genderTitle = tvGender;
        this.hairColorTitle = tvHairColor;
        this.hairTypeTitle = tvHairType;
        this.relationshipTitle = tvRelationship;
        this.selectCityText = tvSelCity;
        this.selectHairColorText = tvSelectHairColor;
        this.selectHairTypeText = tvSelectHairType;
        this.selectSkinToneText = tvSelectSkinTone;
        this.selectSkinTypeText = tvSelectSkinType;
        this.skinToneTitle = tvSkinTone;
        this.skinTypeTitle = tvSkinType;
    }

    /**
     * Subclasses set the activity field here.
     */
    public abstract void setActivity(BodyTypeActivity bodyTypeActivity);

    /**
     * Subclasses set the viewModel field here.
     */
    public abstract void setViewModel(BodyTypeViewModel signupViewModel3);
}
