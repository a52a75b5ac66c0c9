/*
 * String and number helpers: hex encoding and decoding of text, HMAC signatures written as
 * lowercase hex, word capitalisation, and forgiving parsing or rounding of numbers. The type is a
 * single-constant enum, so static helpers are called on the type and instance helpers through
 * INSTANCE. The number helpers do not throw on bad input; they fall back to 0, null or the input
 * unchanged.
 */
package com.welriza.hob.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public enum StringUtils {
    INSTANCE;
    public static String HexToString(String hexCode) {
        StringBuilder output = new StringBuilder();
        // Reads two hex digits per character, so "4142" gives "AB". With an odd length the last
        // digit is dropped, and a non-hex pair throws NumberFormatException.
        for (int i = 0; i < hexCode.length() - 1; i += 2) {
            String str = hexCode.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }
        return output.toString();
    }

    public static String StringToHex(String str) {
        char[] charArr = str.toCharArray();
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < charArr.length; i++) {
            // Each char is written without padding, so a char below 0x10 gives one digit and one
            // above 0xFF gives three or four. The result goes back through HexToString unchanged
            // only when every char lies between 0x10 and 0xFF.
            hex.append(Integer.toHexString((int) charArr[i]));
        }
        return hex.toString();
    }

    public static String hashMac(String algorithm, String text, String key)  throws SignatureException {
        String hash = null;
        try {
            // Key and text are encoded with the platform default charset, unlike the two-argument
            // hashMac, which fixes UTF-8. The two checked setup failures are rethrown as
            // SignatureException naming the algorithm.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), algorithm);
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            mac.init(signingKey);
            byte[] rawHmac;
            rawHmac = mac.doFinal(text.getBytes());
            hash = toHexString(rawHmac);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException("error building signature, no such algorithm in device "+ algorithm);
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key "+ algorithm);
        }

        return hash;
    }

    public static String toHexString(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // %02x on a byte prints its unsigned value, so -1 becomes "ff" and 10 becomes "0a",
            // giving exactly two lowercase digits per byte.
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    public String capitalize(final String capString) {
        final StringBuffer capBuffer = new StringBuffer();
        // CASE_INSENSITIVE lets [a-z] match either case, so each run of ASCII letters is
        // capitalised while digits and punctuation stay. "hELLO wORLD-x1y" gives "Hello
        // World-X1Y".
        final Matcher capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString);
        while (capMatcher.find()) {
            capMatcher
                    .appendReplacement(capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase());
        }

        return capMatcher.appendTail(capBuffer).toString();
    }

    public String convertDoubleToInteger(Double param) {

        try {
            // intValue truncates toward zero, so 12.9 gives "12" and -3.7 gives "-3"; null gives
            // null.
            if (param != null)
                return String.valueOf(param.intValue());
        } catch (Exception e) {
            return param.toString();
        }
        return null;
    }

    public String convertRoundOff(Double param) {

        try {
            // Math.round rounds halves upward, so 2.5 gives "3" and -2.5 gives "-2"; null gives
            // null.
            if (param != null)
                return String.valueOf(Math.round(param));
        } catch (Exception e) {
            return param.toString();
        }
        return null;
    }


    public double convertStringToDouble(String stringValue) {
        try {
            // Null, empty and unparsable text all give 0.0, so a result of 0.0 does not tell a
            // real zero from bad input.
            if (stringValue != null && !stringValue.isEmpty()) {
                return Double.parseDouble(stringValue);
            }
        } catch (Exception exception) {
        }
        return 0.0;
    }

    public int convertStringToInteger(String stringValue) {

        try {
            // Integer.parseInt neither trims nor accepts decimals, so " 5" and "5.0" both give 0.
            if (stringValue != null && !stringValue.isEmpty()) {
                return Integer.parseInt(stringValue);
            }
        } catch (Exception exception) {
        }
        return 0;
    }


    public static String hashMac(String key, String message) throws Exception {
        String hash = null;
            // Always HMAC-SHA256 over UTF-8 bytes of key and message. Unlike the three-argument
            // overload, every exception reaches the caller.
            String algorithm = "HmacSHA256";
            Mac sha256_HMAC = Mac.getInstance(algorithm);
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), algorithm);
            sha256_HMAC.init(secret_key);
            byte[] rawHmac;
            rawHmac = sha256_HMAC.doFinal(message.getBytes("UTF-8"));
            hash = toHexString(rawHmac);
        return hash;
    }

    public String twoDigitAfterDecimal(String param) {
        try {
            // Rounds to a whole number: "12.49" gives "12" and "12.5" gives "13". Text that does
            // not parse comes back unchanged, and null stays null.
            if (param != null)
                param = String.valueOf((int) Math.round(Double.valueOf(param)));
        } catch (Exception ignored) {
        }
        return param;
    }

}
