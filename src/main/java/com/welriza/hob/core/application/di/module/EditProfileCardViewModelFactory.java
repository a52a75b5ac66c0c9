/*
 * Produces a ProfileViewModelProviderFactory by passing a ProfileValidator and a
 * ProfileUpdateUseCase, each pulled from its provider, to
 * ProfileModule.provideEditProfileCardViewModel. The fields are fixed at construction and only
 * read afterwards, so one instance can serve repeated get() calls. Each call asks both providers
 * again and returns whatever the module builds. The field names do not match their types:
 * editProfileUseCaseProvider supplies the validator.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

/**
 * A third ProfileViewModelProviderFactory factory; this one calls provideEditProfileCardViewModel, so it is
 * not interchangeable with the sheet or dialog variants.
 */
public final class EditProfileCardViewModelFactory implements dagger.internal.Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  private final javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider;

  private final javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileCardViewModelFactory(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The validator comes before the update use case, matching the parameter order. Both providers
    // are queried per get(), and a null throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideEditProfileCardViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor; swapping the two provider arguments would not
   * compile because their types differ.
   */
  public static dagger.internal.Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileCardViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
