/*
 * An empty final class that holds no state and has only a public no-argument constructor.
 */
package com.welriza.hob.order.categories.presentation.view.adapter;

public final class AdapterPlaceholder {
    public AdapterPlaceholder() {
    }
}
