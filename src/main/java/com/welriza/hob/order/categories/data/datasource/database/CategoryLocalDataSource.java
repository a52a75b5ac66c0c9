package com.welriza.hob.order.categories.data.datasource.database;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.repository.CategoriesDbData;

import io.reactivex.s;
import io.reactivex.t;

import java.util.List;

/**
 * Local category source over the CategoryDao from DatabaseProvider. Each public method only hands
 * a lambda to s.d; the database work sits inside that lambda.
 */
public class CategoryLocalDataSource implements CategoriesDbData {

    /**
     * Emits true after the whole list is inserted. Any exception, including a constraint abort,
     * goes to onError instead of propagating.
     */
    private static void saveCategoriesTask(List<CategoryCommonModel> mCategories, t e) throws Exception {
        try {
            DatabaseProvider.getDatabase().categoryDao().insertAll(mCategories);
            e.a(true);
        } catch (Exception exception) {
            e.onError(exception);
        }

    }

    private static void deleteAllCategoriesTask(t e) throws Exception {
        try {
            DatabaseProvider.getDatabase().categoryDao().deleteAll();
            e.a(true);
        } catch (Exception exception) {
            e.onError(exception);
        }

    }

    @Override
    public s<Boolean> saveCategories(List<CategoryCommonModel> mCategories) {
        return s.d(e -> saveCategoriesTask(mCategories, e));
    }


    /**
     * Rows, possibly an empty list, are wrapped in a SUCCESS ApiResponse.
     */
    private static void fetchAllCategories(t e) throws Exception {
        try {
            List<CategoryCommonModel> categoryList = DatabaseProvider.getDatabase().categoryDao().getAll();
            ApiResponse response = ApiResponse.create(RequestType.SUCCESS, categoryList);
            e.a(response);
        } catch (Exception expection) {
            e.onError(expection);
        }
    }

    @Override
    public s<ApiResponse> fetchCategories() {
        return s.d(e -> fetchAllCategories(e));
    }

    @Override
    public s<Boolean> isCategoriesCached() {
        return s.d(e -> deleteAllCategoriesTask(e));
    }


}
