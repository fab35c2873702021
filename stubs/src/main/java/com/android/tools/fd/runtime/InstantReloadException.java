// Stand-in for the Instant Run runtime (com.android.tools.fd.runtime): the unchecked exception
// that the dispatch switches throw for a method they do not know.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
