/*
 * Room DAO for notificationTable that inserts a NotificationModel, loads every row, and deletes by
 * id. The delete returns how many rows it removed.
 */
package com.welriza.hob.notification.data.datasource.remote.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welriza.hob.notification.storage.NotificationModel;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert
    public void insert(NotificationModel searchModel);

    @Query("SELECT * FROM notificationTable")
    public List<NotificationModel> getAll();

    @Query("DELETE FROM notificationTable where id = :id")
    public int deleteById(Long id);
}
