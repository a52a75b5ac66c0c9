package com.welriza.hob.core.application.di.module;

import com.welriza.hob.dashboard.domain.usecase.SettingsUseCase;
import com.welriza.hob.signup.presentation.viewmodel.SignupViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SignupViewModelFactory from DashboardModule.provideSettingViewModel, using a
 * SettingsUseCase.
 */
public final class SettingViewModelFactory implements Factory<SignupViewModelFactory> {
  private final DashboardModule module;

  private final Provider<SettingsUseCase> settingUseCaseProvider;

  public SettingViewModelFactory(DashboardModule module,
      Provider<SettingsUseCase> settingUseCaseProvider) {
    this.module = module;
    this.settingUseCaseProvider = settingUseCaseProvider;
  }

  @Override
  public SignupViewModelFactory get() {
    // SettingsUseCase is fetched from its provider on each call. A null from the module method
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSettingViewModel(settingUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupViewModelFactory> create(DashboardModule module,
      Provider<SettingsUseCase> settingUseCaseProvider) {
    return new SettingViewModelFactory(module, settingUseCaseProvider);
  }
}
