/*
 * Turns a ProfileValidator and a ProfileUpdateUseCase into a ProfileViewModelProviderFactory on
 * request. The module and both providers are fixed at construction. Each get() takes one value
 * from each provider, passes them to the module and returns its non-null result, keeping nothing
 * between calls.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileUpdateUseCase;
import com.welriza.hob.profile.domain.ProfileValidator;
import com.welriza.hob.profile.presentation.viewmodel.ProfileViewModelProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileViewModelProviderFactory through ProfileModule.provideProfileViewModelForEdit, not
 * provideEditProfileViewModel as EditProfileViewModelFactory does. Both produce the same type from
 * the same two inputs.
 */
public final class ProfileViewModelForEditFactory
    implements Factory<ProfileViewModelProviderFactory> {
  private final ProfileModule module;

  /**
   * Despite its name, this provider yields a ProfileValidator. It is passed ahead of the update
   * use case.
   */
  private final Provider<ProfileValidator> editProfileUseCaseProvider;

  /**
   * Yields the update use case, which the module receives as its second argument.
   */
  private final Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider;

  /**
   * Stores the references unchecked and queries no provider, so a failing provider shows up only
   * in get().
   */
  public ProfileViewModelForEditFactory(
      ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    this.module = module;
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.editProfileRemoteUseCaseProvider = editProfileRemoteUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so the validator is fetched first. An exception from
   * either provider stops the module call.
   */
  @Override
  public ProfileViewModelProviderFactory get() {
    // Both providers are queried on each call. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProfileViewModelForEdit(
            editProfileUseCaseProvider.get(), editProfileRemoteUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but the result is typed as Factory.
   */
  public static Factory<ProfileViewModelProviderFactory> create(
      ProfileModule module,
      Provider<ProfileValidator> editProfileUseCaseProvider,
      Provider<ProfileUpdateUseCase> editProfileRemoteUseCaseProvider) {
    return new ProfileViewModelForEditFactory(
        module, editProfileUseCaseProvider, editProfileRemoteUseCaseProvider);
  }
}
