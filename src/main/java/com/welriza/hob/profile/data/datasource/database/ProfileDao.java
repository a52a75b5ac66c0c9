/*
 * Declares the operations to save, read back and clear the stored customer profile.
 */
package com.welriza.hob.profile.data.datasource.database;

import com.welriza.hob.profile.data.model.ProfileModel;

public interface ProfileDao {

    void saveProfile(ProfileModel profile);

    ProfileModel getProfile();

    void clearProfile();
}
