package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

/**
 * Stores the nearest wall index once the animation finishes, then
 * forwards the event to the wrapped listener if there is one.
 */
public class House$7 implements SEAnimFinishListener {

    public static final long serialVersionUID = 0L;
    public final House house;
    public final SEAnimFinishListener listener;

    public House$7(House house, SEAnimFinishListener listener) {
        super();
        this.house = house;
        this.listener = listener;
    }

    @Override
    public void onAnimationfinish() {
        // The wall index is saved before the wrapped listener is notified, so that listener
        // already sees the updated scene info.
        house.getHomeSceneInfo().updateWallIndex(house.getWallNearestIndex());
        // The wrapped listener is optional; with none, only the index is saved.
        if (listener != null)
            listener.onAnimationfinish();
    }
}
