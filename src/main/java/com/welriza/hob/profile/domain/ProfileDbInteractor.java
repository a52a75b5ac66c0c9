/*
 * Thin domain layer over ProfileDbData: each method forwards to the store method of the same name
 * and returns its Single unchanged, adding no mapping, threading or error handling.
 */
package com.welriza.hob.profile.domain;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.repository.ProfileDbData;

import io.reactivex.Single;

public class ProfileDbInteractor {

    /**
     * Package-private and non-final, so code in the same package can replace the store.
     */
    ProfileDbData profileDbData;

    public ProfileDbInteractor(ProfileDbData profileDataStoreFactory){
        this.profileDbData=profileDataStoreFactory;
    }

    public Single<Boolean> hasProfile() {
        return profileDbData.hasProfile();
    }

    public Single<ApiResponse> getProfile() {
       return profileDbData.getProfile();
    }

    public Single<Boolean> saveProfile(ProfileModel profile) {
       return profileDbData.saveProfile(profile);
    }

}
