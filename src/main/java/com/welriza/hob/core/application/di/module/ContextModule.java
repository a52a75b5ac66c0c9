/*
 * Holds the Android Context passed to its constructor for the module's lifetime.
 */
package com.welriza.hob.core.application.di.module;

import android.content.Context;

public class ContextModule {

    private Context context;

    public ContextModule(Context context){
        this.context = context;
    }

}
