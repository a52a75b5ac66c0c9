/*
 * Local store contract for the profile: check whether one exists, read it wrapped in an
 * ApiResponse, and save a ProfileModel, each as an Rx Single.
 */
package com.welriza.hob.profile.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.profile.data.model.ProfileModel;

import io.reactivex.Single;

public interface ProfileDbData {
    Single<Boolean> hasProfile();

    Single<ApiResponse> getProfile();

    Single<Boolean> saveProfile(ProfileModel model);

}
