/*
 * Touch callback that records the bookshelf's starting pose for a drag. It stores the absolute
 * translation and a rotation angle summed over the bookshelf and every ancestor, then marks the
 * bookshelf as moving.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SETransParas;

class BookshelfDragStartListener implements SEObject.OnTouchListener {
    private final Bookshelf bookshelf;

    BookshelfDragStartListener(Bookshelf bookshelf) {
        this.bookshelf = bookshelf;
    }

    @Override
    public void run(SEObject object) {
        SETransParas paras = new SETransParas();
        paras.mTranslate = bookshelf.getAbsoluteTranslate();
        float angle = bookshelf.getUserRotate().getAngle();
        SEObject iterator = bookshelf.getParent();
        // The walk ends at the root, whose parent is null.
        while (iterator != null) {
            angle += iterator.getUserRotate().getAngle();
            iterator = iterator.getParent();
        }
        // The summed angle is applied about the z axis (0, 0, 1); for example, a shelf at 30 under
        // a parent at 15 gives 45.
        paras.mRotate.set(angle, 0, 0, 1);
        bookshelf.setStartTranspara(paras);
        bookshelf.setOnMove(true);
    }
}
