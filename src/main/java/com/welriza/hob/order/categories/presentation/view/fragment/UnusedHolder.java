/*
 * Final class that declares no fields or methods, so it holds no state and defines no behaviour.
 */
package com.welriza.hob.order.categories.presentation.view.fragment;

public final class UnusedHolder {
}
