/*
 * Supplies ProfileViewModelProviderFactory from ProfileModule.provideProfileViewModel, which takes
 * a ProfileFetchUseCase and a ProfileDbInteractor from two providers. The module and both
 * providers are stored at construction and read on every get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileDbInteractor;
import com.welriza.hob.profile.domain.ProfileFetchUseCase;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  /**
   * Source of the first module argument.
   */
  private final Provider<ProfileFetchUseCase> profileRemoteUseCaseProvider;

  /**
   * Source of the second module argument.
   */
  private final Provider<ProfileDbInteractor> profileDbUseCaseProvider;

  public ProfileModule_ProvideProfileViewModelFactory(ProfileModule module,
      Provider<ProfileFetchUseCase> profileRemoteUseCaseProvider,
      Provider<ProfileDbInteractor> profileDbUseCaseProvider) {
    this.module = module;
    this.profileRemoteUseCaseProvider = profileRemoteUseCaseProvider;
    this.profileDbUseCaseProvider = profileDbUseCaseProvider;
  }

  /**
   * Arguments evaluate left to right, so the fetch provider is asked before the database one. A
   * null module result makes checkNotNull throw a NullPointerException.
   */
  @Override
  public ProfileViewModelProviderFactory get() {
    return Preconditions.checkNotNull(module.provideProfileViewModel(profileRemoteUseCaseProvider.get(), profileDbUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      Provider<ProfileFetchUseCase> profileRemoteUseCaseProvider,
      Provider<ProfileDbInteractor> profileDbUseCaseProvider) {
    return new ProfileModule_ProvideProfileViewModelFactory(module, profileRemoteUseCaseProvider, profileDbUseCaseProvider);
  }
}
