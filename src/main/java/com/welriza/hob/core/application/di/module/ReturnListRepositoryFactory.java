/*
 * Supplies the return-list repository. On each get() it fetches a ReturnRemoteApi from its
 * provider and passes it to ReturnListModule.provideReturnListRepository. Its output type,
 * ReturnListRemoteData, is the input that ReturnListUseCaseFactory asks for. A null from the
 * module raises NullPointerException.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.returnlist.data.datasource.ReturnRemoteApi;
import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;

public final class ReturnListRepositoryFactory implements dagger.internal.Factory<ReturnListRemoteData> {
  private final ReturnListModule module;

  private final javax.inject.Provider<ReturnRemoteApi> returnRemoteApiProvider;

  public ReturnListRepositoryFactory(ReturnListModule module,
      javax.inject.Provider<ReturnRemoteApi> returnRemoteApiProvider) {
    this.module = module;
    this.returnRemoteApiProvider = returnRemoteApiProvider;
  }

  @Override
  public ReturnListRemoteData get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideReturnListRepository(returnRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ReturnListRemoteData> create(ReturnListModule module,
      javax.inject.Provider<ReturnRemoteApi> returnRemoteApiProvider) {
    return new ReturnListRepositoryFactory(module, returnRemoteApiProvider);
  }
}
