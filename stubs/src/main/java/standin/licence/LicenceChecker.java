// Stand-in for the licence server's check (adding a desk needs a licence). There is no licence
// server here and no key: the check always refuses.
package standin.licence;

import android.content.Context;

public class LicenceChecker {
    /** Told whether the app is licensed. */
    public interface Callback {
        void onResult(boolean allowed);
    }

    public LicenceChecker(Context context) {
    }

    /** Asks for the licence: the answer is always no. */
    public void checkAccess(Callback callback) {
        callback.onResult(false);
    }
}
