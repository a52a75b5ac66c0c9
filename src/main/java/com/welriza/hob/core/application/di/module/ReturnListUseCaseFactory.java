/*
 * Supplies ReturnListUseCase by fetching ReturnListRemoteData from its provider and passing it to
 * ReturnListModule.provideReturnListUseCase on each get(). Its output type is what
 * ReturnListViewModelFactory requests, so it sits in the middle of the chain from remote API to
 * view-model factory. The constructor only stores the provider, so no repository is fetched until
 * get().
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;

public final class ReturnListUseCaseFactory implements dagger.internal.Factory<ReturnListUseCase> {
  private final ReturnListModule module;

  private final javax.inject.Provider<ReturnListRemoteData> returnListRemoteDataProvider;

  public ReturnListUseCaseFactory(ReturnListModule module,
      javax.inject.Provider<ReturnListRemoteData> returnListRemoteDataProvider) {
    this.module = module;
    this.returnListRemoteDataProvider = returnListRemoteDataProvider;
  }

  @Override
  public ReturnListUseCase get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideReturnListUseCase(returnListRemoteDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ReturnListUseCase> create(ReturnListModule module,
      javax.inject.Provider<ReturnListRemoteData> returnListRemoteDataProvider) {
    return new ReturnListUseCaseFactory(module, returnListRemoteDataProvider);
  }
}
