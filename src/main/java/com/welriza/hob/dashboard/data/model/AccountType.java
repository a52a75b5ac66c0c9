/*
 * Wraps one account type string that is set only in the constructor and has no setter.
 */
package com.welriza.hob.dashboard.data.model;

public class AccountType {

    private String accountType;

    public AccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

}
