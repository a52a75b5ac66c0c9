/*
 * Declares a construction chain for the return list. A Retrofit instance creates a
 * ReturnRemoteApi, which is wrapped in a ReturnRemoteDataSource typed as ReturnListRemoteData.
 * That data source feeds a ReturnListUseCase, which is wrapped in a SignupViewModelFactory. Each
 * method builds a new object from its argument and keeps no state.
 */
package com.welriza.hob.core.application.di.module;

import com.welriza.hob.returnlist.data.datasource.ReturnRemoteApi;
import com.welriza.hob.returnlist.data.datasource.ReturnRemoteDataSource;
import com.welriza.hob.returnlist.data.repository.ReturnListRemoteData;
import com.welriza.hob.returnlist.domain.ReturnListUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import retrofit2.Retrofit;

public class ReturnListModule {
  ReturnListUseCase provideReturnListUseCase(ReturnListRemoteData returnListRemoteData) {
    return new ReturnListUseCase(returnListRemoteData);
  }

  SignupViewModelFactory provideReturnListViewModel(ReturnListUseCase returnListUseCase) {
    return new SignupViewModelFactory(returnListUseCase);
  }

  ReturnListRemoteData provideReturnListRepository(ReturnRemoteApi returnRemoteApi) {
    // Returns the concrete ReturnRemoteDataSource under the ReturnListRemoteData type.
    return new ReturnRemoteDataSource(returnRemoteApi);
  }

  ReturnRemoteApi provideReturnRemoteApi(Retrofit retrofit) {
    // Retrofit.create generates an implementation of the ReturnRemoteApi interface from its
    // annotations.
    return retrofit.create(ReturnRemoteApi.class);
  }
}
