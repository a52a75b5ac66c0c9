/*
 * Supplies the view-model factory for the return list. On each get() it fetches a
 * ReturnListUseCase from its provider and passes it to
 * ReturnListModule.provideReturnListViewModel. It ends the chain that starts with ReturnRemoteApi,
 * and a null from the module raises NullPointerException rather than being returned.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;

public final class ReturnListViewModelFactory implements dagger.internal.Factory<SignupViewModelFactory> {
  private final ReturnListModule module;

  private final javax.inject.Provider<ReturnListUseCase> returnListUseCaseProvider;

  public ReturnListViewModelFactory(ReturnListModule module,
      javax.inject.Provider<ReturnListUseCase> returnListUseCaseProvider) {
    this.module = module;
    this.returnListUseCaseProvider = returnListUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideReturnListViewModel(returnListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SignupViewModelFactory> create(ReturnListModule module,
      javax.inject.Provider<ReturnListUseCase> returnListUseCaseProvider) {
    return new ReturnListViewModelFactory(module, returnListUseCaseProvider);
  }
}
