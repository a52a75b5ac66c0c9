/*
 * Produces a ProfileViewModelProviderFactory by feeding
 * ProfileModule.provideEditProfileSaveViewModel the outputs of a validator provider and an update
 * use case provider. The factory from EditProfileRemoteUseCaseFactory fits the second provider,
 * because a Dagger Factory is also a Provider. Nothing is computed at construction; all the work
 * happens in get(), once per call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileViewModelProviderFactory from a ProfileValidator and a ProfileUpdateUseCase. Field names
 * don't match the types: editProfileUseCaseProvider yields the validator and
 * editProfileRemoteUseCaseProvider yields the update use case.
 */
public final class EditProfileSaveViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
  /**
   * Assigned once and never replaced; a null here throws NullPointerException only when get()
   * calls into it, after both providers have run.
   */
  private final ProfileModule module;

  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileSaveViewModelFactory(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The validator goes first and the update use case second, as the module expects. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileSaveViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes its arguments to the constructor unchanged; the order is module, then validator
   * provider, then update use case provider.
   */
  public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileSaveViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
