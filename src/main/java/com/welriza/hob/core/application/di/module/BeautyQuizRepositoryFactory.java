/*
 * Supplies the BeautyQuizRemoteData that MoreModule.provideBeautyQuizRepository builds from a
 * BeautyQuizApi. The API comes through a Provider, which is consulted anew on each get call, and
 * the module's result is null-checked before it is returned.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.more.beautyquiz.data.datasource.BeautyQuizApi;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyQuizRepositoryFactory implements Factory<BeautyQuizRemoteData> {
  private final MoreModule module;

  private final Provider<BeautyQuizApi> beautyQuizRemoteApiProvider;

  public BeautyQuizRepositoryFactory(MoreModule module,
      Provider<BeautyQuizApi> beautyQuizRemoteApiProvider) {
    this.module = module;
    this.beautyQuizRemoteApiProvider = beautyQuizRemoteApiProvider;
  }

  @Override
  public BeautyQuizRemoteData get() {
    // The API is fetched first and then passed to the module; a null repository triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBeautyQuizRepository(beautyQuizRemoteApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeautyQuizRemoteData> create(MoreModule module,
      Provider<BeautyQuizApi> beautyQuizRemoteApiProvider) {
    return new BeautyQuizRepositoryFactory(module, beautyQuizRemoteApiProvider);
  }
}
