/*
 * Finish callback for the bookshelf's hide animation. It clears the animating flag, scene status
 * flag 32 and the pending-hide flag, and removes the scene's touch delegate. It then detaches the
 * shelf content and shows the shelf view again.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

class BookshelfHideAnimListener implements SEAnimFinishListener {
    private final Bookshelf bookshelf;
    private final SEAnimFinishListener listener;

    BookshelfHideAnimListener(Bookshelf bookshelf, SEAnimFinishListener listener) {
        this.bookshelf = bookshelf;
        this.listener = listener;
    }

    @Override
    public void onAnimationfinish() {
        bookshelf.setAnimating(false);
        bookshelf.getHomeScene().setStatus(32, false);
        bookshelf.getHomeScene().removeTouchDelegate();
        bookshelf.setHidePending(false);
        bookshelf.getHomeScene().getContentObject().removeChild(bookshelf.getShelfContent(), true);
        bookshelf.getShelfView().setVisible(true);
        // The listener may be null, and a chained listener runs only after all the cleanup above.
        if (listener != null)
            listener.onAnimationfinish();
    }
}
