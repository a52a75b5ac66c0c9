/*
 * Adapts OfferModule.provideOfferDetailUseCase into a Dagger Factory of OfferUseCasePlaceholder.
 * get() calls the module again on each invocation and refuses a null result; nothing here keeps or
 * reuses a returned object.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.offer.domain.usecase.OfferUseCasePlaceholder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, because provideOfferDetailUseCase takes no dependencies.
 */
public final class OfferDetailUseCaseFactory implements Factory<OfferUseCasePlaceholder> {
  private final OfferModule module;

  public OfferDetailUseCaseFactory(OfferModule module) {
    this.module = module;
  }

  @Override
  public OfferUseCasePlaceholder get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideOfferDetailUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferUseCasePlaceholder> create(OfferModule module) {
    return new OfferDetailUseCaseFactory(module);
  }
}
