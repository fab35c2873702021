/*
 * Hosts app widgets and makes every hosted widget's view a HomeWidgetHostView, so each widget gets
 * the view that draws into a texture.
 */
package com.welrerio.se.shortcut;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/** The host of the app widgets in the house: its views draw themselves into the widgets' textures. */
public class HomeWidgetHost extends AppWidgetHost {
    /**
     * The system keeps a host's widgets under its id, so the same id must be used on every run.
     */
    public static final int HOST_ID = 1024;

    public HomeWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        // Every widget, whatever its provider, gets the same view class.
        return new HomeWidgetHostView(context);
    }
}
