/*
 * Passes the binding component, root view and local field count to ViewDataBinding, then stores
 * ten view references under field names that differ from several parameter names, such as
 * cvSaveEmail becoming saveEmailCard. The fields are final, so they stay set for the binding's
 * lifetime.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPEditText;
import com.welriza.hob.core.util.uiwidget.RPTextView;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel;

/**
 * Holds the views of the edit-email layout. A subclass supplies them in parameter order and
 * implements setViewModel.
 */
public abstract class FragmentEditEmailBinding extends ViewDataBinding {

    public final RPButton btnSave;
    public final CardView confirmEmailCard;
    public final CardView saveEmailCard;
    public final RPEditText confirmEmailInput;
    public final RPEditText newEmailInput;
    public final CardView newEmailCard;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RPTextView currentEmailText;
    public final RPTextView emailText;
    /**
     * The three CardViews and the two RPEditTexts sit next to same-typed neighbours, so a
     * misordered call still compiles. etConfirmEmail must come before etNewEmail.
     */
    protected EditProfileViewModel viewModel;  public abstract void setViewModel(EditProfileViewModel editProfileViewModel) ;protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,RPButton btnSave,CardView confirmEmailCard,CardView cvSaveEmail,RPEditText etConfirmEmail,RPEditText etNewEmail,CardView newEmailCard,ProgressBar progress,ConstraintLayout rootView,RPTextView tvCurrentEmail,RPTextView tvEmail){
        // Java requires this call first, so ViewDataBinding is set up before any view field is
        // assigned; it receives none of the view arguments.
        super(_bindingComponent,_root,_localFieldCount);
        this.btnSave=btnSave;
        this.confirmEmailCard=confirmEmailCard;
        this.saveEmailCard=cvSaveEmail;
        // The two RPEditText parameters map to the inputs by position alone, since their names do
        // not match the field names.
        this.confirmEmailInput=etConfirmEmail;
        this.newEmailInput=etNewEmail;
        this.newEmailCard=newEmailCard;
        this.progressBar=progress;
        // The rootView argument is stored separately from the _root View given to super, and
        // nothing here checks that they are the same view.
        this.rootLayout=rootView;
        // tvCurrentEmail and tvEmail are also adjacent RPTextViews, so swapping them compiles as
        // well and shows text in the wrong view.
        this.currentEmailText=tvCurrentEmail;
        this.emailText=tvEmail;
    }
}
