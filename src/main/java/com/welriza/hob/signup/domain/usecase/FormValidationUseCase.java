/*
 * Validates the login form and reports the first problem as a FieldValidateStatus naming the
 * failing field. validateLogin wraps the check in a Single created lazily, so it runs again on
 * each subscription and on the subscribing thread. emitValidation only forwards the arguments and
 * emitter to validateLoginInput. The identifier checks match those of the email OTP flow and are
 * followed by password and terms checks that depend on the form's flags.
 */
package com.welriza.hob.signup.domain.usecase;

import android.text.TextUtils;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class FormValidationUseCase {
    // This method contains the core validation logic
    private FieldValidateStatus validateLoginInput(String emailOrMobile,
                                                   String password,
                                                   Boolean isTermAndConditionAccepted,
                                                   Integer isTermAndConditionVisible,
                                                   Integer isPasswordShow,
                                                   boolean isLoginWithOTPClicked) {
        // Checks run in order and only the first failure is reported. For example, a valid email
        // with an empty password and unaccepted terms yields PASSWORD_ERROR alone. The length test
        // of five keeps the substring(4) calls in range.
        if (emailOrMobile == null || emailOrMobile.isEmpty() || (emailOrMobile.contains("null")) || emailOrMobile.length() < 5) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_email_number), RequestType.EMAIL_ERROR);
        } else if ((TextUtils.isDigitsOnly(emailOrMobile) || TextUtils.isDigitsOnly(emailOrMobile.substring(4))) &&
                !Validator.isValidPhone(emailOrMobile, null)) {
            // Applies when the input is all digits, or all digits after its first four characters,
            // yet fails the phone check.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.MOBILE_ERROR);
        } else if (!(TextUtils.isDigitsOnly(emailOrMobile) || TextUtils.isDigitsOnly(emailOrMobile.substring(4))) &&
                !Validator.isValidEmail(emailOrMobile)) {
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMAIL_ERROR);
        } else if (!isLoginWithOTPClicked &&
                isPasswordShow.intValue() == 0 &&
                (password == null || (password.contains("null")) || password.isEmpty())) {
            // A password is required only for password login while isPasswordShow is 0.
            // isPasswordShow is unboxed only when isLoginWithOTPClicked is false, so it may be
            // null during OTP login.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.PASSWORD_ERROR);
        } else if (isTermAndConditionVisible.intValue() == 0 &&
                !isTermAndConditionAccepted) {
            // Terms are enforced only when isTermAndConditionVisible is 0. That Integer is always
            // unboxed once the earlier checks pass, and isTermAndConditionAccepted is unboxed only
            // when it is 0, so a null in either case throws NullPointerException.
            return new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.terms_error), RequestType.TERMS_ERROR);
        }
        return new FieldValidateStatus(true, "", RequestType.SUCCESS);
    }
    private void emitValidation(
            String emailOrMobile,
            String password,
            Boolean isTermAndConditionAccepted,
            Integer isTermAndConditionVisible,
            Integer isPasswordShow,
            boolean isLoginWithOTPClicked,
            SingleEmitter<FieldValidateStatus> emitter
    ) throws Exception {
        // An exception thrown here, such as an unboxing failure, is caught by Single.create and
        // delivered to the subscriber as an error instead of a status.
        emitter.onSuccess(validateLoginInput(
                emailOrMobile,
                password,
                isTermAndConditionAccepted,
                isTermAndConditionVisible,
                isPasswordShow,
                isLoginWithOTPClicked
        ));
    }

    public Single<FieldValidateStatus> validateLogin(
            String emailOrMobile,
            String password,
            Boolean isTermAndConditionAccepted,
            Integer isTermAndConditionVisible,
            Integer isPasswordShow,
            boolean isLoginWithOTPClicked
    ) {
        // Nothing is validated until subscription, and each subscription reruns the check with the
        // captured arguments.
        return Single.create(emitter ->
                emitValidation(
                        emailOrMobile,
                        password,
                        isTermAndConditionAccepted,
                        isTermAndConditionVisible,
                        isPasswordShow,
                        isLoginWithOTPClicked,
                        emitter
                )
        );

    }

}
