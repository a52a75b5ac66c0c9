/*
 * Holds a CategoriesRemoteData and a Gson instance created in the constructor; it declares no
 * operations of its own.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;

public class CategoriesUseCase extends NetworkBase {
    private CategoriesRemoteData categoriesRemoteData;
    private Gson gson;

    public CategoriesUseCase(CategoriesRemoteData categoriesRemoteData) {
        this.categoriesRemoteData = categoriesRemoteData;
        gson = new Gson();
    }

}
