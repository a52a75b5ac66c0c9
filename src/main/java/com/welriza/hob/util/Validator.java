/*
 * Static format checks for form input. Phone numbers go through libphonenumber, e-mail addresses
 * through Android's address pattern, and names and passwords through the regular expressions
 * below. Every check returns false for null instead of throwing.
 */
package com.welriza.hob.util;

import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.regex.Pattern;

/**
 * Format checks for the values the forms send.
 */
public final class Validator {

    /**
     * Customers are in India: a number without a country code is read as an Indian one.
     */
    private static final String DEFAULT_REGION = "IN";

    /**
     * The * lets an empty string pass both name patterns.
     */
    private static final Pattern LATIN_NAME = Pattern.compile("[A-Za-z\\s]*");
    private static final Pattern ANY_NAME = Pattern.compile("[\\p{L}\\s]*");
    /**
     * Four lookaheads require a lower-case letter, an upper-case letter, a digit and a character
     * outside A-Z, a-z and 0-9. There is no other length rule, so "Ab1!" passes while "abc1!"
     * fails for lack of an upper-case letter.
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).+");

    private Validator() {
    }

    /**
     * region is the ISO country code to read a number without a country code in; null means
     * India.
     */
    public static boolean isValidPhone(String number, String region) {
        if (number == null) {
            return false;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // A number written with + and a country code is read by that code whatever the region.
            // "9876543210" with a null region is checked as an Indian number. Input that cannot be
            // parsed throws and returns false.
            return phoneUtil.isValidNumber(phoneUtil.parse(number, region != null ? region : DEFAULT_REGION));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Letters and spaces only; for "EN" the Latin letters.
     */
    public static boolean isValidLocalizedName(String name, String language) {
        if (name == null) {
            return false;
        }
        // "EN" in any case selects Latin letters, while any other language, or null, allows
        // letters of any script. Apostrophes, hyphens and digits fail either way, so "O'Neil" is
        // rejected.
        return ("EN".equalsIgnoreCase(language) ? LATIN_NAME : ANY_NAME).matcher(name).matches();
    }

    /**
     * Upper and lower case letters, a digit and a symbol.
     */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
