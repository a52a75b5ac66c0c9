/*
 * Abstract data-binding holder for a profile details screen: nine CardViews (beauty info,
 * birthday, city, email, gender, mobile number, name, password, relationship status), label, value
 * and edit text views for those sections, title and value pairs for hair colour, hair type, skin
 * tone and skin type, a progress bar and a no-internet text. The constructor gives the binding
 * component, root and local field count to ViewDataBinding, then stores every view in a public
 * final field. A ProfileViewModel is held in a protected field and set through the abstract
 * setViewModel that a concrete subclass implements.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    public final CardView cardBeautyInfo;
    public final CardView cardBirthday;
    public final CardView cardCity;
    public final CardView cardEmail;
    public final CardView cardGender;
    public final CardView cardMobileNumber;
    public final CardView cardName;
    public final CardView cardPassword;
    public final CardView cardRelStatus;
    /**
     * The only non-text, non-card view besides the root layout.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RPTextView beautyInfoText;
    public final RPTextView birthdayText;
    public final RPTextView cityText;
    public final RPTextView editBeautyInfoText;
    public final RPTextView editCityText;
    public final RPTextView editDobText;
    public final RPTextView editEmailText;
    public final RPTextView editGenderText;
    public final RPTextView editMobileNumberText;
    public final RPTextView editNameText;
    public final RPTextView editPasswordText;
    public final RPTextView editRelStatusText;
    public final RPTextView emailText;
    public final RPTextView genderText;
    public final RPTextView hairColorText;
    public final RPTextView hairColorTitleText;
    public final RPTextView hairTypeText;
    public final RPTextView hairTypeTitleText;
    /**
     * Two mobile fields exist: mobileNoText from tvMobileNo and mobileNumberText from
     * tvMobileNumber, each kept as its own view.
     */
    public final RPTextView mobileNoText;
    public final RPTextView mobileNumberText;
    public final RPTextView nameText;
    public final RPTextView noInternetText;
    public final RPTextView passwordText;
    /**
     * Assigned from tvResStatus; userResStatusText below comes from tvUserResStatus.
     */
    public final RPTextView resStatusText;
    public final RPTextView skinToneText;
    public final RPTextView skinToneTitleText;
    public final RPTextView skinTypeText;
    public final RPTextView skinTypeTitleText;
    public final RPTextView userCityText;
    public final RPTextView userDobText;
    public final RPTextView userEmailText;
    public final RPTextView userGenderText;
    public final RPTextView userNameText;
    public final RPTextView userPasswordText;
    public final RPTextView userResStatusText;
    /**
     * viewModel is null by Java default until assigned. The constructor takes 46 views after the
     * first three arguments: nine CardViews, a ProgressBar, the root ConstraintLayout, then 35
     * RPTextViews in field order. Because the 35 text views share one type, passing two in the
     * wrong order compiles yet binds, for example, an edit label to a value field.
     */
    protected ProfileViewModel viewModel;  public abstract void setViewModel(ProfileViewModel profileViewModel) ;protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,CardView cvBeautyInfo,CardView cvBirthday,CardView cvCity,CardView cvEmail,CardView cvGender,CardView cvMobileNumber,CardView cvName,CardView cvPassword,CardView cvRelStatus,ProgressBar progress,ConstraintLayout rootView,RPTextView tvBeautyInfo,RPTextView tvBirthday,RPTextView tvCity,RPTextView tvEditBeautyInfo,RPTextView tvEditCity,RPTextView tvEditDob,RPTextView tvEditEmail,RPTextView tvEditGender,RPTextView tvEditMobileNumber,RPTextView tvEditName,RPTextView tvEditPassword,RPTextView tvEditRelStatus,RPTextView tvEmail,RPTextView tvGender,RPTextView tvHairColor,RPTextView tvHairColorTitle,RPTextView tvHairType,RPTextView tvHairTypeTitle,RPTextView tvMobileNo,RPTextView tvMobileNumber,RPTextView tvName,RPTextView tvNoInternet,RPTextView tvPassword,RPTextView tvResStatus,RPTextView tvSkinTone,RPTextView tvSkinToneTitle,RPTextView tvSkinType,RPTextView tvSkinTypeTitle,RPTextView tvUserCity,RPTextView tvUserDOB,RPTextView tvUserEmail,RPTextView tvUserGender,RPTextView tvUserName,RPTextView tvUserPassword,RPTextView tvUserResStatus){
        super(_bindingComponent,_root,_localFieldCount);
        // Cards are assigned first, then progress and root, then text views, following the
        // parameter list exactly.
        this.cardBeautyInfo=cvBeautyInfo;
        this.cardBirthday=cvBirthday;
        this.cardCity=cvCity;
        this.cardEmail=cvEmail;
        this.cardGender=cvGender;
        this.cardMobileNumber=cvMobileNumber;
        this.cardName=cvName;
        this.cardPassword=cvPassword;
        this.cardRelStatus=cvRelStatus;
        this.progressBar=progress;
        this.rootLayout=rootView;
        this.beautyInfoText=tvBeautyInfo;
        this.birthdayText=tvBirthday;
        this.cityText=tvCity;
        this.editBeautyInfoText=tvEditBeautyInfo;
        this.editCityText=tvEditCity;
        this.editDobText=tvEditDob;
        this.editEmailText=tvEditEmail;
        this.editGenderText=tvEditGender;
        this.editMobileNumberText=tvEditMobileNumber;
        this.editNameText=tvEditName;
        this.editPasswordText=tvEditPassword;
        this.editRelStatusText=tvEditRelStatus;
        this.emailText=tvEmail;
        this.genderText=tvGender;
        this.hairColorText=tvHairColor;
        this.hairColorTitleText=tvHairColorTitle;
        this.hairTypeText=tvHairType;
        this.hairTypeTitleText=tvHairTypeTitle;
        this.mobileNoText=tvMobileNo;
        this.mobileNumberText=tvMobileNumber;
        this.nameText=tvName;
        this.noInternetText=tvNoInternet;
        this.passwordText=tvPassword;
        this.resStatusText=tvResStatus;
        this.skinToneText=tvSkinTone;
        this.skinToneTitleText=tvSkinToneTitle;
        this.skinTypeText=tvSkinType;
        this.skinTypeTitleText=tvSkinTypeTitle;
        this.userCityText=tvUserCity;
        // The parameter spelled tvUserDOB fills userDobText.
        this.userDobText=tvUserDOB;
        this.userEmailText=tvUserEmail;
        this.userGenderText=tvUserGender;
        this.userNameText=tvUserName;
        this.userPasswordText=tvUserPassword;
        this.userResStatusText=tvUserResStatus;
    }
}
