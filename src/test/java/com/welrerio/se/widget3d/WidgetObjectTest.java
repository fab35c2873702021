/*
 * Checks app widgets hosted as 3D objects on the desk. A widget is bound through the desk's menu
 * and its host view joins the work space. Its remote views are drawn into the object's image, a
 * tap on its face fires the widget's click intent, and a long press starts a move. The tests also
 * check that the widget is kept on a wall across a restart, that it is deleted when dropped off
 * the walls or when its desk is deleted, and that it is refused when the desk has no room.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.RemoteViews;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.shortcut.HomeWidgetHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetObjectTest extends SceneTesting {
    /** Binds an app widget of the given size and adds it to the desk through the desk's menu. */
    private void addWidgetToDesk(Desk desk, int id, int size) {
        // The size is used as both minimum width and minimum height, so the widget is square in
        // the test.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.weather", "com.example.weather.Widget");
        info.minWidth = size;
        info.minHeight = size;
        // The widget is bound under the given id before the desk's menu is opened, so the launcher
        // can look up its info.
        shadowOf(AppWidgetManager.getInstance(activity)).addBoundWidget(id, info);
        desk.performClick();
        Loopers.idleAll();
        // Item 0 of the desk's menu starts adding a widget.
        clickMenuItem(0);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // If the launcher starts no pick activity, this step is skipped. Otherwise the pick
        // returns RESULT_OK with the chosen id.
        if (pick != null) {
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            Loopers.idleAll();
        }
    }

    /**
     * Returns the first WidgetObject child of the desk, or null if there is none.
     */
    private static WidgetObject widgetOn(Desk desk) {
        for (SEObject o : desk.getChildObjects()) {
            if (o instanceof WidgetObject) {
                return (WidgetObject) o;
            }
        }
        return null;
    }

    /** The screen point whose ray meets the middle of the widget's face. */
    private int[] middleOf(WidgetObject widget) {
        // Tries every second pixel of the scene and keeps the one whose select point scores lowest
        // on |x| + |z|. For example, a hit at x 3 and z -1 scores 4. The result is null if no ray
        // meets the widget. This costs one getSelectPoint call for every four pixels.
        int[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int x = 0; x < scene.getSceneWidth(); x += 2) {
            for (int y = 0; y < scene.getSceneHeight(); y += 2) {
                SEVector3f p = widget.getSelectPoint(x, y);
                if (p != null && Math.abs(p.getX()) + Math.abs(p.getZ()) < bestDistance) {
                    bestDistance = Math.abs(p.getX()) + Math.abs(p.getZ());
                    best = new int[] {x, y};
                }
            }
        }
        return best;
    }

    @Test
    public void aLiveWidgetOnTheDeskIsDrawnIntoItsObjectTakesTapsMovesAndIsDeleted() {
        Desk desk = (Desk) house.findChild("desk");
        addWidgetToDesk(desk, 7, 150);
        WidgetObject widget = widgetOn(desk);
        HomeWidgetHostView view = (HomeWidgetHostView) widget.mHostView;
        // The host view lives in the work space, sized to the provider's minimum width of 150. The
        // widget's slot starts at column 1.
        assertSame(HomeManager.getInstance().getWorkSpace(), view.getParent());
        assertEquals(150, view.getWidth());
        assertEquals(1, widget.getObjectSlot().mStartX);

        RemoteViews face = new RemoteViews(activity.getPackageName(), android.R.layout.simple_list_item_1);
        face.setTextViewText(android.R.id.text1, "Sunny");
        // The green background fills the item's text view, so the image centre must be exactly
        // green.
        face.setInt(android.R.id.text1, "setBackgroundColor", 0xff00ff00);
        Intent forecast = new Intent(Intent.ACTION_VIEW, Uri.parse("https://weather.example/today"));
        face.setOnClickPendingIntent(android.R.id.text1,
                PendingIntent.getActivity(activity, 0, forecast, PendingIntent.FLAG_IMMUTABLE));
        view.updateAppWidget(face);
        Loopers.idleAll();
        // The image drawn from the host view must be 256 pixels wide.
        assertEquals(256, SEObject.getAppliedImage(widget.getWidgetImageName()).getWidth());
        assertEquals(0xff00ff00, shownColor(widget.getWidgetImageName()));

        int[] middle = middleOf(widget);
        // A tap at the face's middle must start the activity of the text view's pending intent.
        widget.performTouch(middle[0], middle[1]);
        Loopers.idleAll();
        assertEquals(forecast.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // A long press must put the widget on the move, pressed with the ALPHA press type.
        widget.performLongClick();
        Loopers.idleAll();
        assertTrue(widget.isOnMove());
        assertEquals(SEObject.PRESS_TYPE.ALPHA, widget.getPressType());

        // Deleting must detach both the object and its host view, and leave the view's busy flag
        // set.
        widget.delete();
        Loopers.idleAll();
        assertNull(widget.getParent());
        assertNull(view.getParent());
        assertTrue(view.busy);
    }

    @Test
    public void aWidgetMovedToAWallIsThereAfterARestartAndIsDeletedWhenDroppedOffTheWalls() {
        addWidgetToDesk((Desk) house.findChild("desk"), 7, 100);
        WidgetObject widget = widgetOn((Desk) house.findChild("desk"));
        widget.performLongClick();
        // Dragging to half the width and a third of the height drops the widget on a wall.
        touch(MotionEvent.ACTION_MOVE, scene.getSceneWidth() / 2, scene.getSceneHeight() / 3);
        touch(MotionEvent.ACTION_UP, scene.getSceneWidth() / 2, scene.getSceneHeight() / 3);
        // Taken before the restart, so it can be compared with the slot loaded from the database.
        ObjectInfo.ObjectSlot slot = widget.getObjectSlot();

        restart();
        // Looked up again by the name "widget", since the object from before the restart belongs
        // to the old scene.
        widget = (WidgetObject) house.findChild("widget");
        assertEquals(House.SLOT_TYPE_WALL, widget.getObjectInfo().mSlotType);
        assertEquals(slot.mStartY, widget.getObjectSlot().mStartY);
        // The reloaded widget must sit at the wall slot's z translation, as computed by the house
        // for the saved slot.
        assertEquals(house.getSlotTransParas(House.SLOT_TYPE_WALL, slot).mTranslate.getZ(),
                widget.getUserTranslate().getZ(), 0.01);
        HomeWidgetHostView view = (HomeWidgetHostView) widget.mHostView;
        assertSame(HomeManager.getInstance().getWorkSpace(), view.getParent());

        widget.performLongClick();
        // Dropping two pixels below the top edge falls off the walls, which deletes the widget and
        // its object row.
        touch(MotionEvent.ACTION_MOVE, scene.getSceneWidth() / 2, 2);
        touch(MotionEvent.ACTION_UP, scene.getSceneWidth() / 2, 2);
        assertNull(widget.getParent());
        assertNull(view.getParent());
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null,
                "type=?", new String[] {"Widget"}, null);
        assertEquals(0, c.getCount());
        c.close();
    }

    @Test
    public void aDeletedDeskTakesItsWidgetsAlong() {
        Desk desk = (Desk) house.findChild("desk");
        addWidgetToDesk(desk, 7, 100);
        HomeWidgetHostView view = (HomeWidgetHostView) widgetOn(desk).mHostView;
        // A second desk is made from the same model info and added to the house before the first
        // one is deleted.
        ObjectInfo other = new ObjectInfo();
        other.setModelInfo(desk.getObjectInfo().mModelInfo);
        house.addChild(other.CreateNormalObject(scene), true);
        desk.performClick();
        Loopers.idleAll();
        // Item 2 of the desk's menu deletes the desk, and its widget's host view must go with it.
        clickMenuItem(2);
        assertNull(desk.getParent());
        assertNull(view.getParent());
    }

    @Test
    public void aWidgetThatFindsNoRoomOnTheDeskIsRefused() {
        Desk desk = (Desk) house.findChild("desk");
        // A 300 by 300 widget does not fit the desk, so no object is made and a toast says so.
        addWidgetToDesk(desk, 8, 300);
        assertNull(widgetOn(desk));
        assertEquals("Not enough space on the desk.", ShadowToast.getTextOfLatestToast());

        // A 100 widget fits. Resetting the toasts then ensures the next message comes from the
        // third add, whose widget id 10 must not appear on the desk.
        addWidgetToDesk(desk, 9, 100);
        ShadowToast.reset();
        addWidgetToDesk(desk, 10, 100);
        assertEquals("Not enough space on the desk.", ShadowToast.getTextOfLatestToast());
        assertFalse(desk.getChildObjects().stream().anyMatch(
                o -> o instanceof WidgetObject && ((WidgetObject) o).getObjectInfo().mAppWidgetId == 10));
    }
}
