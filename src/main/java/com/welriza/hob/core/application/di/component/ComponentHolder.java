/*
 * An empty final class that declares no fields or methods.
 */
package com.welriza.hob.core.application.di.component;

public final class ComponentHolder {
}
