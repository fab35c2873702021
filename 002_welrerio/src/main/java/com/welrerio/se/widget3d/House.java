/*
 * Models a turning room: the rotation angle about the z axis decides which wall faces the camera
 * (getWallNearestIndex), and that index feeds hit testing, the search for free slots and the turn
 * helpers. A touch becomes a slot by casting the camera ray into the house's frame (hitPoint) and
 * mapping the hit onto the 4 x 4 cell grid (hitSlot); getSlotTransParas maps a slot back to a
 * position, so the two agree. Drags go to layers made on first use, one for walls, one for the
 * ground and one for bookshelves. Wall and ground pictures are changed, reset or loaded through
 * tasks on the load thread.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;

import com.welrerio.se.download.WallPaperItem;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SEVector.SERay;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.ModelInfo;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The house: four walls around the camera, each a grid of cells that hold objects and apps
 * (slot type 1, the slot index is the wall), and the ground (slot type 2). The house turns about
 * its vertical axis to show a wall. Each wall and the ground show a picture that the user can
 * change.
 */
public class House extends VesselObject implements HomeUtils.OnCropImageFinishedListener {
    public static final int SLOT_TYPE_WALL = 1;
    public static final int SLOT_TYPE_GROUND = 2;
    public static final int WALL_NUM = 4;
    public static final int CELL_COUNT_X = 4;
    public static final int CELL_COUNT_Y = 4;
    /** The distance of the walls from the house's axis. */
    public static final float WALL_DISTANCE = 500;
    /**
     * Cell size in scene units: a wall is CELL_COUNT_X * 160 = 640 wide and CELL_COUNT_Y * 160 =
     * 640 high.
     */
    public float mCellWidth = 160;
    public float mCellHeight = 160;
    /** Frames of a quarter turn at speed 1. */
    private static final int TURN_TIMES = 15;
    private AppWallLayer mWallLayer;
    private GroundLayer mGroundLayer;
    private BookshelfLayer mBookshelfLayer;

