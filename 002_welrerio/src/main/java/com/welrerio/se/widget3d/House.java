package com.welrerio.se.widget3d;

import com.welrerio.se.home3d.HomeScene;

/** The house: its walls and ground hold the objects and apps. */
public class House extends VesselObject {
    public House(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }
}
