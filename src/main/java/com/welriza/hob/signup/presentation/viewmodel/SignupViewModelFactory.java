/*
 * Builds the app's ViewModels from whichever use cases a caller passes to one of three
 * constructors. Each constructor tests its Object arguments with instanceof and stores matches in
 * typed fields. Fields that no constructor branch fills stay null. create then picks a ViewModel
 * by the requested class and passes it the relevant fields, null or not. So the constructor the
 * caller picks must supply every use case the requested ViewModel needs.
 */
package com.welriza.hob.signup.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.cart.checkouts.domain.PaymentMethodUseCase;
import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.dashboard.presentation.viewmodel.SettingsViewModel;
import com.welriza.hob.notification.domain.NotificationDomainPlaceholder;
import com.welriza.hob.notification.domain.NotificationStatusUseCase;
import com.welriza.hob.notification.domain.NotificationUseCase;
import com.welriza.hob.notification.presentation.viewmodel.NotificationListViewModel;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.returnlist.presentation.viewmodel.ReturnListViewModel;
import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;

public class SignupViewModelFactory implements ViewModelProvider.Factory {

    /**
     * At most the fields assigned by the chosen constructor branch are non-null. All the others
     * reach the ViewModel constructors as null.
     */
    private FetchProfileUseCase fetchProfileUseCase;
    private ForgotPasswordUseCase forgotPasswordUseCase;
    private ResetPasswordUseCase resetPasswordUseCase;
    private SignupUseCase signupUseCase4;
    private EmailOtpUseCase emailOtpUseCase;
    private SignupOtpUseCase signupUseCase2;
    private BodyTypeUseCase signupUseCase;
    private LoginRemoteUseCase signupUseCase3;
    private FormValidationUseCase formValidationUseCase;

    private SettingsUseCase logoutUseCase2;

    private ReturnListUseCase returnListUseCase;

    private NotificationDomainPlaceholder notificationListUseCase;

    private NotificationStatusUseCase notificationStatusUseCase;

    private NotificationUseCase notificationUseCase;


    /**
     * Only the first matching instanceof branch assigns a field, so the test order decides where
     * an object lands if it matches several types. LoginRemoteUseCase is checked last. An object
     * of none of these types leaves every field null.
     */
    public SignupViewModelFactory(Object object) {
        if(object instanceof FetchProfileUseCase){
            this.fetchProfileUseCase = (FetchProfileUseCase) object;
        } else if(object instanceof ForgotPasswordUseCase) {
            this.forgotPasswordUseCase = (ForgotPasswordUseCase) object;
        } else if(object instanceof ResetPasswordUseCase){
            this.resetPasswordUseCase = (ResetPasswordUseCase) object;
        } else if(object instanceof SignupUseCase){
            this.signupUseCase4 = (SignupUseCase) object;
        } else if(object instanceof EmailOtpUseCase){
            this.emailOtpUseCase = (EmailOtpUseCase) object;
        } else if(object instanceof SignupOtpUseCase){
            this.signupUseCase2 = (SignupOtpUseCase) object;
        }
        else if(object instanceof BodyTypeUseCase){
            this.signupUseCase = (BodyTypeUseCase) object;
        }
        else if (object instanceof SettingsUseCase) {
            this.logoutUseCase2 = (SettingsUseCase) object;
        }
        else if (object instanceof ReturnListUseCase) {
            this.returnListUseCase = (ReturnListUseCase) object;
        }
        else if (object instanceof NotificationStatusUseCase) {
            this.notificationStatusUseCase = (NotificationStatusUseCase) object;
        }

        else if(object instanceof LoginRemoteUseCase){
            this.signupUseCase3 = (LoginRemoteUseCase) object;
        }

    }

