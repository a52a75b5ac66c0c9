/*
 * Empty final class with no members.
 */
package com.welriza.hob.order.myorder.presentation.viewmodel;

public final class OrderViewModelHolder {
}
