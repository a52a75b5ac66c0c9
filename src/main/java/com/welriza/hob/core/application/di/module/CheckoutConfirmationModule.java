/*
 * Wires the checkout confirmation objects by hand. A Retrofit instance becomes a CheckoutApi,
 * which is wrapped in a CheckoutRemoteDataSource typed as ConfirmationService. That service feeds
 * OtpVerifyUseCase and CheckoutUseCase, which in turn feed ConfirmationViewModelFactory. The
 * module has no fields, so nothing is cached between calls, and callers must pass each method the
 * objects made by the earlier ones.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.cart.confirmation.data.datasource.remote.CheckoutApi;
import com.welriza.hob.cart.confirmation.data.datasource.remote.CheckoutRemoteDataSource;
import com.welriza.hob.cart.confirmation.data.repository.ConfirmationService;
import com.welriza.hob.cart.confirmation.domain.AddToBasketUseCase;
import com.welriza.hob.cart.confirmation.domain.CheckoutUseCase;
import com.welriza.hob.cart.confirmation.domain.OtpVerifyUseCase;
import com.welriza.hob.cart.confirmation.presentation.viewmodel.ConfirmationViewModelFactory;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;
import retrofit2.Retrofit;

public class CheckoutConfirmationModule {

    /**
     * Retrofit.create rejects a type that is not an interface with IllegalArgumentException, so
     * CheckoutApi must stay an interface.
     */
    CheckoutApi createConfirmationApi(Retrofit retrofit) {
        return retrofit.create(CheckoutApi.class);
    }


    OtpVerifyUseCase provideCheckoutOtpUseCase(ConfirmationService confirmationRemoteData) {
        return new OtpVerifyUseCase(confirmationRemoteData);
    }

    /**
     * Returns the concrete CheckoutRemoteDataSource as a ConfirmationService, so both use cases
     * below depend only on that type.
     */
    ConfirmationService provideConfirmationRepository(CheckoutApi checkoutApi) {
        return new CheckoutRemoteDataSource(checkoutApi);
    }

    CheckoutUseCase provideConfirmationRemoteUseCase(ConfirmationService checkoutRemoteData) {
        return new CheckoutUseCase(checkoutRemoteData);
    }

    /**
     * Three methods here return ConfirmationViewModelFactory, each through a different
     * constructor: this one takes both use cases, provideSimpleConfirmationViewModel takes
     * CheckoutUseCase alone, and provideOrderCompleteViewModel takes AddToBasketUseCase alone.
     */
    ConfirmationViewModelFactory provideConfirmationViewModel(OtpVerifyUseCase checkoutOtpUseCase, CheckoutUseCase confirmationRemoteUseCase) {
        return new ConfirmationViewModelFactory(checkoutOtpUseCase, confirmationRemoteUseCase);
    }

    ConfirmationViewModelFactory provideSimpleConfirmationViewModel(CheckoutUseCase confirmationUseCase) {
        return new ConfirmationViewModelFactory(confirmationUseCase);
    }

    /**
     * The order-complete and order-cancel screens add top picks to the basket through this use
     * case, over the categories remote data.
     */
    AddToBasketUseCase provideAddToBasketUseCase(CategoriesRemoteData categoriesRemoteData) {
        return new AddToBasketUseCase(categoriesRemoteData);
    }

    ConfirmationViewModelFactory provideOrderCompleteViewModel(AddToBasketUseCase orderCompleteUseCase) {
        return new ConfirmationViewModelFactory(orderCompleteUseCase);
    }
}
