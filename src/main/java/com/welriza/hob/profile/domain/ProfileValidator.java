/*
 * Checks profile form input locally: city, date of birth, names, a new e-mail or mobile with its
 * confirmation, and the password change fields. Each observe method wraps one private validator in
 * a Single that runs the check on subscription and emits one FieldValidateStatus. Each validator
 * tests its fields in a fixed order and reports the first failure, with a string-resource message
 * and a RequestType naming the field. Success carries an empty message and RequestType.SUCCESS.
 * Every presence check treats null, empty text, or any text containing "null" as missing.
 */
package com.welriza.hob.profile.domain;

import android.text.TextUtils;

import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.FieldValidateStatus;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.util.Validator;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class ProfileValidator {

    public Single<FieldValidateStatus> observeCity(final String city) {
        // Single.create defers validateCity until subscription, so each subscriber re-runs it on
        // the thread that subscribes, and the string resources are read at that time.
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateCity(city)));
    }

    public Single<FieldValidateStatus> observeDob(final String dob) {
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateDob(dob)));
    }

    public Single<FieldValidateStatus> observeEmails(final String emailNew, final String emailConfirmation) {
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateEmails(emailNew, emailConfirmation)));
    }

    public Single<FieldValidateStatus> observeMobiles(final String mobileNew, final String mobileConfirmation) {
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateMobiles(mobileNew, mobileConfirmation)));
    }

    public Single<FieldValidateStatus> observeNames(final String firstName, final String lastName) {
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validateNames(firstName, lastName)));
    }

    public Single<FieldValidateStatus> observePasswords(final String passwordOld, final String passwordNew, final String passwordConfirm) {
        return Single.create((SingleOnSubscribe<FieldValidateStatus>) emitter -> emitter.onSuccess(validatePasswords(passwordOld, passwordNew, passwordConfirm)));
    }

    /**
     * Only presence is tested: "Pune" passes, while "null" or "" gives ERROR_CITY.
     */
    private FieldValidateStatus validateCity(String city) {
        FieldValidateStatus resp = null;
        if (city != null && (!city.contains("null")) && (!city.equals(""))) {
            resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_city), RequestType.ERROR_CITY);
        }
        return resp;
    }

    /**
     * Presence only, with no date format check, so "abc" passes while null or "" gives ERROR_DOB.
     */
    private FieldValidateStatus validateDob(String dob) {
        FieldValidateStatus resp;
        if (dob != null && (!dob.contains("null")) && (!dob.equals(""))) {
            resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_dob), RequestType.ERROR_DOB);
        }
        return resp;
    }

    private FieldValidateStatus validateEmails(String emailNew, String emailConfirmation) {
        FieldValidateStatus resp;
        if (emailNew != null && (!emailNew.contains("null")) && (!emailNew.isEmpty())) {
            if (Validator.isValidEmail(emailNew)) {
                if (emailConfirmation != null && (!emailConfirmation.contains("null")) && (!emailConfirmation.isEmpty())) {
                    if (Validator.isValidEmail(emailConfirmation)) {
                        if (!emailConfirmation.equals(emailNew)) {
                            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_email_new_email), RequestType.ERROR_EMAIL_CONFIRMATION);
                        } else {
                            resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
                        }
                    } else {
                        // A badly formed confirmation reuses the confirmation-empty RequestType
                        // but shows the invalid-format message.
                        resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMPTY_ERROR_CONFIRM_EMAIL);
                    }
                } else {
                    resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_confirm_email), RequestType.EMPTY_ERROR_CONFIRM_EMAIL);
                }

            } else {
                // A malformed new e-mail stops here, so the confirmation is never looked at.
                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_valid_email), RequestType.EMPTY_ERROR_NEW_EMAIL);
            }
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_new_email), RequestType.EMPTY_ERROR_NEW_EMAIL);
        }
        return resp;
    }

    /**
     * Order: new number present, new number pattern, confirmation present, confirmation pattern,
     * then an exact match.
     */
    private FieldValidateStatus validateMobiles(String mobileNew, String mobileConfirmation) {
        FieldValidateStatus resp = null;
        // E.g. "+919876543210" contains "+", so the pattern test below is skipped, and only the
        // confirmation match can reject it.
        if (mobileNew != null && (!mobileNew.contains("null")) && (!mobileNew.isEmpty())) {
            // only digit-only numbers are checked against the phone pattern
            if (TextUtils.isDigitsOnly(mobileNew) && !Validator.isValidPhone(mobileNew, null)) {
                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
            } else {
                if (mobileConfirmation != null && (!mobileConfirmation.contains("null")) && (!mobileConfirmation.isEmpty())) {
                    // A confirmation with non-digits skips isValidPhone and only has to equal
                    // mobileNew exactly. So "+919876543210" entered twice reaches SUCCESS with no
                    // pattern check, while "9876543210" against "+919876543210" fails the match.
                    if (TextUtils.isDigitsOnly(mobileConfirmation)) {
                        if (!Validator.isValidPhone(mobileConfirmation, null)) {
                            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_mobile), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
                        } else {
                            if (!mobileConfirmation.equals(mobileNew)) {
                                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_mobile_and_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER_CONFIRMATION);
                            } else {
                                resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
                            }
                        }
                    } else {
                        if (!mobileConfirmation.equals(mobileNew)) {
                            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.confirm_mobile_and_mobile), RequestType.EMPTY_ERROR_MOBILE_NUMBER_CONFIRMATION);
                        } else {
                            resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
                        }
                    }
                } else {
                    // An empty confirmation is reported against the confirmation field, with the
                    // same empty_mobile_error text used for an empty new number.
                    resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_CONFIRM_MOBILE_NUMBER);
                }
            }
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_mobile_error), RequestType.EMPTY_ERROR_MOBILE_NUMBER);
        }
        return resp;
    }

    /**
     * First name present, first name valid for "EN", last name present, last name valid for "EN";
     * the first failing step decides the result.
     */
    private FieldValidateStatus validateNames(String firstName, String lastName) {
        FieldValidateStatus resp;
        if (firstName != null && (!firstName.contains("null")) && (!firstName.equals(""))) {
            if (Validator.isValidLocalizedName(firstName, "EN"))
                if (lastName != null && (!lastName.contains("null")) && (!lastName.equals(""))) {
                    // Without braces, each else pairs with the nearest open if: validate_last
                    // answers the last-name format check and validate_first the first-name format
                    // check.
                    if (Validator.isValidLocalizedName(lastName, "EN"))
                        resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
                    else
                        resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_last), RequestType.EMPTY_LAST_NAME);
                } else {
                    resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_lname), RequestType.EMPTY_LAST_NAME);
                }
            else {
                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.validate_first), RequestType.EMPTY_FIRST_NAME);
            }
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_fname), RequestType.EMPTY_FIRST_NAME);
        }
        return resp;
    }

    /**
     * Order: current password present and at least 6 characters, new password present and accepted
     * by isValidPassword, confirmation present and at least 6 characters, then an exact match.
     * E.g. the current password "abc12" has 5 characters, so it fails with
     * CURRENT_PASSWORD_EMPTY_ERROR before the new password is looked at.
     */
    private FieldValidateStatus validatePasswords(String currentPwd, String newPwd, String confirmNewPwd) {
        FieldValidateStatus resp;
        if (currentPwd != null && (!currentPwd.contains("null")) && (!currentPwd.isEmpty())) {
            if (!(currentPwd.length() < 6)) {
                // The two braceless ifs and their elses nest: error_invalid_regix_password answers
                // a failed isValidPassword, and NEW_PASSWORD_EMPTY_ERROR a missing new password.
                if (newPwd != null && (!newPwd.contains("null")) && (!newPwd.isEmpty()))
                    if (Validator.isValidPassword(newPwd))
                        if (confirmNewPwd != null && (!confirmNewPwd.contains("null")) && (!confirmNewPwd.isEmpty())) {
                            // The length check comes before the match, so an accepted new password
                            // with the confirmation "abc" is reported as
                            // CONFIRM_PASSWORD_EMPTY_ERROR, not as a mismatch.
                            if (!(confirmNewPwd.length() < 6)) {

                                if (!confirmNewPwd.equals(newPwd))
                                    resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.new_password_confirmation), RequestType.PASSWORD_CONFIRMATION_ERROR);
                                else
                                    resp = new FieldValidateStatus(true, "", RequestType.SUCCESS);
                            } else {
                                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_password), RequestType.CONFIRM_PASSWORD_EMPTY_ERROR);
                            }
                        } else {
                            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.CONFIRM_PASSWORD_EMPTY_ERROR);
                        }
                    else
                        resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_regix_password), RequestType.PASSWORD_ERROR);
                else {
                    resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.NEW_PASSWORD_EMPTY_ERROR);
                }
            } else {
                // A too-short current password shares the RequestType of an empty one and differs
                // only in its message text.
                resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.error_invalid_password), RequestType.CURRENT_PASSWORD_EMPTY_ERROR);
            }
        } else {
            resp = new FieldValidateStatus(false, HobApp.getInstance().getString(R.string.empty_error_password), RequestType.CURRENT_PASSWORD_EMPTY_ERROR);
        }
        return resp;
    }
}
