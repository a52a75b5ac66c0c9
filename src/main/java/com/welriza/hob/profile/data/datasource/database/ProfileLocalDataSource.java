/*
 * Wraps the profile DAO in RxJava Singles for the repository layer. Each public method defers to a
 * static helper through Single.create, so no database work happens until subscription. Each helper
 * fetches the DAO from DatabaseProvider, calls it, and reports the outcome through the emitter,
 * turning any thrown exception into onError.
 */
package com.welriza.hob.profile.data.datasource.database;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.profile.data.model.ProfileModel;
import com.welriza.hob.profile.data.repository.ProfileDbData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class ProfileLocalDataSource implements ProfileDbData {

    @Override
    public Single<Boolean> hasProfile() {
        return Single.create(ProfileLocalDataSource::clearProfileSync);
    }

    @Override
    public Single<ApiResponse> getProfile() {
        return Single.create(ProfileLocalDataSource::loadProfileSync);
    }

    @Override
    public Single<Boolean> saveProfile(ProfileModel profile) {
        // The lambda captures the profile, and the insert runs once per subscription, so
        // subscribing twice attempts two inserts.
        return Single.create(emitter -> saveProfileSync(profile, emitter));
    }

    private static void clearProfileSync(SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getProfileDao().clearProfile();
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void loadProfileSync(SingleEmitter emitter) throws Exception {
        try {
            ProfileModel profile = DatabaseProvider.getDatabase().getProfileDao().getProfile();
            // When the table is empty the DAO yields null, and that null travels inside the
            // SUCCESS response rather than being emitted directly.
            emitter.onSuccess(ApiResponse.create(RequestType.SUCCESS, profile));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void saveProfileSync(ProfileModel profile, SingleEmitter emitter) throws Exception {
        try {
            // A null profile writes nothing but still emits TRUE.
            if (profile != null) {
                DatabaseProvider.getDatabase().getProfileDao().saveProfile(profile);
            }
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
