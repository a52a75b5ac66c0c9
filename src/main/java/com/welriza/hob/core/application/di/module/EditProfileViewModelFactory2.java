package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.EditProfileViewModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an EditProfileViewModel2 through provideEditProfileScreenViewModel.
 * EditProfileSecondaryViewModelFactory yields the same type through
 * provideEditProfileFormViewModel.
 */
public final class EditProfileViewModelFactory2 implements Factory<EditProfileViewModel2> {
  private final ProfileModule module;

  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  public EditProfileViewModelFactory2(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  @Override
  public EditProfileViewModel2 get() {
    // The ProfileValidator is fetched before the ProfileUpdateUseCase, matching the module's
    // parameter order. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileScreenViewModel(editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProfileViewModel2> create(ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new EditProfileViewModelFactory2(module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
