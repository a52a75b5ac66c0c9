/*
 * Signs a user in with Google and hands the profile fields plus an OAuth access token to a
 * SignInListener. signIn reuses an account already signed in on the device; otherwise it launches
 * the sign-in screen with request code 100, and the host activity must forward its result to
 * onActivityResult. Both paths end in handleSignInAccount, which fetches the token on a background
 * thread and then calls the listener on the main thread. A null account or an ApiException is
 * reported through onSignInFailed instead.
 */
package com.welriza.hob.util.googleSignin;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.welriza.hob.util.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public class GoogleSignInHelper {
    /**
     * Used to build the client, to look up the last signed-in account and to fetch the token in
     * the background.
     */
    Context context;
    SignInListener listener;

    /**
     * signIn starts the sign-in activity with this code, and onActivityResult ignores results
     * carrying any other code.
     */
    private final int signInRequestCode = 100;
    /**
     * Scope string for GoogleAuthUtil.getToken: the "oauth2:" prefix followed by space-separated
     * scopes asks for an access token covering profile and email.
     */
    private final String tokenScope = "oauth2:profile email";
    private GoogleSignInClient signInClient;


    public GoogleSignInHelper(@NotNull Context context, @NotNull SignInListener googleListener) {
        this.context = context;
        this.listener = googleListener;
        // The client is built here, so signIn can take its sign-in intent straight away.
        initSignInClient(createSignInOptions());
    }

    @NotNull
    private GoogleSignInOptions createSignInOptions() {
        // requestEmail makes getEmail() return a value, which doInBackground needs as the Account
        // name.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }


    private void initSignInClient(GoogleSignInOptions options) {
        signInClient = GoogleSignIn.getClient(context, options);
    }

    /**
     * A non-null account triggers the token request and then onSignInSucceeded; a null account
     * goes straight to onSignInFailed.
     */
    private void handleSignInAccount(@Nullable GoogleSignInAccount signInAccount) {
        if (signInAccount != null) {
            @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    // Stays null when the token request fails
                    String token = null;
                    try {
                        String accountName = signInAccount.getEmail();
                        String mAccountType = signInAccount.getAccount().type;
                        Account mAccount = new Account(accountName, mAccountType);
                        // getToken blocks on a network call, which is why it runs inside
                        // doInBackground.
                        token = GoogleAuthUtil.getToken(context, mAccount, tokenScope);
                    } catch (com.google.android.gms.auth.GoogleAuthException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Returns null after a GoogleAuthException or IOException; onPostExecute still
                    // reports success, passing a null token.
                    return token;
                }


                @Override
                protected void onPostExecute(String token) {
                    if (signInAccount != null) {
                        String displayName = signInAccount.getDisplayName();
                        String fName = signInAccount.getGivenName();
                        String fFamily = signInAccount.getFamilyName();
                        String fEmail = signInAccount.getEmail();
                        String accountIdText = signInAccount.getId();
                        Uri photo = signInAccount.getPhotoUrl();
                        SignInListener tokenVar = listener;
                        // Runs on the main thread, so the listener may update the UI directly.
                        tokenVar.onSignInSucceeded(token, signInAccount.getId(), displayName, fName, fFamily, fEmail, photo);
                        AnalyticsEvents.trackSignUpSuccess("google", "SIGNIN OR REGISTER");
                    }

                }
            };
            task.execute();

        } else {
            listener.onSignInFailed("Failed to Signin");
        }

    }

    public void onActivityResult(@NotNull int requestCode, @NotNull int resultCode, @Nullable Intent data) {
        if (requestCode == signInRequestCode) {
            // Turns the returned intent into a task holding either the signed-in account or the
            // failure.
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the task failed, which skips
                // handleSignInAccount entirely.
                handleSignInAccount(signInAccountTask.getResult(ApiException.class));
            } catch (@NonNull ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                Log.w("Authorization", "signInResult:failed code=" + e.getStatusCode());
                // The message is the exception's string form, which includes its status code.
                listener.onSignInFailed(e.toString());
            }
        }
    }

    public void signIn(@NonNull Activity activity) {
        // A cached account skips the sign-in screen altogether.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(context);
        if (signInAccount != null) {
            handleSignInAccount(signInAccount);

        } else {
            activity.startActivityForResult(signInClient.getSignInIntent(), signInRequestCode);

        }
    }

}
