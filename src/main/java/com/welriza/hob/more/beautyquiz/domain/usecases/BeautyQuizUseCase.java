/*
 * Keeps the quiz remote data source it is given and builds its own Gson instance, extending the
 * shared NetworkBase class.
 */
package com.welriza.hob.more.beautyquiz.domain.usecases;

import com.google.gson.Gson;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.more.beautyquiz.data.repository.BeautyQuizRemoteData;

public class BeautyQuizUseCase extends NetworkBase {
    private BeautyQuizRemoteData remoteData;
    private Gson gson;

    public BeautyQuizUseCase(BeautyQuizRemoteData remoteData) {
        this.remoteData = remoteData;
        this.gson = new Gson();
    }
}
