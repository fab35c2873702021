// Stand-in for the 3D engine (com.welrerio.se.engine): told when an animation ends.
package com.welrerio.se.engine;

public interface SEAnimFinishListener {
    void onAnimationfinish();
}