    public House(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** The walls' layer: where apps, shortcuts, folders and wall objects go. */
    public VesselLayer getVesselLayer() {
        // Made on first use and kept, so every wall drag shares one layer.
        if (mWallLayer == null) {
            mWallLayer = new AppWallLayer(getHomeScene(), this);
        }
        return mWallLayer;
    }

    /** The layer that takes the dragged object: a bookshelf's, or the one of its slot type. */
    public VesselLayer getVesselLayer(NormalObject obj) {
        if (obj instanceof Bookshelf) {
            if (mBookshelfLayer == null) {
                mBookshelfLayer = new BookshelfLayer(getHomeScene(), this);
            }
            return mBookshelfLayer;
        }
        return getVesselLayer(obj.getObjectInfo().mSlotType);
    }

    /** The layer that takes a dragged object of this slot type. */
    public VesselLayer getVesselLayer(int slotType) {
        // Every slot type but the ground, including unknown ones, goes to the wall layer.
        if (slotType != SLOT_TYPE_GROUND) {
            return getVesselLayer();
        }
        if (mGroundLayer == null) {
            mGroundLayer = new GroundLayer(getHomeScene(), this);
        }
        return mGroundLayer;
    }

    /** Turns the house a quarter so that the wall on the left faces the camera. */
    public void toLeftFace(SEAnimFinishListener l, float speed) {
        // The angle is first snapped to the nearest multiple of 90, then moved one wall: at 100
        // degrees round(1.11) = 1 gives 90, and the target is 90 - 90 = 0; toRightFace would give
        // 180.
        turnTo(Math.round(getUserRotate().getAngle() / 90f) * 90f - 360f / WALL_NUM, l, speed);
    }

    public void toRightFace(SEAnimFinishListener l, float speed) {
        turnTo(Math.round(getUserRotate().getAngle() / 90f) * 90f + 360f / WALL_NUM, l, speed);
    }

    /** Turns the house to show the wall, and remembers it. */
    public void toFace(int wallIndex, SEAnimFinishListener l) {
        // Wall i sits at -i * 90 degrees, e.g. wall 2 at -180, the inverse of getWallNearestIndex.
        turnTo(-wallIndex * 360f / WALL_NUM, l, 1);
    }

    private void turnTo(float angle, SEAnimFinishListener l, float speed) {
        // House$6 animates from the current angle to the target over the frame count worked out
        // from TURN_TIMES.
        House$6 turn = new House$6(this, getScene(), getUserRotate().getAngle(), angle, Math.max(1, (int) (TURN_TIMES / speed)));
        // The runnable always calls onFaceChanged first, then the caller's listener, which may be
        // null.
        turn.setAnimFinishListener(new House$7(this, () -> {
            onFaceChanged();
            if (l != null) {
                l.onAnimationfinish();
            }
        }));
        turn.execute();
    }

    /** Another wall faces the user: a television there starts its slideshow again. */
    private void onFaceChanged() {
        for (SEObject child : getChildObjects()) {
            if (child instanceof Television) {
                ((Television) child).startPlayCycle();
            }
        }
    }

    private void setRotateAngle(float angle, boolean rememberWall) {
        // The house turns about its z axis, the vertical axis of its frame.
        setUserRotate(new SERotate(angle, 0, 0, 1));
        if (rememberWall) {
            // Only when asked; onLoadFinished passes false because the angle it sets comes from
            // the stored wall index.
            getHomeSceneInfo().updateWallIndex(getWallNearestIndex());
        }
    }

    /** The slot under the screen point on the facing wall (or the ground), null off it. */
    ObjectInfo.ObjectSlot hitSlot(int slotType, int x, int y, int spanX, int spanY) {
        // hitPoint already returns null when the ray never reaches the plane.
        SEVector3f p = hitPoint(slotType, x, y);
        if (p == null) {
            return null;
        }
        int wall = getWallNearestIndex();
        float col;
        float row;
        if (slotType == SLOT_TYPE_GROUND) {
            // Ground cells are centred on the axis: a hit at (100, 50) gives col 100 / 160 + 2 =
            // 2.625 and row 2 - 50 / 160 = 1.6875, so cell (2, 1).
            col = p.getX() / mCellWidth + CELL_COUNT_X / 2f;
            row = CELL_COUNT_Y / 2f - p.getY() / mCellHeight;
        } else {
            double a = Math.toRadians(wall * 360f / WALL_NUM);
            // The hit is turned back along the wall's own width; on wall 1 (90 degrees) col is y /
            // 160 + 2, and row counts down from the top: z = 500 gives 4 - 3.125 = 0.875, so row
            // 0.
            col = (float) (p.getX() * Math.cos(a) + p.getY() * Math.sin(a)) / mCellWidth + CELL_COUNT_X / 2f;
            row = CELL_COUNT_Y - p.getZ() / mCellHeight;
        }
        // Tested before the int cast, since a cast truncates towards zero and would turn -0.5 into
        // cell 0.
        if (col < 0 || row < 0 || col >= CELL_COUNT_X || row >= CELL_COUNT_Y) {
            return null;
        }
        ObjectInfo.ObjectSlot slot = new ObjectInfo.ObjectSlot();
        slot.mVesselID = getObjectInfo().mID;
        slot.mSlotIndex = slotType == SLOT_TYPE_GROUND ? 0 : wall;
        // A wide object is pulled back inside the grid: col 3.5 with spanX 2 gives min(3, 2) = 2.
        slot.mStartX = Math.min((int) col, CELL_COUNT_X - spanX);
        slot.mStartY = Math.min((int) row, CELL_COUNT_Y - spanY);
        slot.mSpanX = spanX;
        slot.mSpanY = spanY;
        return slot;
    }

    /**
     * Where the ray of the screen point meets the facing wall (or the ground), in the house's
     * frame; null when it does not.
     */
    SEVector3f hitPoint(int slotType, int x, int y) {
        SERay ray = getHomeScene().getCamera().screenCoordinateToRay(x, y);
        // The ray is turned by minus the house's angle so the plane tests below can use fixed
        // planes in the house's frame.
        double r = Math.toRadians(-getUserRotate().getAngle());
        SEVector3f o = rotate(ray.getLocation(), r);
        SEVector3f d = rotate(ray.getDirection(), r);
        double a = Math.toRadians(getWallNearestIndex() * 360f / WALL_NUM);
        // Wall w has normal (-sin a, cos a, 0) at a = w * 90 degrees, e.g. wall 0 has (0, 1, 0)
        // and lies in the plane y = 500, where getSlotTransParas puts its objects.
        SEVector3f n = slotType == SLOT_TYPE_GROUND ? new SEVector3f(0, 0, 1)
                : new SEVector3f((float) -Math.sin(a), (float) Math.cos(a), 0);
        // Ray-plane distance t = (D - o.n) / (d.n) with D = 0 for the ground and WALL_DISTANCE for
        // a wall; only t > 0 is a hit in front of the camera.
        float t = ((slotType == SLOT_TYPE_GROUND ? 0 : WALL_DISTANCE) - o.dot(n)) / d.dot(n);
        return t > 0 ? o.add(d.mul(t)) : null;
    }

    static SEVector3f rotate(SEVector3f v, double a) {
        // Turns the vector about the z axis by a radians and keeps z.
        return new SEVector3f((float) (v.getX() * Math.cos(a) - v.getY() * Math.sin(a)),
                (float) (v.getX() * Math.sin(a) + v.getY() * Math.cos(a)), v.getZ());
    }

    /**
     * Gives the model a part for each wall and the ground: a long press on one lets the user
     * change its picture.
     */
    @Override
    public void initStatus() {
        super.initStatus();
        setOnClickListener(new House$2(this));
        SEObject model = getModelComponent();
        // Returns early with no model, or when the ground part already exists, so the parts are
        // added only once.
        if (model == null || model.findChild(getImageName(this)) != null) {
            return;
        }
        for (int i = 0; i < WALL_NUM; i++) {
            SEObject wall = new SEObject(getScene(), getWallImageName(i), i);
            wall.setOnClickListener(new House$2(this));
            // House$3 gets the wall's image name and index, so each wall's long press changes its
            // own picture.
            wall.setOnLongClickListener(new House$3(this, getWallImageName(i), i));
            model.addChild(wall, true);
        }
        SEObject ground = new SEObject(getScene(), getImageName(this));
        ground.setOnClickListener(new House$2(this));
        ground.setOnLongClickListener(new HouseTouchListener(this));
        model.addChild(ground, true);
    }

    /** Turns to the theme's wall, puts every object at its slot and binds its widgets (House$8). */
    @Override
    public void onLoadFinished() {
        // Wall index i turns into angle -i * 90, as in toFace.
        setRotateAngle(-getHomeSceneInfo().getThemeInfo().mCurrentWallIndex * 360f / WALL_NUM, false);
        onFaceChanged();
        for (SEObject child : getChildObjects()) {
            if (child instanceof NormalObject) {
                // Placing every object before House$5 and House$8 run means both see the objects
                // at their slots.
                placeChild((NormalObject) child);
            }
        }
        new House$5(this).run();
        new House$8(this, getScene()).execute();
        // Registers the house for app changes, which reach bindAppsAdded.
        LauncherModel.getInstance().addAppCallBack(this);
    }

    /**
     * Apps installed while the launcher runs: the objects of them there are take their look, and
     * each that no object of the house shows yet gets an app object on a free wall slot.
     */
    @Override
    public void bindAppsAdded(List<ItemInfo> apps) {
        super.bindAppsAdded(apps);
        // The scene changes are made on the UI thread; the list apps is read there.
        SESceneManager.getInstance().runInUIThread(() -> {
            ArrayList<NormalObject> objects = new ArrayList<NormalObject>();
            for (ItemInfo app : apps) {
                // An app gets a new object only when findAPP finds none of its component with the
                // type "App".
                if (findAPP(app.getComponentName(), "App").isEmpty()) {
                    objects.add(AppObject.create(getHomeScene(), app));
                }
            }
            if (!objects.isEmpty()) {
                // Nothing is placed when every app already has an object.
                getHomeScene().placeObjects(objects);
            }
        });
    }

    /** The wall that faces the camera. */
    public int getWallNearestIndex() {
        // Java's % keeps the sign, so negatives are moved up by WALL_NUM: angle -90 gives round(1)
        // = 1, angle 90 gives -1 and then 3, and angle -400 gives round(4.44) = 4 and then 0.
        int index = Math.round(-getUserRotate().getAngle() * WALL_NUM / 360f) % WALL_NUM;
        return index < 0 ? index + WALL_NUM : index;
    }

    /** Sets the object where its slot is: on its wall, or on the ground. */
    void placeChild(NormalObject obj) {
        SETransParas paras = getSlotTransParas(obj.getObjectInfo().mSlotType, obj.getObjectInfo().mObjectSlot);
        obj.setUserTranslate(paras.mTranslate);
        obj.setUserRotate(paras.mRotate);
    }

    /** Where an object of the slot type stands in the slot, in the house's frame. */
    SETransParas getSlotTransParas(int slotType, ObjectInfo.ObjectSlot slot) {
        SETransParas paras = new SETransParas();
        // u is the slot centre across, from the grid middle: start 1 with span 2 gives (1 + 1 - 2)
        // * 160 = 0.
        float u = (slot.mStartX + slot.mSpanX / 2f - CELL_COUNT_X / 2f) * mCellWidth;
        float v = (CELL_COUNT_Y / 2f - slot.mStartY - slot.mSpanY / 2f) * mCellHeight;
        if (slotType == SLOT_TYPE_WALL) {
            float angle = slot.mSlotIndex * 360f / WALL_NUM;
            double a = Math.toRadians(angle);
            // z is the height of the slot centre above the floor: row 0, span 1 gives (4 - 0.5) *
            // 160 = 560, which hitSlot turns back into 4 - 560 / 160 = 0.5, row 0.
            float z = (CELL_COUNT_Y - slot.mStartY - slot.mSpanY / 2f) * mCellHeight;
            // The point (u, WALL_DISTANCE) on wall 0 is turned by the wall's angle, and the object
            // is turned the same way so it faces the axis.
            paras.mTranslate.set((float) (u * Math.cos(a) - WALL_DISTANCE * Math.sin(a)),
                    (float) (u * Math.sin(a) + WALL_DISTANCE * Math.cos(a)), z);
            paras.mRotate.set(angle, 0, 0, 1);
        } else if (slotType == SLOT_TYPE_GROUND) {
            // Ground objects stand at z = 0; for any other slot type the paras are left at their
            // new values.
            paras.mTranslate.set(u, v, 0);
        }
        return paras;
    }

    /**
     * A free slot of spanX x spanY cells of the slot type (on the walls, the facing wall first,
     * or on the ground), leaving out the object ignore and counting the slot taken as full;
     * null when there is none.
     */
    ObjectInfo.ObjectSlot findFreeSlot(int slotType, int spanX, int spanY, NormalObject ignore,
            ObjectInfo.ObjectSlot taken) {
        // Walls are tried from the facing one on: with wall 3 facing, the order is 3, 0, 1, 2.
        int first = getWallNearestIndex();
        int faces = slotType == SLOT_TYPE_GROUND ? 1 : WALL_NUM;
        for (int w = 0; w < faces; w++) {
            int wall = slotType == SLOT_TYPE_GROUND ? 0 : (first + w) % WALL_NUM;
            // Cells are tried row by row from the top left, so the first fit there wins; a span
            // bigger than the grid skips both loops and gives null.
            for (int y = 0; y + spanY <= CELL_COUNT_Y; y++) {
                for (int x = 0; x + spanX <= CELL_COUNT_X; x++) {
                    if (getObjectAt(slotType, wall, x, y, spanX, spanY, ignore) == null
                            && (taken == null || !overlaps(slotType, taken, wall, x, y, spanX, spanY))) {
                        ObjectInfo.ObjectSlot slot = new ObjectInfo.ObjectSlot();
                        slot.mVesselID = getObjectInfo().mID;
                        // The loop gives 0 for the ground, matching what hitSlot sets there.
                        slot.mSlotIndex = wall;
                        slot.mStartX = x;
                        slot.mStartY = y;
                        slot.mSpanX = spanX;
                        slot.mSpanY = spanY;
                        return slot;
                    }
                }
            }
        }
        return null;
    }

    /** Every object of the slot type (but ignore) that covers part of the cells. */
    List<NormalObject> getObjectsAt(int slotType, int face, int x, int y, int spanX, int spanY, NormalObject ignore) {
        List<NormalObject> found = new ArrayList<NormalObject>();
        for (SEObject child : getChildObjects()) {
            // Only objects of the same slot type compete; the object ignore, usually the one being
            // moved, is left out.
            if (child instanceof NormalObject && child != ignore
                    && ((NormalObject) child).getObjectInfo().mSlotType == slotType
                    && overlaps(slotType, ((NormalObject) child).getObjectInfo().mObjectSlot, face, x, y, spanX, spanY)) {
                found.add((NormalObject) child);
            }
        }
        return found;
    }

    /** The object of the slot type (but ignore) that covers part of the cells, or null. */
    NormalObject getObjectAt(int slotType, int face, int x, int y, int spanX, int spanY, NormalObject ignore) {
        List<NormalObject> found = getObjectsAt(slotType, face, x, y, spanX, spanY, ignore);
        // Returns the first in child order when several objects cover the cells.
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean overlaps(int slotType, ObjectInfo.ObjectSlot s, int face, int x, int y, int spanX, int spanY) {
        // The ground has one face, so only walls compare indexes; the cell ranges are half-open: a
        // slot starting at 1 with span 2 covers 1 and 2, so x = 3 does not touch it.
        return (slotType == SLOT_TYPE_GROUND || s.mSlotIndex == face) && x < s.mStartX + s.mSpanX
                && s.mStartX < x + spanX && y < s.mStartY + s.mSpanY && s.mStartY < y + spanY;
    }

    /** The picture of the wall: the house model's image "<model>_wall<index>". */
    private String getWallImageName(int wallIndex) {
        return getObjectInfo().mName + "_wall" + wallIndex;
    }

    /** Where a picture that the user chose for an image of the house is saved. */
    private String getImageSavePath(String imageName) {
        // Saved under the app's files directory, as house/<image name>.jpg.
        return new File(getContext().getFilesDir(), "house/" + imageName + ".jpg").getPath();
    }

    @Override
    public void onChangeImage(String imageName, String imageKey) {
        // Only the model info records the new path under its key.
        getObjectInfo().mModelInfo.updateImageNewPath(imageName, imageKey);
    }

    @Override
    public void onResetImage(String imageName) {
        ModelInfo.ImageItem item = getObjectInfo().mModelInfo.mImageInfo.getImageItem(imageName);
        if (item != null) {
            // The new path goes back to the first path, the item is saved, and House$12 loads that
            // picture again; an unknown image name does nothing.
            item.mNewPath = item.mPath;
            getObjectInfo().mModelInfo.updateImageItem(item);
            new House$12(this, getScene(), item.mPath, imageName).execute();
        }
    }

    /** Puts the pictures of a wallpaper pack on the walls and the ground. */
    public void applyWallPaper(ArrayList<WallPaperItem> wallPaperItems, String paperId) {
        // The work runs on the load thread, not the caller's.
        SELoadResThread.getInstance().process(new House$13(this, wallPaperItems, paperId));
    }

    /** The objects showing a shortcut to the address. */
    public static List<NormalObject> getItemsByUri(House house, String uri) {
        List<NormalObject> items = new ArrayList<NormalObject>();
        for (SEObject child : house.getChildObjects()) {
            // uri is the receiver of equals, so it must not be null, while an object without a
            // shortcut address just does not match.
            if (child instanceof NormalObject && uri.equals(((NormalObject) child).getObjectInfo().mShortcutUrl)) {
                items.add((NormalObject) child);
            }
        }
        return items;
    }

    /** Adds a shortcut to the address, with its title and icon, on a free slot of the walls. */
    public void addShortcut(String uri, String title, Bitmap icon) {
        // House$9 does the work at once, on the caller's thread.
        new House$9(this, uri, title, icon).run();
    }

    /** Takes away the shortcuts to the address. */
    public void removeShortcuts(String uri) {
        new HouseRemoveItemsCommand(this, getScene(), uri).execute();
    }

    /** A tap on the house brings the view back to the walls. */
    public static void access$200(House house) {
        // Only moves when the sight value is not 0; at 0 the tap does nothing.
        if (house.getHomeScene().getSightValue() != 0) {
            house.getHomeScene().moveToWallSight(null);
        }
    }

    public static void access$800(House house, float angle, boolean rememberWall) {
        house.setRotateAngle(angle, rememberWall);
    }

    public static String getImageName(House house) {
        // The ground picture's name is the model name with "_ground" added.
        return house.getObjectInfo().mName + "_ground";
    }

    public static String getSavePath(House house, int index) {
        return house.getImageSavePath(getImageName(house));
    }

    public static String access$000(House house) {
        return getImageName(house);
    }

    public static String access$100(House house, int index) {
        return getSavePath(house, index);
    }

    /** A wall picture is cropped to the wall's proportions and saved at 512 pixels wide. */
    public static int access$300(House house) {
        return CELL_COUNT_X;
    }

    public static int access$400(House house) {
        return CELL_COUNT_Y;
    }

    public static int access$500(House house) {
        return 512;
    }

    public static int access$600(House house) {
        // The height keeps the grid's ratio: 512 * 4 / 4 = 512, so a wall picture comes out 512 x
        // 512.
        return 512 * CELL_COUNT_Y / CELL_COUNT_X;
    }

    public static String access$700(House house, int wallIndex) {
        return house.getImageSavePath(house.getWallImageName(wallIndex));
    }

    public static List<String> access$1000(House house) {
        // Names come in wall order 0 to 3, as getWallImageName builds them.
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < WALL_NUM; i++) {
            names.add(house.getWallImageName(i));
        }
        return names;
    }

    /** Loads the item's picture off the scene's thread and shows it. */
    public static void access$1100(House house, ModelInfo.ImageItem imageItem) {
        SELoadResThread.getInstance().process(new House$14(house, imageItem));
    }
}
