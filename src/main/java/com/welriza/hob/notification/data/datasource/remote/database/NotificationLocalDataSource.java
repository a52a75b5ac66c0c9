/*
 * Runs the notification DAO's blocking calls inside RxJava Singles. Each Single wraps the result
 * in an ApiResponse tagged with a RequestType: NOTIFICATION for the row list and
 * DELETE_NOTIFICATION for the delete count. The database work starts only when a Single is
 * subscribed and runs on the subscribing thread, so callers choose the scheduler.
 */
package com.welriza.hob.notification.data.datasource.remote.database;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.database.DatabaseProvider;
import com.welriza.hob.notification.data.repository.NotificationRepository;
import com.welriza.hob.notification.storage.NotificationModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class NotificationLocalDataSource implements NotificationRepository.NotificationDbSource {

    @Override
    public Single<ApiResponse> deleteNotificationById(Long id) {
        // Deletes the row with the given id and emits the deleted-row count under
        // DELETE_NOTIFICATION.
        return Single.create(emitter -> emitDelete(id, emitter));
    }

    @Override
    public Single<ApiResponse> getAllNotifications() {
        // Each subscription runs a fresh query. The Single is not cached.
        return Single.create(NotificationLocalDataSource::emitNotifications);
    }

    private static void emitNotifications(SingleEmitter emitter) throws Exception {
        try {
            List<NotificationModel> searchModelList = DatabaseProvider.getDatabase().getNotificationDao().getAll();
            ApiResponse response = ApiResponse.create(RequestType.NOTIFICATION,searchModelList);
            emitter.onSuccess(response);
        } catch (Exception e) {
            // A database failure reaches subscribers through onError instead of being thrown from
            // the subscribe call.
            emitter.onError(e);
        }
    }

    private static void emitDelete(Long id, SingleEmitter emitter) throws Exception {
        try {
            // The int count is boxed to Integer before it goes into the response. It is 0 when no
            // row has that id.
            Integer isDeleted = DatabaseProvider.getDatabase().getNotificationDao().deleteById(id);
            ApiResponse response = ApiResponse.create(RequestType.DELETE_NOTIFICATION, isDeleted);
            emitter.onSuccess(response);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

}
