/*
 * Yields the SignupRemoteApi by fetching a Retrofit instance from the stored provider and passing
 * it to SignupModule.provideSignupRemoteApi. The constructor and create only record the
 * references.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.data.datasource.remote.SignupRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SignupRemoteApiFactory implements Factory<SignupRemoteApi> {
  private final SignupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignupRemoteApiFactory(SignupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupRemoteApi get() {
    // The Retrofit provider is read on each call, and a null module result throws
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideSignupRemoteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupRemoteApi> create(SignupModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignupRemoteApiFactory(module, retrofitProvider);
  }
}
