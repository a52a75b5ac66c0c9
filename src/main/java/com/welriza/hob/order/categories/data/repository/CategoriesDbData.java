/*
 * Reactive local store for categories: clear them, save a list, and read them back wrapped in an
 * ApiResponse, each as a Single.
 */
package com.welriza.hob.order.categories.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import io.reactivex.Single;

import java.util.List;

public interface CategoriesDbData {

    Single<Boolean> clearCategories();

    Single<Boolean> saveCategories(List<CategoryCommonModel> categories);

    Single<ApiResponse> fetchCategories();

}
