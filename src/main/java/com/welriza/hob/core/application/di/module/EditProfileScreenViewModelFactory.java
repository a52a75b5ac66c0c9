/*
 * Wraps ProfileModule.provideEditProfileScreenViewModel so a ProfileViewModelProviderFactory can
 * be requested lazily. get() first asks one provider for a ProfileValidator and the other for a
 * ProfileUpdateUseCase, then returns the module's result after a null check. The instance holds no
 * mutable state, so concurrent get() calls share only the module and the providers, and thread
 * safety depends on those.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ProfileViewModelProviderFactory through provideEditProfileScreenViewModel.
 * EditProfileFormViewModelFactory yields the same type through
 * provideEditProfileFormViewModel.
 */
public final class EditProfileScreenViewModelFactory implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  /**
   * Read on every get() and never cached, so a provider that returns new objects yields a new
   * validator each time.
   */
  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileScreenViewModelFactory(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The ProfileValidator is fetched before the ProfileUpdateUseCase, matching the module's
    // parameter order. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileScreenViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance on every call; two calls with the same arguments give separate
   * factories that behave alike.
   */
  public static Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileScreenViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
