package com.welriza.hob.profile.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.profile.data.model.ProfileModel;

import io.reactivex.s;

/**
 * Local profile storage contract. ProfileDbInteractor forwards each call to it unchanged.
 */
public interface ProfileDbData {
    s<Boolean> hasProfile();

    s<ApiResponse> getProfile();

    s<Boolean> saveProfile(ProfileModel model);

}
