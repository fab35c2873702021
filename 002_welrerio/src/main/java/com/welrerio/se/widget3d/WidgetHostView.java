/*
 * The hosting view of an app widget, with the two calls that size or drop the texture picture it
 * draws into.
 */
package com.welrerio.se.widget3d;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The live view of an app widget behind a widget object, drawn into the object's texture picture. */
public abstract class WidgetHostView extends AppWidgetHostView {
    public WidgetHostView(Context context) {
        super(context);
    }

    /** Sets the size of the texture picture that the view is drawn into. */
    public abstract void setImageSize(int width, int height);

    /** Lets go of the texture picture: nothing is drawn until a size is set again. */
    public abstract void releaseBitMap();
}
