/*
 * Receives one of three outcomes of a market request: the body, a server error, or an I/O failure.
 */
package com.welrerio.market.net;

import java.io.IOException;

/** The outcome of one AsyncWutongRunner request; called on the request's worker thread. */
public interface RequestListener {
    void onComplete(String response);

    void onWutongException(WutongException e);

    void onIOException(IOException e);
}
