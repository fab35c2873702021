package com.welrerio.market.account;

/** Finds the account that identifies the user to the market server. */
public interface AccountLoader {
    /** The account's name, or null when the device has none: the market then works signed out. */
    String loadAccountName();
}
