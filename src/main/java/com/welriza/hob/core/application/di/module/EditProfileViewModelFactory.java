/*
 * Supplies a ProfileViewModelProviderFactory for profile editing. get() takes a ProfileValidator
 * and a ProfileUpdateUseCase from the two stored providers and passes them, validator first, to
 * ProfileModule.provideEditProfileViewModel. The constructor and create only store references, so
 * all provider calls wait until get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileViewModelProviderFactory through ProfileModule.provideEditProfileViewModel.
 * ProfileViewModelForEditFactory yields the same type through provideProfileViewModelForEdit, so changing
 * one module method leaves the other factory unaffected.
 */
public final class EditProfileViewModelFactory
    implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  /**
   * Yields the ProfileValidator, which becomes the first argument to provideEditProfileViewModel.
   */
  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  /**
   * Yields the ProfileUpdateUseCase, which is passed as the second argument.
   */
  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileViewModelFactory(
      ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the validator provider is called before the update
   * use case provider. A null module result throws a NullPointerException rather than reaching the
   * caller.
   */
  @Override
  public ProfileViewModelProviderFactory get() {
    return Preconditions.checkNotNull(
        module.provideEditProfileViewModel(
            editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileViewModelProviderFactory> create(
      ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileViewModelFactory(
        module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
