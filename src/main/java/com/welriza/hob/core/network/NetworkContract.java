/*
 * Declares an abstract class with no members, so it adds nothing beyond a common supertype.
 */
package com.welriza.hob.core.network;

public abstract class NetworkContract {
}
