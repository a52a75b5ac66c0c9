/*
 * Wires the address feature as a chain. A Retrofit instance yields the AddressRemoteApi interface,
 * which is wrapped in an AddressRemoteDataSource exposed as AddressApi. That AddressApi feeds both
 * the list and add use cases, which in turn feed the view model factory bindings. Each method
 * builds a new object per call, and the module keeps no state.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.address.data.datasource.remote.AddressRemoteApi;
import com.welriza.hob.address.data.datasource.remote.AddressRemoteDataSource;
import com.welriza.hob.address.data.repository.AddressApi;
import com.welriza.hob.address.domain.AddressListUseCase;
import com.welriza.hob.address.domain.AddAddressUseCase;
import com.welriza.hob.address.presentation.viewmodel.AddressViewModelFactory;
import retrofit2.Retrofit;

public class AddressModule {

    AddressRemoteApi provideAddressRemoteApi(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the AddressRemoteApi interface, so its
        // endpoints resolve against the passed Retrofit's configuration.
        return retrofit.create(AddressRemoteApi.class);
    }

    AddressApi provideAddressRemoteData(AddressRemoteApi addressRemoteApi) {
        return new AddressRemoteDataSource(addressRemoteApi);
    }


    AddressListUseCase provideAddressUseCase(AddressApi addressRemoteData) {
        return new AddressListUseCase(addressRemoteData);
    }


    /**
     * This binding passes both use cases, while provideAddAddressViewModel below passes only
     * AddAddressUseCase.
     */
    AddressViewModelFactory provideAddressViewModel(AddressListUseCase addressUseCase, AddAddressUseCase addAddressUseCase) {
        return new AddressViewModelFactory(addressUseCase,addAddressUseCase);
    }

    AddAddressUseCase provideAddAddressUseCase(AddressApi addressRemoteData) {
        return new AddAddressUseCase(addressRemoteData);
    }

    /**
     * Because only AddAddressUseCase is passed, a view model factory from this binding is built
     * without any AddressListUseCase.
     */
    AddressViewModelFactory provideAddAddressViewModel(AddAddressUseCase addAddressUseCase) {
        return new AddressViewModelFactory(addAddressUseCase);
    }

}
