/*
 * Middle link of the categories remote chain: it takes the CategoriesRemoteApi that
 * CategoriesRemoteApiFactory can supply and yields the CategoriesRemoteData that
 * CategoriesHomeUseCaseFactory and CategoryActionUseCaseFactory take as input.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.order.categories.data.datasource.remote.CategoriesRemoteApi;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;

/**
 * Supplies CategoriesRemoteData from provideCategoriesRemoteData and asks the provider for a
 * CategoriesRemoteApi on every get(). Nothing is cached here.
 */
public final class CategoriesRemoteDataFactory implements dagger.internal.Factory<CategoriesRemoteData> {
  private final CategoriesModule module;

  /**
   * Held unresolved; the constructor never calls it, so building this factory creates no API.
   */
  private final javax.inject.Provider<CategoriesRemoteApi> categoriesRemoteApiProvider;

  public CategoriesRemoteDataFactory(CategoriesModule module,
      javax.inject.Provider<CategoriesRemoteApi> categoriesRemoteApiProvider) {
    this.module = module;
    this.categoriesRemoteApiProvider = categoriesRemoteApiProvider;
  }

  /**
   * Argument evaluation runs the API provider first; a failure there skips the module call.
   */
  @Override
  public CategoriesRemoteData get() {
    // A null from the module throws NullPointerException with the given message.
    return dagger.internal.Preconditions.checkNotNull(module.provideCategoriesRemoteData(categoriesRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface; behaves like the constructor.
   */
  public static dagger.internal.Factory<CategoriesRemoteData> create(CategoriesModule module,
      javax.inject.Provider<CategoriesRemoteApi> categoriesRemoteApiProvider) {
    return new CategoriesRemoteDataFactory(module, categoriesRemoteApiProvider);
  }
}
