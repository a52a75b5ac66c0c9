package com.welriza.hob.order.categories.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import io.reactivex.s;

import java.util.List;

/**
 * Local counterpart of CategoriesRemoteData. fetchCategories wraps its result in ApiResponse
 * directly.
 */
public interface CategoriesDbData {

    s<Boolean> isCategoriesCached();

    s<Boolean> saveCategories(List<CategoryCommonModel> categories);

    s<ApiResponse> fetchCategories();

}
