/*
 * Resolves a ProfileValidator and a ProfileUpdateUseCase on demand and hands them to
 * ProfileModule.provideEditProfileDialogViewModel, returning the resulting
 * ProfileViewModelProviderFactory. Construction only captures the module and the two providers, so
 * an unavailable dependency is not noticed until get() runs. If either provider throws, the module
 * method is never reached.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

/**
 * Takes the same inputs as EditProfileSheetViewModelFactory but calls
 * provideEditProfileDialogViewModel, so its ProfileViewModelProviderFactory comes from a different module
 * method.
 */
public final class EditProfileDialogViewModelFactory implements dagger.internal.Factory<ProfileViewModelProviderFactory> {
  /**
   * Not null-checked when stored; a null module fails with NullPointerException in get(), after
   * both providers have already been queried, because Java evaluates arguments before the call
   * target is checked.
   */
  private final ProfileModule module;

  private final javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider;

  private final javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileDialogViewModelFactory(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The validator comes first and the update use case second, matching the parameter order. Both
    // providers are queried on every get(), and a null throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideEditProfileDialogViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance typed as the Factory interface; it behaves the same as calling the
   * constructor directly.
   */
  public static dagger.internal.Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileDialogViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
