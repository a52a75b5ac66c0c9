/*
 * Supplies a ProfileValidator by calling ProfileModule.provideEditProfileUseCase. That method
 * takes no arguments, so this factory needs no providers, and each get() makes a fresh call and
 * keeps nothing.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.domain.ProfileValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileUseCaseFactory implements Factory<ProfileValidator> {
  private final ProfileModule module;

  public EditProfileUseCaseFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileValidator get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideEditProfileUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileValidator> create(ProfileModule module) {
    return new EditProfileUseCaseFactory(module);
  }
}
