/*
 * Acts as the Application for the whole process: it starts the app's libraries, keeps a static
 * reference to itself, and holds state that screens share through plain getters and setters.
 * onCreate sets that static reference before building the component and before calling
 * getCleverTapInstance, because both that method and the chat setup read it through getInstance.
 * The FCM token is fetched asynchronously, and the field changes only when a fetch succeeds. The
 * class also registers itself as CleverTap's push-click listener.
 */
package com.welriza.hob.core.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welriza.hob.core.application.di.component.AppComponent;
import com.welriza.hob.core.application.di.component.DaggerAppComponent;
import com.welriza.hob.core.application.di.module.ContextModule;
import com.welriza.hob.core.application.di.module.NetworkModule;
import com.welriza.hob.core.application.di.module.SignupModule;
import com.welriza.hob.dashboard.data.model.home_response.ActionItem;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.signup.data.model.request.SignupReq;
import com.welriza.hob.util.AuthApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zendesk.chat.Chat;

public class HobApp extends Application implements CTPushNotificationListener {

    /**
     * Written only from the completion callback in fetchFcmToken; a failed fetch leaves the last
     * stored value in place.
     */
    String fcmToken = "";
    /**
     * Assigned in onCreate, so getInstance returns null for any code that runs before that.
     */
    public static HobApp instance;
    private String bannerUrl;
    private SignupReq signupRequest;
    /**
     * Starts as an empty list, so getProductsList is non-null until setProductsList is given null;
     * categoryHomeList has no initial value and stays null until it is set.
     */
    List<ActionItem> productsList = new ArrayList<>();
    private List<CategoryCommonModel> categoryHomeList;
    private boolean signUpEmail;
    private boolean signUpPage;
    private boolean filterSelected;
    private String sourceScreen;
    private boolean mobNumLogin;
    private boolean compactView;
    /**
     * Set by ApiInjector.injectApi; getApi returns null until that happens.
     */
    AuthApi api;
    AppComponent appComponent;
    private int selectedPosition;
    Context context;
    Handler handler;

    /**
     * Created on the first call to getCleverTapInstance and cached for all later calls; onCreate
     * makes that first call.
     */
    public static CleverTapAPI cleverTapInstance;

    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> profile) {
        // The listener is registered only after cleverTapInstance is assigned, so the field is
        // already set when this callback fires.
        Log.i("t", "t");
        Bundle bundle = new Bundle();


        cleverTapInstance.pushNotificationViewedEvent(bundle);

    }

    /**
     * Needs instance to be set, because the CleverTap default instance is created from
     * getInstance().
     */
    public static CleverTapAPI getCleverTapInstance() {

        if (cleverTapInstance == null) {
            cleverTapInstance = CleverTapAPI.getDefaultInstance(getInstance());
            // The fetch's listener runs later on the main thread, so during onCreate this pushes
            // fcmToken as it was before the fetch completes.
            String token=HobApp.getInstance().fetchFcmToken();
            cleverTapInstance.pushFcmRegistrationId(token, true);
            cleverTapInstance.setCTPushNotificationListener(instance);
            Log.d("HobApp", "getCleverTapDefaultInstance: " + cleverTapInstance.getCleverTapID());
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        }
        return cleverTapInstance;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex.install needs the base context
        // attached, and before onCreate runs code from secondary dex files.
        MultiDex.install(this);
    }


    // Starts an asynchronous token fetch and returns the token known so far
    public String fetchFcmToken() {

        // Each call starts a new request, and many can be in flight at once; the last one to
        // succeed decides the stored token.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("HobApp", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        fcmToken = task.getResult();


                        String msg = fcmToken;

                        // On success the result may still be null, so the log prints a placeholder
                        // rather than a null message.
                        Log.w("FCMTOKENSSHOBAPP",msg==null?" no token":msg);


                    }
                });

        return fcmToken;
    }

    @Override
    public void onCreate() {

        handler = new Handler();
        // Registers CleverTap's activity tracking on this Application before any activity exists.
        ActivityLifecycleCallback.register(this);
        super.onCreate();

        instance = this;
        context = this;
        // On a device the libraries' init providers start Firebase and the Facebook SDK before this
        // method; a host that creates the providers later (Robolectric) has them started here. Both
        // calls return at once when that already happened.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        // Built after instance and context are set, with ContextModule given this Application.
        appComponent =
            DaggerAppComponent.builder()
        .contextModule(new ContextModule(this))
        .networkModule(new NetworkModule())
        .signupModule(new SignupModule())
        .build();

        // Any field this call fills stays unset until it returns, so nothing above this line may
        // depend on injected members.
        appComponent.injectHobApp(this);

        // Called for its effect of creating the analytics instance; the return value is not kept.
        FirebaseAnalytics.getInstance(HobApp.this);

        // The getter already stores the instance in the same static field; this assignment repeats
        // it.
        cleverTapInstance = HobApp.getCleverTapInstance();

        Chat.INSTANCE.init(HobApp.getInstance(), "YOUR_ZENDESK_CHAT_ACCOUNT_KEY", "YOUR_ZENDESK_CHAT_APP_ID");

        // Must follow sdkInitialize above; activateApp and auto-logging are set only after the SDK
        // is fully initialized.
        com.facebook.FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
    }

    public static HobApp getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<CategoryCommonModel> getCategoryHomeList() {
        return categoryHomeList;
    }

    public AuthApi getApi() {
        return api;
    }

    public List<ActionItem> getProductsList() {
        return productsList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public SignupReq getSignupRequest() {
        return signupRequest;
    }

    public String getSourceScreen() {
        return sourceScreen;
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public boolean isMobNumLogin() {
        return mobNumLogin;
    }

    public boolean isCompactView() {
        return compactView;
    }

    public boolean isSignUpEmail() {
        return signUpEmail;
    }

    public boolean isSignUpPage() {
        return signUpPage;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCategoryHomeList(List<CategoryCommonModel> categoryHomeList) {
        this.categoryHomeList = categoryHomeList;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

    public void setMobNumLogin(boolean mobNumLogin) {
        this.mobNumLogin = mobNumLogin;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both.
     */
    public void setProductsList(List<ActionItem> productsModelList) {
        this.productsList = productsModelList;
    }

    public void setSelectedPosition(int selectPosition) {
        this.selectedPosition = selectPosition;
    }

    public void setCompactView(boolean aShort) {
        this.compactView = aShort;
    }

    public void setSignUpEmail(boolean signUpEmali) {
        this.signUpEmail = signUpEmali;
    }

    public void setSignUpPage(boolean signUpPage) {
        this.signUpPage = signUpPage;
    }

    public void setSourceScreen(String sourceScreen) {
        this.sourceScreen = sourceScreen;
    }

    public void setSignupRequest(SignupReq requestData) {
        this.signupRequest = requestData;
    }


}
