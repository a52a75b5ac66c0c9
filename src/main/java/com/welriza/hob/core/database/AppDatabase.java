/*
 * Holds the app's single Room database object and declares the four DAO accessors that the
 * concrete subclass supplies. getInstance builds the database on its first call from HobApp's
 * instance, so HobApp must exist by then, and every later call returns that same object.
 */
package com.welriza.hob.core.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.datasource.database.DashboardLocalDataSource;
import com.welriza.hob.notification.data.datasource.remote.database.NotificationDao;
import com.welriza.hob.order.categories.data.datasource.database.CategoryDao;
import com.welriza.hob.profile.data.datasource.database.ProfileDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(HobApp.getInstance(),
                            AppDatabase.class, "HOB_Database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract ProfileDao getProfileDao();
    public abstract DashboardLocalDataSource getDashboardDao();
    public abstract CategoryDao getCategoriesDao();
    public abstract NotificationDao getNotificationDao();


    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `notificationTable` (`id` INTEGER,`title` TEXT,`body` TEXT,`image_url` TEXT,`date` TEXT " +
                    ",PRIMARY KEY(`id`))");
        }
    };

}
