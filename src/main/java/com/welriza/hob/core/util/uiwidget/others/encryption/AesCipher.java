/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns Base64 text. The
 * constructor builds the key, IV and a single Cipher once, and encrypt re-initialises that cipher
 * on every call, so calls do not depend on each other. Algorithm and crypto failures are wrapped
 * in SecurityException.
 */
package com.welriza.hob.core.util.uiwidget.others.encryption;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    private final SecretKey secretKey;
    private final IvParameterSpec ivParameterSpec;
    private final Cipher cipher;
    private final Charset charset = StandardCharsets.UTF_8;

    /**
     * Constructs a new {@link AesCipher}.
     */
    public AesCipher() throws CipherException
      {
        try {

            // The key is the UTF-8 bytes of a fixed string literal; encrypt fails at init unless
            // they form a valid AES key length.
            secretKey = new SecretKeySpec("PLACEHOLDER_KEY!".getBytes(charset), "AES");

            // A CBC IV must be exactly 16 bytes, the AES block size.
            ivParameterSpec = new IvParameterSpec("PLACEHOLDER_KEY!".getBytes(charset));

            cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String encrypt(String text) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; trim
            // removes only the outer whitespace. A null text throws NullPointerException.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(charset)), Base64.DEFAULT).trim();
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException e) {
            throw new SecurityException(e);
        }
    }


    class CipherException extends RuntimeException {
        private static final long serialVersionUID = 7123322995084333687L;
    }
}
