/*
 * A resize frame, sized to the object's cell span, hangs as a child of the object being resized.
 * Touches on the frame run onTouch, which picks the quadrant of the touched point and passes it to
 * resize, so the frame's size follows the finger. A click runs finish, which turns the last frame
 * size into a user scale for the object. resize and finish share mWidth and mHeight, the latest
 * target size, and measure it against the size the frame had at the start.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.WidgetResizeFrame;

/**
 * Resizing an object: a frame around it (its size in house cells) whose corners the user drags.
 * A touch on the frame moves the nearest corner there, the opposite corner mirroring it, and the
 * frame grows or shrinks to it (WidgetResizeLayer$2); a tap ends the resize: the object scales to
 * the frame and the frame goes (WidgetResizeLayer$1).
 */
public class WidgetResizeLayer {
    /** The corner a resize starts from. */
    public enum START_POSITION { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    /**
     * Both the frame animation and the scale animation get this step count, so they run for the
     * same number of steps.
     */
    private static final int ANIMATION_TIMES = 6;
    /** The object being resized: the frame hangs from it. */
    final SEObject mWidget;
    /** The frame, until the resize ends. */
    WidgetResizeFrame mResizeFrame;
    private final SEScene mScene;
    /**
     * These stay at the starting size for the whole resize, and finish divides by them. Because
     * each span counts as at least 1, they are at least one cell in size.
     */
    private final float mStartWidth, mStartHeight;
    /**
     * These hold the target size of the latest resize, not the size the animation is showing at
     * that moment.
     */
    private float mWidth, mHeight;

    public WidgetResizeLayer(NormalObject widget) {
        mWidget = widget;
        mScene = widget.getScene();
        ObjectInfo.ObjectSlot slot = widget.getObjectInfo().mObjectSlot;
        House house = widget.getHomeScene().getHouse();
        // For example, a cell width of 80 gives 80 for span 0 or 1 and 240 for span 3.
        mStartWidth = mWidth = house.mCellWidth * Math.max(1, slot.mSpanX);
        mStartHeight = mHeight = house.mCellHeight * Math.max(1, slot.mSpanY);
        mResizeFrame = new WidgetResizeFrame(mScene, widget.mName + "_resize_frame", widget.mIndex,
                R.drawable.objdlg_resize_frame, mWidth, mHeight);
        // The frame passes its own touch coordinates on, so every touch moves a corner and every
        // click ends the resize.
        mResizeFrame.setOnTouchListener(frame -> onTouch(frame.getTouchX(), frame.getTouchY()));
        mResizeFrame.setOnClickListener(frame -> finish());
        // As a child of the object, the frame sits in the object's own plane, and this is the
        // plane that getSelectPoint measures in.
        widget.addChild(mResizeFrame, true);
    }

    public WidgetResizeFrame getResizeFrame() {
        return mResizeFrame;
    }

    /** The corner nearest to the touched point (in the object's own plane) goes there. */
    private void onTouch(int x, int y) {
        // The screen point becomes a point in the object's plane. A null result means the touch
        // missed, and the touch is then ignored.
        SEVector3f p = mWidget.getSelectPoint(x, y);
        if (p == null) {
            return;
        }
        // Only the signs matter here. A point with x equal to 0 counts as right, and a point with
        // z equal to 0 counts as bottom.
        boolean left = p.getX() < 0, top = p.getZ() > 0;
        resize(left ? (top ? START_POSITION.LEFT_TOP : START_POSITION.LEFT_BOTTOM)
                : (top ? START_POSITION.RIGHT_TOP : START_POSITION.RIGHT_BOTTOM), p.getX(), p.getZ());
    }

    /** Moves the corner to (x, z) of the object's plane; the frame stays centred on the object. */
    public void resize(START_POSITION corner, float x, float z) {
        float width = mWidth, height = mHeight;
        // The frame stays centred, so a corner lies half the width and half the height from the
        // centre. Each case therefore doubles the coordinates and negates the ones that are
        // negative in its quadrant. In case 1, x = -0.3 and z = 0.2 give a width of 0.6 and a
        // height of 0.4.
        switch (WidgetResizeLayer$3.$SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION[corner.ordinal()]) {
            case 1:
                width = -2 * x;
                height = 2 * z;
                break;
            case 2:
                width = 2 * x;
                height = 2 * z;
                break;
            case 3:
                width = -2 * x;
                height = -2 * z;
                break;
            case 4:
                width = 2 * x;
                height = -2 * z;
                break;
            // With no matching case, the size stays the same and the animation runs from the
            // current size back to itself.
            default:
                break;
        }
        new WidgetResizeLayer$2(this, mScene, 0, 1, ANIMATION_TIMES, mWidth, width, mHeight, height).execute();
        // The fields change at once, before the animation ends, so a quick second touch or a tap
        // starts from the target size.
        mWidth = width;
        mHeight = height;
    }

    /** Ends the resize: the object scales to the frame's size, then the frame goes. */
    public void finish() {
        SEVector3f scale = mWidget.getUserScale();
        // With a start width of 160, a frame width of 240 and a user scale x of 1, the new scale x
        // is 1.5. y stays as it is because the frame spans x and z.
        SEVector3f to = new SEVector3f(scale.getX() * mWidth / mStartWidth, scale.getY(),
                scale.getZ() * mHeight / mStartHeight);
        new WidgetResizeLayer$1(this, mScene, mWidget, scale, to, ANIMATION_TIMES).execute();
    }
}
