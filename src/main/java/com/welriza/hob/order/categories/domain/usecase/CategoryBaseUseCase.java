/*
 * Holds a categories repository on top of NetworkBase and adds no requests of its own; the Gson
 * built in the constructor is discarded.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.google.gson.Gson;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.categories.data.repository.CategoriesRemoteData;

public class CategoryBaseUseCase extends NetworkBase {

    private final CategoriesRemoteData repository;

    public CategoryBaseUseCase(CategoriesRemoteData repository) {
        this.repository = repository;
        new Gson();
    }
}
