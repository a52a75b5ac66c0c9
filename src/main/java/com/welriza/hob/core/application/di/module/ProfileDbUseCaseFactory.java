/*
 * Supplies a ProfileDbInteractor by taking a ProfileDbData from its provider and passing it to
 * ProfileModule.provideProfileDbUseCase on every get(). Nothing is cached, so each repeated call
 * repeats both steps.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.profile.data.repository.ProfileDbData;
import com.welriza.hob.profile.domain.ProfileDbInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDbUseCaseFactory implements Factory<ProfileDbInteractor> {
  private final ProfileModule module;

  private final Provider<ProfileDbData> profileDbDataProvider;

  public ProfileDbUseCaseFactory(ProfileModule module,
      Provider<ProfileDbData> profileDbDataProvider) {
    this.module = module;
    this.profileDbDataProvider = profileDbDataProvider;
  }

  @Override
  public ProfileDbInteractor get() {
    // The provider is queried first, so its failure surfaces before the module runs. A null from
    // the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProfileDbUseCase(profileDbDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDbInteractor> create(ProfileModule module,
      Provider<ProfileDbData> profileDbDataProvider) {
    return new ProfileDbUseCaseFactory(module, profileDbDataProvider);
  }
}
