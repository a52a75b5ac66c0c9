/*
 * Wraps the three CategoryDao operations in RxJava Singles for the CategoriesDbData contract.
 * Because the work runs inside Single.create, nothing touches the database until something
 * subscribes, and the work runs on whatever thread that subscription uses. Saving and clearing
 * report true, and fetching reports the rows inside an ApiResponse marked SUCCESS. Any exception
 * is passed to onError rather than thrown.
 */
package com.welriza.hob.order.categories.data.datasource.database;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.repository.CategoriesDbData;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * Local category source over the CategoryDao from DatabaseProvider. Each public method only hands
 * a lambda to Single.create; the database work sits inside that lambda.
 */
public class CategoryLocalDataSource implements CategoriesDbData {

    /**
     * The whole list is saved in the DAO's single transaction. If that fails, the DAO rolls the
     * list back and subscribers get the error through onError.
     */
    private static void saveCategoriesTask(List<CategoryCommonModel> mCategories, SingleEmitter e) throws Exception {
        try {
            DatabaseProvider.getDatabase().getCategoriesDao().insertAll(mCategories);
            e.onSuccess(true);
        } catch (Exception exception) {
            e.onError(exception);
        }

    }

    private static void deleteAllCategoriesTask(SingleEmitter e) throws Exception {
        try {
            DatabaseProvider.getDatabase().getCategoriesDao().deleteAll();
            e.onSuccess(true);
        } catch (Exception exception) {
            e.onError(exception);
        }

    }

    @Override
    public Single<Boolean> saveCategories(List<CategoryCommonModel> mCategories) {
        // Every subscription runs the insert again, so subscribing twice inserts the list twice.
        return Single.create(e -> saveCategoriesTask(mCategories, e));
    }


    private static void fetchAllCategories(SingleEmitter e) throws Exception {
        try {
            List<CategoryCommonModel> categoryList = DatabaseProvider.getDatabase().getCategoriesDao().getAll();
            // An empty table still succeeds, with an empty list inside the response.
            ApiResponse response = ApiResponse.create(RequestType.SUCCESS, categoryList);
            e.onSuccess(response);
        } catch (Exception expection) {
            e.onError(expection);
        }
    }

    @Override
    public Single<ApiResponse> fetchCategories() {
        return Single.create(e -> fetchAllCategories(e));
    }

    @Override
    public Single<Boolean> clearCategories() {
        return Single.create(e -> deleteAllCategoriesTask(e));
    }


}
