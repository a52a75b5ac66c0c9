/*
 * Encrypts a string with an AesCipher instance, returning null when there is nothing to encrypt or
 * when encryption fails.
 */
package com.welriza.hob.util;

import com.welriza.hob.core.util.uiwidget.others.encryption.AesCipher;

public class EncryptionHelper {

    public static String encrypt(String stringToEncrypt) {
        String encryptedString = null;
        try {
            // An empty string skips the cipher and returns null. A null argument throws inside the
            // try and is swallowed, also giving null, as does any exception from the cipher.
            if (!stringToEncrypt.isEmpty()) {
                AesCipher cipher = new AesCipher();
                encryptedString = cipher.encrypt(stringToEncrypt);
            }
        } catch (Exception e) {
        }
        return encryptedString;

    }
}
