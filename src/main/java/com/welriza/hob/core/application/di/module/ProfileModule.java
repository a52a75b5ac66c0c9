/*
 * Wires the profile feature from a Retrofit instance. Retrofit yields ProfileApi, which is wrapped
 * as ProfileRemoteData. That remote data feeds the update, OTP verification and fetch use cases. A
 * separate local path builds ProfileDbData and its ProfileDbInteractor, and the validator is
 * created with no inputs. Each method constructs a new object per call, and the module keeps no
 * state.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.datasource.database.ProfileLocalDataSource;
import com.welriza.hob.profile.data.datasource.remote.ProfileApi;
import com.welriza.hob.profile.data.datasource.remote.ProfileRemoteDataSource;
import com.welriza.hob.profile.data.repository.ProfileDbData;
import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.profile.domain.ProfileDbInteractor;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import retrofit2.Retrofit;

/**
 * Wires the profile feature, where ProfileViewModelProviderFactory has many bindings. Most take a
 * ProfileValidator and a ProfileUpdateUseCase, but the OTP and profile-fetch bindings use other
 * constructors. The chosen method therefore decides which use cases the view model holds.
 */
public class ProfileModule {


    /**
     * Uses the two-argument constructor with the validator and the update use case. Eight other
     * methods in this class take the same parameter types and have identical bodies, so all nine
     * return equivalent new instances.
     */
    ProfileViewModelProviderFactory provideEditProfileViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideProfileViewModelForEdit(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideEditProfileScreenViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideEditProfileFormViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }


    ProfileViewModelProviderFactory provideEditProfileSheetViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideEditProfileDialogViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideEditProfileCardViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    ProfileViewModelProviderFactory provideEditProfileSaveViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }

    /**
     * The update use case sits on ProfileRemoteData, the type provideProfileRemoteData builds
     * here. OTP verification and profile fetch take that same type, so all three reach the server
     * through it.
     */
    ProfileUpdateUseCase provideEditProfileRemoteUseCase(ProfileRemoteData profileRemoteData) {
        return new ProfileUpdateUseCase(profileRemoteData);
    }



    /**
     * Needs no dependencies, so a new ProfileValidator is created on each call.
     */
    ProfileValidator provideEditProfileUseCase() {
        return new ProfileValidator();
    }

    ProfileViewModelProviderFactory provideEditProfileListViewModel(ProfileValidator editProfileUseCase, ProfileUpdateUseCase editProfileRemoteUseCase) {
        return new ProfileViewModelProviderFactory(editProfileUseCase, editProfileRemoteUseCase);
    }


    /**
     * OTP verification is layered directly on the remote data rather than on the update use case.
     */
    OtpVerificationUseCase provideOtpVerificationUseCase(ProfileRemoteData profileRemoteData) {
        return new OtpVerificationUseCase(profileRemoteData);
    }


    /**
     * The one-argument constructor is given only the OTP use case, so this binding supplies
     * neither the validator nor the update use case.
     */
    ProfileViewModelProviderFactory provideOtpViewModel(OtpVerificationUseCase otpVerificationUseCase) {
        return new ProfileViewModelProviderFactory(otpVerificationUseCase);
    }


    /**
     * Retrofit.create returns an implementation of the ProfileApi interface, bound to the passed
     * Retrofit's configuration.
     */
    ProfileApi provideProfileRemoteApi(Retrofit retrofit) {
        return retrofit.create(ProfileApi.class);
    }

    ProfileRemoteData provideProfileRemoteData(ProfileApi profileRemoteApi) {
        return new ProfileRemoteDataSource(profileRemoteApi);
    }

    /**
     * Unlike the remote side, the local data source receives no constructor arguments from this
     * module.
     */
    ProfileDbData provideProfileDbData() {
        return new ProfileLocalDataSource();
    }

    ProfileDbInteractor provideProfileDbUseCase(ProfileDbData profileDbData) {
        return new ProfileDbInteractor(profileDbData);
    }

    ProfileFetchUseCase provideProfileRemoteUseCase(ProfileRemoteData profileRemoteData ) {
        return new ProfileFetchUseCase(profileRemoteData);
    }

    /**
     * This is the one view model binding in this class that receives the database interactor. It
     * combines it with the server fetch use case.
     */
    ProfileViewModelProviderFactory provideProfileViewModel(ProfileFetchUseCase profileRemoteUseCase, ProfileDbInteractor profileDbUseCase) {
        return new ProfileViewModelProviderFactory(profileRemoteUseCase, profileDbUseCase);
    }

}
