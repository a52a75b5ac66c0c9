/*
 * Returns AppDatabase's shared instance, storing it in a field on each call.
 */
package com.welriza.hob.core.database;

public final class DatabaseProvider {

    private static AppDatabase database;

    public static AppDatabase getDatabase()
    {
        database = AppDatabase.getInstance();
        return database;
    }
}
