/*
 * Supplies a ProfileViewModelProviderFactory by asking
 * ProfileModule.provideEditProfileListViewModel to combine a validator and an update use case. The
 * class holds three final references set once in the constructor. get() reads them, resolves both
 * providers and returns the module's non-null result, and create offers the same construction
 * behind the Factory interface.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Combines a ProfileValidator and a ProfileUpdateUseCase into ProfileViewModelProviderFactory via
 * ProfileModule.provideEditProfileListViewModel.
 */
public final class EditProfileListViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  /**
   * Typed ProfileUpdateUseCase and queried only after the validator provider has returned; if the
   * validator provider throws, this one is never asked.
   */
  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileListViewModelFactory(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  /**
   * The validator provider is resolved before the update use case provider, on every call. Nothing
   * is cached here, and a null result throws NullPointerException.
   */
  @Override
  public ProfileViewModelProviderFactory get() {
    return Preconditions.checkNotNull(module.provideEditProfileListViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileListViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
