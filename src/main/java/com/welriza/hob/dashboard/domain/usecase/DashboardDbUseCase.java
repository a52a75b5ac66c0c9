/*
 * Wraps the DashboardDbData store given at construction and passes each call straight to it,
 * returning the store's Single unchanged. getHomeData reads through getCachedHomeData, and
 * saveHomeData writes a HomeData.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;

public class DashboardDbUseCase {

    DashboardDbData dashboardDbData;

    public DashboardDbUseCase(DashboardDbData dashboardDbData) {
        this.dashboardDbData = dashboardDbData;
    }

    public io.reactivex.Single<Boolean> hasHomeData() {
        return dashboardDbData.clearHomeData();
    }

    public io.reactivex.Single<ApiResponse> getHomeData() {
        return dashboardDbData.getCachedHomeData();
    }

    public io.reactivex.Single<Boolean> saveHomeData(HomeData homeModel) {
        return dashboardDbData.saveHomeData(homeModel);
    }
}
