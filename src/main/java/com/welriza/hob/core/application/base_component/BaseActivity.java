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


}
