package com.welrerio.se.home3d;

/** Helpers and switches of the home screen. */
public class HomeUtils {
    /** Debug mode; switched through HomeManager.debug(boolean). */
    public static boolean DEBUG = false;
}
