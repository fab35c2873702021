package com.welrerio.se.widget3d;

import com.welrerio.se.download.WallPaperItem;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.ModelInfo;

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
    public float mCellWidth = 160;
    public float mCellHeight = 160;
    private VesselLayer mVesselLayer;

    public House(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    public VesselLayer getVesselLayer() {
        if (mVesselLayer == null) {
            mVesselLayer = new VesselLayer(getHomeScene(), this);
        }
        return mVesselLayer;
    }

    /**
     * Gives the model a part for each wall and the ground: a long press on one lets the user
     * change its picture.
     */
    @Override
    public void initStatus() {
        super.initStatus();
        SEObject model = getModelComponenet();
        if (model == null || model.findChild(getImageName(this)) != null) {
            return;
        }
        for (int i = 0; i < WALL_NUM; i++) {
            SEObject wall = new SEObject(getScene(), getWallImageName(i), i);
            wall.setOnLongClickListener(new House$3(this, getWallImageName(i), i));
            model.addChild(wall, true);
        }
        SEObject ground = new SEObject(getScene(), getImageName(this));
        ground.setOnLongClickListener(new HouseTouchListener(this));
        model.addChild(ground, true);
    }

    /** Turns to the theme's wall and puts every object at its slot. */
    @Override
    public void onLoadFinished() {
        setUserRotate(new SERotate(-getHomeSceneInfo().getThemeInfo().mCurrentWallIndex * 360f / WALL_NUM, 0, 0, 1));
        for (SEObject child : getChildObjects()) {
            if (child instanceof NormalObject) {
                placeChild((NormalObject) child);
            }
        }
    }

    /** The wall that faces the camera. */
    public int getWallNearestIndex() {
        int index = Math.round(-getUserRotate().getAngle() * WALL_NUM / 360f) % WALL_NUM;
        return index < 0 ? index + WALL_NUM : index;
    }

    /** Sets the object where its slot is: on its wall, or on the ground. */
    void placeChild(NormalObject obj) {
        ObjectInfo.ObjectSlot slot = obj.getObjectInfo().mObjectSlot;
        float u = (slot.mStartX + slot.mSpanX / 2f - CELL_COUNT_X / 2f) * mCellWidth;
        float v = (CELL_COUNT_Y / 2f - slot.mStartY - slot.mSpanY / 2f) * mCellHeight;
        if (obj.getObjectInfo().mSlotType == SLOT_TYPE_WALL) {
            float angle = slot.mSlotIndex * 360f / WALL_NUM;
            double a = Math.toRadians(angle);
            float z = (CELL_COUNT_Y - slot.mStartY - slot.mSpanY / 2f) * mCellHeight;
            obj.setUserTranslate(new SEVector3f((float) (u * Math.cos(a) - WALL_DISTANCE * Math.sin(a)),
                    (float) (u * Math.sin(a) + WALL_DISTANCE * Math.cos(a)), z));
            obj.setUserRotate(new SERotate(angle, 0, 0, 1));
        } else if (obj.getObjectInfo().mSlotType == SLOT_TYPE_GROUND) {
            obj.setUserTranslate(new SEVector3f(u, v, 0));
        }
    }

    /**
     * A free slot of spanX x spanY cells on the walls, the facing wall first, or null when every
     * wall is full.
     */
    ObjectInfo.ObjectSlot findFreeWallSlot(int spanX, int spanY) {
        int first = getWallNearestIndex();
        for (int w = 0; w < WALL_NUM; w++) {
            int wall = (first + w) % WALL_NUM;
            for (int y = 0; y + spanY <= CELL_COUNT_Y; y++) {
                for (int x = 0; x + spanX <= CELL_COUNT_X; x++) {
                    if (isFree(wall, x, y, spanX, spanY)) {
                        ObjectInfo.ObjectSlot slot = new ObjectInfo.ObjectSlot();
                        slot.mVesselID = getObjectInfo().mID;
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

    private boolean isFree(int wall, int x, int y, int spanX, int spanY) {
        for (SEObject child : getChildObjects()) {
            if (!(child instanceof NormalObject) || ((NormalObject) child).getObjectInfo().mSlotType != SLOT_TYPE_WALL) {
                continue;
            }
            ObjectInfo.ObjectSlot s = ((NormalObject) child).getObjectInfo().mObjectSlot;
            if (s.mSlotIndex == wall && x < s.mStartX + s.mSpanX && s.mStartX < x + spanX
                    && y < s.mStartY + s.mSpanY && s.mStartY < y + spanY) {
                return false;
            }
        }
        return true;
    }

    /** The picture of the wall: the house model's image "<model>_wall<index>". */
    private String getWallImageName(int wallIndex) {
        return getObjectInfo().mName + "_wall" + wallIndex;
    }

    /** Where a picture that the user chose for an image of the house is saved. */
    private String getImageSavePath(String imageName) {
        return new File(getContext().getFilesDir(), "house/" + imageName + ".jpg").getPath();
    }

    @Override
    public void onChangeImage(String imageName, String imageKey) {
        getObjectInfo().mModelInfo.updateImageNewPath(imageName, imageKey);
    }

    @Override
    public void onResetImage(String imageName) {
        ModelInfo.ImageItem item = getObjectInfo().mModelInfo.mImageInfo.getImageItem(imageName);
        if (item != null) {
            item.mNewPath = item.mPath;
            getObjectInfo().mModelInfo.updateImageItem(item);
            new House$12(this, getScene(), item.mPath, imageName).execute();
        }
    }

    /** Puts the pictures of a wallpaper pack on the walls and the ground. */
    public void applyWallPaper(ArrayList<WallPaperItem> wallPaperItems, String paperId) {
        SELoadResThread.getInstance().process(new House$13(this, wallPaperItems, paperId));
    }

    public static String getImageName(House house) {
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
        return 512 * CELL_COUNT_Y / CELL_COUNT_X;
    }

    public static String access$700(House house, int wallIndex) {
        return house.getImageSavePath(house.getWallImageName(wallIndex));
    }

    public static List<String> access$1000(House house) {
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
