package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.dashboard.data.repository.DashboardRemoteData;

/**
 * Holds the remote source and its own com.google.gson.Gson instance. No operations are defined here.
 */
public class DashboardRemoteUseCase extends NetworkBase {
    private DashboardRemoteData remoteData;
    private com.google.gson.Gson gson;

    public DashboardRemoteUseCase(DashboardRemoteData remoteData) {
        this.remoteData = remoteData;
        gson = new com.google.gson.Gson();
    }

}