    /**
     * Matching is position-sensitive. For example, (LoginRemoteUseCase, FormValidationUseCase)
     * fails all three tests, because each pair must arrive in the order written here.
     */
    public SignupViewModelFactory(Object object1, Object object2) {
        if(object1 instanceof FormValidationUseCase && object2 instanceof LoginRemoteUseCase){
            this.formValidationUseCase = (FormValidationUseCase) object1;
            this.signupUseCase3 = (LoginRemoteUseCase) object2;
        }else  if (object1 instanceof SignupUseCase && object2 instanceof LoginRemoteUseCase){
            this.signupUseCase4 = (SignupUseCase) object1;
            this.signupUseCase3 = (LoginRemoteUseCase) object2;
        }else  if (object1 instanceof SignupOtpUseCase && object2 instanceof SignupUseCase){
            this.signupUseCase2 = (SignupOtpUseCase) object1;
            this.signupUseCase4 = (SignupUseCase) object2;
        }

    }
    /**
     * The notification triple must arrive as placeholder, status, then use case. Any other order
     * or combination assigns no field.
     */
    public SignupViewModelFactory(Object object1, Object object2, Object object3) {
        if (object1 instanceof PaymentMethodUseCase && object2 instanceof AddAddressUseCase && object3 instanceof AddressListUseCase){
            PaymentMethodUseCase paymentMethodUseCase = (PaymentMethodUseCase) object1;
            AddAddressUseCase addressUseCase2 = (AddAddressUseCase) object2;
            AddressListUseCase addressListUseCase = (AddressListUseCase) object3;

        }else if (object1 instanceof NotificationDomainPlaceholder && object2 instanceof NotificationStatusUseCase && object3 instanceof NotificationUseCase){
            this.notificationListUseCase = (NotificationDomainPlaceholder) object1;
            this.notificationStatusUseCase = (NotificationStatusUseCase) object2;
            this.notificationUseCase = (NotificationUseCase) object3;
        }
    }



    /**
     * isAssignableFrom is true when aClass is the listed class or one of its supertypes. For
     * example, a request for ViewModel.class matches the first branch and yields a
     * SplashViewModel. That is why the branch order matters.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        if (aClass.isAssignableFrom(SplashViewModel.class)) {
            // Receives null unless the single-argument constructor was given a
            // FetchProfileUseCase.
            return (T) new SplashViewModel(fetchProfileUseCase);

        } else if (aClass.isAssignableFrom(LoginViewModel.class)) {
            // LoginViewModel and SignInViewModel both depend on the FormValidationUseCase plus
            // LoginRemoteUseCase pair. Only the two-argument constructor supplies that pair.
            return (T) new LoginViewModel(formValidationUseCase,signupUseCase3);
        } else if (aClass.isAssignableFrom(ForgotPasswordViewModel.class)) {
            return (T) new ForgotPasswordViewModel(forgotPasswordUseCase);
        } else if (aClass.isAssignableFrom(ResetPasswordViewModel.class)) {
            return (T) new ResetPasswordViewModel(resetPasswordUseCase);
        }else if (aClass.isAssignableFrom(SignupFormViewModel.class)) {
            // Needs both fields, which only the two-argument (SignupUseCase, LoginRemoteUseCase)
            // form sets together.
            return (T) new SignupFormViewModel(signupUseCase4,signupUseCase3);
        } else if (aClass.isAssignableFrom(MobileVerificationViewModel.class)) {
            return (T) new MobileVerificationViewModel(emailOtpUseCase);
        }else if (aClass.isAssignableFrom(BodyTypeViewModel.class)) {
            return (T) new BodyTypeViewModel(signupUseCase);
        }
        else if (aClass.isAssignableFrom(SignupViewModel.class)) {
            // Fed by the two-argument (SignupOtpUseCase, SignupUseCase) form. The single-argument
            // form fills at most one of the two fields.
            return (T) new SignupViewModel(signupUseCase2,signupUseCase4);
        }
        else if (aClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(logoutUseCase2);
        }
        else if (aClass.isAssignableFrom(ReturnListViewModel.class)) {
            return (T) new ReturnListViewModel(returnListUseCase);
        }
        else if (aClass.isAssignableFrom(NotificationListViewModel.class)) {
            // Only the three-argument notification form fills all three arguments. The
            // single-argument form sets notificationStatusUseCase alone.
            return (T) new NotificationListViewModel(notificationListUseCase,notificationStatusUseCase,notificationUseCase);
        }

        else if (aClass.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(formValidationUseCase,signupUseCase3);
        }

        // Reached when the requested class is not assignable from any ViewModel listed above.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
