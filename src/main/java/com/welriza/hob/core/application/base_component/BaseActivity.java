package com.welriza.hob.core.application.base_component;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared parent for app activities. onCreate only defers to AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Hooks a screen may override; each screen that does calls them itself.
     */
    protected int getLayoutResId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void init() {
    }

    protected void bindListeners() {
    }

}
