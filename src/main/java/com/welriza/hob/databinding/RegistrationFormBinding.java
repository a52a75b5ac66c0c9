/*
 * Abstract data-binding holder for a registration form with first-name, last-name and age inputs,
 * each inside its own card, plus register and skip buttons, three header texts and a progress
 * layout. The constructor passes the root view and binding component to ViewDataBinding and stores
 * each child view in a public final field. A concrete subclass supplies setViewModel, which takes
 * a SkinAnalyzerViewModel and can keep it in the protected viewModel field.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.more.virtualbeauty.presentation.viewmodel.SkinAnalyzerViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public final CardView ageCard;
    public final RPEditText ageInput;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final RPEditText firstNameInput;
    public final CardView firstNameCard;
    public final RPEditText lastNameInput;
    public final LinearLayout progressLayout;
    public final CardView lastNameCard;
    public final ConstraintLayout mainLayout;
    public final RPButton registerButton;
    /**
     * Unlike the view fields this is not final, because it is set after construction through
     * setViewModel rather than by the constructor.
     */
    protected SkinAnalyzerViewModel viewModel;
    public final TextView skinHeader;
    public final TextView skinSubBelowHeader;
    public final TextView skinSubHeader;
    public final RPButton skipButton;

    public abstract void setViewModel(SkinAnalyzerViewModel skinAnalyzerViewModel);

    /**
     * Parameters come in a different order from the field declarations and several are renamed
     * (btRegister to registerButton, btSkip to skipButton, clMain to mainLayout, constraintLayout
     * to contentLayout), so match arguments to fields by these names when editing.
     */
    protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView ageCard, RPButton btRegister, RPButton btSkip, CardView cardView, ConstraintLayout clMain, ConstraintLayout constraintLayout, RPEditText etAge, RPEditText etFname, RPEditText etLname, CardView fnameCard, LinearLayout linearProgress, CardView lnameCard, TextView skinHeader, TextView skinSubBelowHeader, TextView skinSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageCard = ageCard;
        this.registerButton = btRegister;
        this.skipButton = btSkip;
        this.cardView = cardView;
        this.mainLayout = clMain;
        this.contentLayout = constraintLayout;
        this.ageInput = etAge;
        this.firstNameInput = etFname;
        this.lastNameInput = etLname;
        this.firstNameCard = fnameCard;
        this.progressLayout = linearProgress;
        this.lastNameCard = lnameCard;
        this.skinHeader = skinHeader;
        this.skinSubBelowHeader = skinSubBelowHeader;
        this.skinSubHeader = skinSubHeader;
    }
}
