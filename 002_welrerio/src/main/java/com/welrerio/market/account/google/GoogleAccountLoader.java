/*
 * Gives the market the device's first account of type "com.google", read through the
 * AccountManager of the activity it was made with.
 */
package com.welrerio.market.account.google;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.welrerio.market.account.AccountLoader;

/** Reads the device's Google account through the AccountManager. */
public class GoogleAccountLoader implements AccountLoader {
    private static final String ACCOUNT_TYPE = "com.google";
    private final Activity mActivity;

    public GoogleAccountLoader(Activity activity) {
        mActivity = activity;
    }

    @Override
    public String loadAccountName() {
        Account[] accounts = AccountManager.get(mActivity).getAccountsByType(ACCOUNT_TYPE);
        // With several such accounts, the first in the array wins; with none, the result is null.
        return accounts.length > 0 ? accounts[0].name : null;
    }
}
