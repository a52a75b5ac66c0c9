/*
 * Declares a use case class that has no fields or methods.
 */
package com.welriza.hob.dashboard.domain.usecase;

public class EmptyUseCase {
}
