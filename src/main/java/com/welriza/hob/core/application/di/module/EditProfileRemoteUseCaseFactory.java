/*
 * Builds a ProfileUpdateUseCase from ProfileRemoteData through
 * ProfileModule.provideEditProfileRemoteUseCase. The data provider stays unresolved until get(),
 * so each request fetches the data source again, passes it to the module and returns the module's
 * non-null result unchanged.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.repository.ProfileRemoteData;
import com.welriza.hob.profile.domain.ProfileUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileUpdateUseCase, the second input of EditProfileSaveViewModelFactory, from
 * ProfileModule.provideEditProfileRemoteUseCase.
 */
public final class EditProfileRemoteUseCaseFactory implements Factory<ProfileUpdateUseCase> {
  private final ProfileModule module;

  private final Provider<ProfileRemoteData> profileRemoteDataProvider;

  public EditProfileRemoteUseCaseFactory(ProfileModule module,
      Provider<ProfileRemoteData> profileRemoteDataProvider) {
    this.module = module;
    this.profileRemoteDataProvider = profileRemoteDataProvider;
  }

  @Override
  public ProfileUpdateUseCase get() {
    // ProfileRemoteData is requested on every call. A null use case from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileRemoteUseCase(profileRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor but exposes only the Factory type, and a Dagger Factory is also a
   * Provider, so the result can be passed wherever a Provider<ProfileUpdateUseCase> is expected,
   * such as the edit-profile view model factories.
   */
  public static Factory<ProfileUpdateUseCase> create(ProfileModule module,
      Provider<ProfileRemoteData> profileRemoteDataProvider) {
    return new EditProfileRemoteUseCaseFactory(module, profileRemoteDataProvider);
  }
}
