/*
 * Touch callback that stores the touched object on the bookshelf and then runs its touch-release
 * handling, but only while both scene flags are clear.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

class BookshelfTouchListener implements SEObject.OnTouchListener {
    private final Bookshelf bookshelf;

    BookshelfTouchListener(Bookshelf bookshelf) {
        this.bookshelf = bookshelf;
    }

    @Override
    public void run(SEObject object) {
        // react only while neither scene status flag 8 nor 16 is set
        if (!bookshelf.getHomeScene().getStatus(8)
                && !bookshelf.getHomeScene().getStatus(16)) {
            bookshelf.setTouchedObject(object);
            bookshelf.onTouchReleased();
        }
    }
}
