// Stand-in for the 3D engine (com.welrerio.se.engine): an animation with no target; subclasses
// use the value given to onAnimationRun.
package com.welrerio.se.engine;

public class SEEmptyAnimation extends SEAnimation {
    public SEEmptyAnimation(SEScene scene, float from, float to, int times) {
        super(scene, from, to, times);
    }
}
