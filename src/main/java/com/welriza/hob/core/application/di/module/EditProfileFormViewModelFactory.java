/*
 * Combines a ProfileValidator and a ProfileUpdateUseCase, each fetched from its provider when
 * get() is called, into a ProfileViewModelProviderFactory through
 * ProfileModule.provideEditProfileFormViewModel. No result is kept between calls, so two get()
 * calls can return different objects unless the module or a wrapping provider reuses one. The only
 * order the code needs is that the constructor or create runs before get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ProfileViewModelProviderFactory through provideEditProfileFormViewModel.
 * EditProfileScreenViewModelFactory yields the same type through provideEditProfileScreenViewModel.
 */
public final class EditProfileFormViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  /**
   * Typed ProfileValidator despite its name; it supplies the module method's first argument.
   */
  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileFormViewModelFactory(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The validator is fetched first and the update use case second, matching the module's
    // parameter order. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileFormViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that adds no checks, so null arguments are accepted here
   * and fail only at get().
   */
  public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileFormViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
