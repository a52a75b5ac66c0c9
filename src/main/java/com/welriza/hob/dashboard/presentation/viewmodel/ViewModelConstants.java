/*
 * Holds no members and, being final, cannot be subclassed.
 */
package com.welriza.hob.dashboard.presentation.viewmodel;

public final class ViewModelConstants {
}
