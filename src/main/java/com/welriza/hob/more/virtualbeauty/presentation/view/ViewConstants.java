/*
 * Declares a final class ViewConstants with no fields or methods.
 */
package com.welriza.hob.more.virtualbeauty.presentation.view;

public final class ViewConstants {
}
