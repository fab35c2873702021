/*
 * Holds what one HomeScene takes from outside: the theme it shows and the size it is drawn at.
 * HomeScene writes the size on start and reads the theme for its camera.
 */
package com.welrerio.se.home3d;

/** What a HomeScene shows: its theme (scene name, camera, wall) and the size it is drawn at. */
public class HomeSceneInfo {
    public String mSceneName;
    private ThemeInfo mThemeInfo;
    private int mSceneWidth;
    private int mSceneHeight;

    public void setThemeInfo(ThemeInfo themeInfo) {
        mThemeInfo = themeInfo;
        // The scene name is copied from the theme so the two stay matched; themeInfo must not be
        // null.
        mSceneName = themeInfo.mSceneName;
    }

    public ThemeInfo getThemeInfo() {
        return mThemeInfo;
    }

    public void setSceneSize(int width, int height) {
        mSceneWidth = width;
        mSceneHeight = height;
    }

    public int getSceneWidth() {
        return mSceneWidth;
    }

    public int getSceneHeight() {
        return mSceneHeight;
    }

    /** Remembers the wall that the house was turned to. */
    public void updateWallIndex(int wallIndex) {
        mThemeInfo.updateWallIndex(HomeManager.getInstance().getContext(), wallIndex);
    }
}
