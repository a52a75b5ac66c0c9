/*
 * Declares an empty public class with no fields or methods.
 */
package com.welriza.hob.reward.domain;

public class RewardsDomainStub {
}
