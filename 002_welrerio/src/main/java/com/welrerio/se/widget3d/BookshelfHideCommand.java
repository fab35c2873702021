/*
 * Scene command that calls the bookshelf's hide, with no finish listener, only if a hide is still
 * pending when the command runs. Otherwise it does nothing.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

class BookshelfHideCommand extends SECommand {
    private final Bookshelf bookshelf;

    BookshelfHideCommand(Bookshelf bookshelf, SEScene scene) {
        super(scene);
        this.bookshelf = bookshelf;
    }

    @Override
    public void run() {
        if (bookshelf.isHidePending())
            bookshelf.hide(false, null);
    }
}
