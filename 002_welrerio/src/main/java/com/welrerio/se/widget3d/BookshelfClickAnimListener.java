/*
 * Animation-finish callback for a bookshelf click: it clears the bookshelf's animating flag and
 * then calls its click handler, in that order.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

class BookshelfClickAnimListener implements SEAnimFinishListener {

    private final Bookshelf bookshelf;

    BookshelfClickAnimListener(Bookshelf bookshelf) {
        this.bookshelf = bookshelf;
    }

    @Override
    public void onAnimationfinish() {
        bookshelf.setAnimating(false);
        bookshelf.handOnClick();
    }
}
