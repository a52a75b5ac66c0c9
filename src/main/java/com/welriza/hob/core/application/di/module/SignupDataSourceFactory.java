/*
 * Supplies a SignupDataSource by passing the SignupRemoteApi from loginApiProvider to
 * SignupModule.provideSignupDataSource. Construction stores only the module and the provider, and
 * each get() repeats the provider call and the module call.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.signup.data.datasource.boundries.SignupDataSource;
import com.welriza.hob.signup.data.datasource.remote.SignupRemoteApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignupDataSourceFactory implements Factory<SignupDataSource> {
  private final SignupModule module;

  private final Provider<SignupRemoteApi> loginApiProvider;

  public SignupDataSourceFactory(SignupModule module, Provider<SignupRemoteApi> loginApiProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public SignupDataSource get() {
    // If the module returns null, the call throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideSignupDataSource(loginApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupDataSource> create(SignupModule module,
      Provider<SignupRemoteApi> loginApiProvider) {
    return new SignupDataSourceFactory(module, loginApiProvider);
  }
}
