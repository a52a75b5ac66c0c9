/*
 * Implements DashboardDbData by pairing each public method with a private static helper that makes
 * one DAO call and completes the emitter. Writes and deletes emit true on success, and reads emit
 * an ApiResponse tagged SUCCESS. Any exception from the database becomes onError, so subscribers
 * must handle errors.
 */
package com.welriza.hob.dashboard.data.datasource.database;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * Wraps each DAO call in an RxJava Single. The database work runs only when the Single is
 * subscribed, and on the subscribing thread, since nothing here picks a scheduler. Each
 * subscription repeats the call.
 */
public class DashboardDatabaseDataSource implements DashboardDbData {

    /**
     * DAO exceptions, including a rolled-back transaction, are passed to onError instead of
     * escaping the lambda.
     */
    private static void deleteAllCategoriesEmitter(SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().clearAll();
            // true is emitted only after the DAO call returned, so the change has already been
            // committed.
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Clears only the home data table, leaving categories and wishlist untouched. It emits true
     * once the DAO returns.
     */
    private static void deleteDashboardEmitter(SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().clearHomeData();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Deletes the wishlist rows through the DAO. Failures go to onError, not out of the lambda.
     */
    private static void deleteWishlistEmitter(SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().clearWishlist();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The list is wrapped in an ApiResponse, so the emitted value is never null even if the DAO
     * returns none.
     */
    private static void getCategoriesEmitter(SingleEmitter emitter) throws Exception {
        try {
            // An empty table gives an empty list, still reported as SUCCESS.
            List<CategoryCommonModel> categories = DatabaseProvider.getDatabase().getDashboardDao().getCategories();
                emitter.onSuccess(ApiResponse.create(RequestType.SUCCESS, categories));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The wrapping matters because RxJava 2 rejects a null onSuccess value. A bare null HomeData
     * would turn into an error.
     */
    private static void getDashboardEmitter(SingleEmitter emitter) throws Exception {
        try {
            // homeData is null when dashboardData has no rows. It is still reported as SUCCESS,
            // carried inside the ApiResponse.
            HomeData homeData = DatabaseProvider.getDatabase().getDashboardDao().getHomeData();
                emitter.onSuccess(ApiResponse.create(RequestType.SUCCESS, homeData));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The raw List is handed to saveCategories unchecked. A list holding other element types fails
     * only when a row is bound.
     */
    private static void insertCategoriesEmitter(List list, SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().saveCategories(list);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Stores the given HomeData, with true meaning the DAO call finished without throwing.
     */
    private static void insertDashboardEmitter(HomeData model,
                                               SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().saveHomeData(model);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Like insertCategoriesEmitter, the raw list goes to saveWishlist unchecked.
     */
    private static void insertWishlistEmitter(List list, SingleEmitter emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().getDashboardDao().saveWishlist(list);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    // Emits the stored categories.
    @Override
    public Single<ApiResponse> getHomeData() {
        // Each subscriber triggers its own DAO read. Results are not shared between subscriptions.
        return Single.create(emitter -> getCategoriesEmitter(emitter));
    }

    // Deletes all stored categories.
    @Override
    public Single<Boolean> hasHomeData() {
        return Single.create(emitter -> deleteAllCategoriesEmitter(emitter));
    }

    @Override
    public Single<Boolean> saveCategories(List<CategoryCommonModel> model) {
        // The lambda captures the list reference, so changes made to it before subscription are
        // what get saved.
        return Single.create(emitter -> insertCategoriesEmitter(model, emitter));
    }

    @Override
    public Single<Boolean> clearHomeData() {
        // Clears only the home data rows, which getCachedHomeData reads back.
        return Single.create(emitter -> deleteDashboardEmitter(emitter));
    }

    // Deletes the stored wishlist.
    @Override
    public Single<Boolean> clearWishlist() {
        return Single.create(emitter -> deleteWishlistEmitter(emitter));
    }

    @Override
    public Single<Boolean> saveWishlist(List<WishlistItem> model) {
        // The wishlist is written when the Single is subscribed, not when this method is called.
        return Single.create(emitter -> insertWishlistEmitter(model, emitter));
    }

    @Override
    public Single<Boolean> saveHomeData(HomeData model) {
        // The model is captured as given, and saving happens at subscription.
        return Single.create(emitter -> insertDashboardEmitter(model, emitter));
    }

    @Override
    public Single<ApiResponse> getCachedHomeData() {
        // Reads the single HomeData row. The emitted ApiResponse may carry null when nothing is
        // cached, so callers should check its data.
        return Single.create(emitter -> getDashboardEmitter(emitter));
    }
}
