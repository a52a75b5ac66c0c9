/*
 * Writes HomeFragment's two package-private dependency fields, remoteApi and viewModelFactory. The
 * factory must be set before HomeFragment.initData asks ViewModelProvider for the view model.
 */
package com.welriza.hob.dashboard.presentation.view.fragment;

import com.welriza.hob.dashboard.data.datasource.remote.RemoteApiService;
import com.welriza.hob.dashboard.presentation.viewmodel.ViewModelFactory;

public final class HomeFragmentMembersInjector {
  public static void injectRemoteApi(HomeFragment instance, RemoteApiService remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectViewModelFactory(HomeFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
