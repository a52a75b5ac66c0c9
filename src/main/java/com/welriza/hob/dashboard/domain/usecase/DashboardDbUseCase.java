package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.HomeResponse;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;

/**
 * Thin wrapper over DashboardDbData. getHomeData reads getCachedHomeData rather than the store's
 * getHomeData.
 */
public class DashboardDbUseCase {

    DashboardDbData dashboardDbData;

    public DashboardDbUseCase(DashboardDbData dashboardDbData) {
        this.dashboardDbData = dashboardDbData;
    }

    public io.reactivex.s<Boolean> hasHomeData() {
        return dashboardDbData.clearHomeData();
    }

    public io.reactivex.s<ApiResponse> getHomeData() {
        return dashboardDbData.getCachedHomeData();
    }

    public io.reactivex.s<Boolean> saveHomeData(HomeResponse homeModel) {
        return dashboardDbData.saveHomeData(homeModel);
    }
}
