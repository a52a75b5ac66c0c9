/*
 * Declares an empty class with no fields or methods.
 */
package com.welriza.hob.offer.domain.usecase;

public class OfferUseCasePlaceholder {
}
