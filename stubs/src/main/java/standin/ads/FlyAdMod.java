// Stand-in for the flyer's ad module (an ad network's SDK that fetches a banner picture and
// counts its clicks). There is no ad network here: it never has an ad to show.
package standin.ads;

import android.content.Context;

public class FlyAdMod {
    public FlyAdMod(Context context) {
    }

    /** Asks the ad network for an ad: none comes. */
    public void loadAD() {
    }

    public boolean hasLoadedADMod() {
        return false;
    }

    /** The engine image name that the ad's picture would be shown under. */
    public void setImageName(String imageName) {
    }

    public void setImageSize(int width, int height) {
    }

    /** Fetches the ad's picture after delay milliseconds. */
    public void requestCatchImage(long delay) {
    }

    /** A tap on the shown ad. */
    public void doClick() {
    }

    /** The ad's showing has ended. */
    public void notifyFinish() {
    }
}
