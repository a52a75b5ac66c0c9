/*
 * Receives the result of a Google sign-in: profile fields plus a token, or an error message.
 */
package com.welriza.hob.util.googleSignin;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SignInListener {

    /**
     * accessToken can be null even on success when the token request failed.
     */
    void onSignInSucceeded(
            @Nullable String accessToken,
            @Nullable String accountID,
            @Nullable String accountNameText,
            @Nullable String fGiven_anme,
            @Nullable String fFamily,
            @Nullable String fEmail,
            @Nullable Uri fPhoto
    );

    void onSignInFailed(@NonNull String error);
}
