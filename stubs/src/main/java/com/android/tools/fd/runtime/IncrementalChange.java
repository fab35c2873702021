// Stand-in for the Instant Run runtime (com.android.tools.fd.runtime), which the Android build
// tools injected into debug builds. Nothing here ever sets a $change, so the dispatch never runs.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String method, Object... args);
}
