/*
 * Assembles the signup and login flow. Retrofit generates a SignupRemoteApi, which backs a
 * SignupRepository exposed as SignupDataSource, and each use case is built from that data source
 * plus a Gson. A matching provide method then wraps every use case in a SignupViewModelFactory,
 * and some of these methods take two use cases. The module has no fields, so each call returns a
 * new object, and its inputs must be built upstream first.
 */
package com.welriza.hob.core.application.di.module;

import com.google.gson.Gson;
import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.datasource.remote.SignupRemoteApi;
import com.welriza.hob.signup.data.repository.SignupRepository;
import com.welriza.hob.signup.domain.usecase.EmailOtpUseCase;
import com.welriza.hob.signup.domain.usecase.FetchProfileUseCase;
import com.welriza.hob.signup.domain.usecase.FormValidationUseCase;
import com.welriza.hob.signup.domain.usecase.ForgotPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.ResetPasswordUseCase;
import com.welriza.hob.signup.domain.usecase.BodyTypeUseCase;
import com.welriza.hob.signup.domain.usecase.SignupOtpUseCase;
import com.welriza.hob.signup.domain.usecase.LoginRemoteUseCase;
import com.welriza.hob.signup.domain.usecase.SignupUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import retrofit2.Retrofit;

public class SignupModule {
    /**
     * Every use case here except FormValidationUseCase is built from the same pair, the data
     * source and Gson, in that order.
     */
    BodyTypeUseCase provideBodyTypeUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new BodyTypeUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideBodyTypeViewModel(BodyTypeUseCase bodyTypeUseCase) {
        return new SignupViewModelFactory(bodyTypeUseCase);
    }

    ForgotPasswordUseCase provideForgotPasswordUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new ForgotPasswordUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideForgotPasswordViewModel(ForgotPasswordUseCase forgotPasswordUseCase) {
        return new SignupViewModelFactory(forgotPasswordUseCase);
    }

    SignupRemoteApi provideSignupRemoteApi(Retrofit retrofit) {
        // Retrofit generates the implementation of the SignupRemoteApi interface, using the base
        // URL and converters of the Retrofit passed in.
        return retrofit.create(SignupRemoteApi.class);
    }

    LoginRemoteUseCase provideLoginRemoteUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new LoginRemoteUseCase(signupDataSource, gson);
    }

    FormValidationUseCase provideLoginUseCase() {
        // Returns a FormValidationUseCase, which needs no inputs; provideLoginViewModel pairs it
        // with the remote login use case.
        return new FormValidationUseCase();
    }

    SignupViewModelFactory provideLoginViewModel(FormValidationUseCase loginUseCase, LoginRemoteUseCase loginRemoteUsecase) {
        // The validation use case comes first and the remote login use case second, matching the
        // two-argument constructor.
        return new SignupViewModelFactory(loginUseCase, loginRemoteUsecase);
    }

    EmailOtpUseCase provideMobileVerificationUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new EmailOtpUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideMobileVerificationViewModel(EmailOtpUseCase mobileVerificationUseCase) {
        return new SignupViewModelFactory(mobileVerificationUseCase);
    }

    SignupOtpUseCase provideOtpUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new SignupOtpUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideOtpViewModel(SignupOtpUseCase otpUseCase, SignupUseCase signupUseCase) {
        // The OTP view-model factory also receives SignupUseCase, in second position.
        return new SignupViewModelFactory(otpUseCase, signupUseCase);
    }

    ResetPasswordUseCase provideResetPasswordUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new ResetPasswordUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideResetPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase) {
        return new SignupViewModelFactory(resetPasswordUseCase);
    }

    /**
     * Wraps only the remote login use case, while provideLoginViewModel also adds form validation.
     */
    SignupViewModelFactory provideLoginRemoteViewModel(LoginRemoteUseCase loginRemoteUsecase) {
        return new SignupViewModelFactory(loginRemoteUsecase);
    }

    SignupDataSource provideSignupDataSource(SignupRemoteApi loginApi) {
        // Returned as the SignupDataSource type, so every use case here depends on that type
        // rather than on SignupRepository.
        return new SignupRepository(loginApi);
    }

    SignupUseCase provideSignupUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new SignupUseCase(signupDataSource, gson);
    }

    SignupViewModelFactory provideSignupViewModel(SignupUseCase signupUseCase) {
        return new SignupViewModelFactory(signupUseCase);
    }

    SignupViewModelFactory provideSplashViewModel(FetchProfileUseCase splashUsecase) {
        return new SignupViewModelFactory(splashUsecase);
    }

    FetchProfileUseCase provideSplashUseCase(SignupDataSource signupDataSource, Gson gson) {
        return new FetchProfileUseCase(signupDataSource, gson);
    }

    /**
     * Builds the same factory as provideSignupViewModel from the same input; the two differ only
     * in name.
     */
    SignupViewModelFactory provideSignupScreenViewModel(SignupUseCase signupUseCase) {
        return new SignupViewModelFactory(signupUseCase);
    }
}
