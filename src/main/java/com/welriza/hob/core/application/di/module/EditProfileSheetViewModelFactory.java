/*
 * Resolves a ProfileValidator and a ProfileUpdateUseCase through injected providers and passes
 * them to ProfileModule.provideEditProfileSheetViewModel, returning its
 * ProfileViewModelProviderFactory. The constructor and create only capture references. The
 * providers are not touched until get(), so whatever sits behind them can be set up after this
 * factory exists.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;

/**
 * Builds ProfileViewModelProviderFactory through provideEditProfileSheetViewModel. Other factories in this
 * package supply the same type through different ProfileModule methods, so they are not
 * interchangeable.
 */
public final class EditProfileSheetViewModelFactory implements dagger.internal.Factory<ProfileViewModelProviderFactory> {
  /**
   * Final and never null-checked; a null module is detected only in get(), as a
   * NullPointerException thrown after both providers have been queried.
   */
  private final ProfileModule module;

  private final javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider;

  /**
   * Queried second, after the validator; if the first provider throws, this provider is not called
   * and the module is not reached.
   */
  private final javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileSheetViewModelFactory(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public ProfileViewModelProviderFactory get() {
    // The validator is fetched before the update use case, matching the module method's parameter
    // order. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideEditProfileSheetViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileViewModelProviderFactory> create(ProfileModule module,
      javax.inject.Provider<ProfileValidator> editProfileUseCaseProvider,
      javax.inject.Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileSheetViewModelFactory(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
