/*
 * Gives fragments a set of empty, overridable setup hooks and two layout getters. This class never
 * calls any of them, so which hooks run, and in what order, is decided entirely by each subclass.
 */
package com.welriza.hob.core.application.base_component;

import androidx.fragment.app.Fragment;

/**
 * Shared parent for the app's fragments. The hooks below do nothing here; a screen that overrides
 * one calls it itself from its own lifecycle methods.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Returns 0 unless overridden. getLayoutResId below is a separate method with the same
     * default, so overriding one of them leaves the other returning 0.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initData() {
    }

    protected void initViewModel() {
    }

    protected void initDependencies() {
    }

    protected void setupViewModel() {
    }

    protected void bindViews() {
    }

    protected void setupClickListeners() {
    }

    /**
     * This is a separate hook from setupClickListeners above. A subclass that overrides one but
     * calls the other runs the empty body.
     */
    protected void setClickListeners() {
    }

    protected void setupListeners() {
    }

    protected void bindListeners() {
    }

    protected void initToolbar() {
    }

    protected void setupToolbar() {
    }

    protected void hideToolbar() {
    }
}
