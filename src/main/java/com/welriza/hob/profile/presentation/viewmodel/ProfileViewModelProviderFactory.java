/*
 * Builds the profile, OTP and edit-profile view models for ViewModelProvider from dependencies
 * captured at construction. Each constructor fills only its own fields. create then passes the
 * fields its chosen view model needs, whether set or not, to that view model's constructor, so one
 * factory instance can be asked for any of the three.
 */
package com.welriza.hob.profile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welriza.hob.profile.domain.ProfileDbInteractor;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import com.welriza.hob.profile.domain.OtpVerificationUseCase;
import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;

/**
 * Factory that hands each profile ViewModel its dependencies. Which constructor was used decides
 * what can be built; the others receive null dependencies.
 */
public class ProfileViewModelProviderFactory implements ViewModelProvider.Factory {

    /**
     * These fields are written only in a constructor and never reassigned, so at most two of the
     * five are non-null for the life of the factory.
     */
    private ProfileDbInteractor profileDbInteractor;
    private ProfileFetchUseCase profileFetchUseCase;
    private ProfileValidator profileValidator;
    private ProfileUpdateUseCase profileUpdateUseCase;
    private OtpVerificationUseCase otpUseCase;

    /**
     * Accepts either a fetch/db pair or a validator/update pair, in that argument order. Any other
     * combination leaves every field null without error.
     */
    public ProfileViewModelProviderFactory(Object param1, Object param2) {
        // instanceof is false for null, so a null in either position matches neither branch.
        if (param1 instanceof ProfileFetchUseCase && param2 instanceof ProfileDbInteractor) {
            this.profileFetchUseCase = (ProfileFetchUseCase) param1;
            this.profileDbInteractor = (ProfileDbInteractor) param2;
        } else if (param1 instanceof ProfileValidator && param2 instanceof ProfileUpdateUseCase) {
            this.profileValidator = (ProfileValidator) param1;
            this.profileUpdateUseCase = (ProfileUpdateUseCase) param2;
        }
    }

    /**
     * Only an OtpVerificationUseCase is kept; any other argument is ignored.
     */
    public ProfileViewModelProviderFactory(Object param) {
         if (param instanceof OtpVerificationUseCase) {
            this.otpUseCase = (OtpVerificationUseCase) param;
        }
    }

    /**
     * Each check uses isAssignableFrom, so the branch order decides the match. An unknown class
     * throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom asks whether a ProfileViewModel can be assigned to modelClass, so a
        // request for ViewModel.class itself also matches here and gets a ProfileViewModel.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            // The unchecked cast holds because modelClass was just shown to accept a
            // ProfileViewModel.
            return (T) new ProfileViewModel(profileFetchUseCase, profileDbInteractor);
        } else if (modelClass.isAssignableFrom(OtpViewModel.class)) {
            return (T) new OtpViewModel(otpUseCase);
        } else if (modelClass.isAssignableFrom(EditProfileViewModel.class)) {
            return (T) new EditProfileViewModel(profileValidator, profileUpdateUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
