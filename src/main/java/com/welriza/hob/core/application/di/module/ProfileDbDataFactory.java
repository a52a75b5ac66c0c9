/*
 * Exposes ProfileModule.provideProfileDbData to Dagger as a Factory of ProfileDbData. The module
 * reference is its only state, and get() has no inputs to resolve.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.repository.ProfileDbData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDbDataFactory implements Factory<ProfileDbData> {
  private final ProfileModule module;

  public ProfileDbDataFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileDbData get() {
    // There are no inputs: the module is called on each get(), and a null ProfileDbData throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideProfileDbData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; factories are never shared.
   */
  public static Factory<ProfileDbData> create(ProfileModule module) {
    return new ProfileDbDataFactory(module);
  }
}
