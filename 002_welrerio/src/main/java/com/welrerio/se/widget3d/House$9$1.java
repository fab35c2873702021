/*
 * Callback handed to saveToDB; when run, it builds a House$9$1$1 command for the house's scene and
 * executes it to place the saved shortcut.
 */
package com.welrerio.se.widget3d;

public class House$9$1 implements Runnable {

    public final House$9 outer;
    public final ShortcutObject shortcutObject;
    public static final long serialVersionUID = 0L;

    public House$9$1(House$9 house$9, ShortcutObject shortcutObject) {
        super();
        outer = house$9;
        this.shortcutObject = shortcutObject;
    }

    @Override
    public void run() {
        new House$9$1$1(this, outer.house.getScene()).execute();
    }
}
