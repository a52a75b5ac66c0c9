/*
 * Declares an empty final class that has no declared members.
 */
package com.welriza.hob.more.staticpage.presentation.viewmodel;

public final class StaticPageViewModelHolder {
}
