/*
 * Builds and drives the drawer as scene objects. mBusy and HomeScene status 1 gate the entry
 * points: show needs the drawer idle and that status clear, and turnPage needs it idle and that
 * status set. layoutItems derives every size from the scene size and the camera's field of view,
 * and arrangePreviews turns the sorted mPreviews list into places on the ring, so sizes have to
 * exist before previews are placed. The static helpers and access methods are how the numbered
 * helper classes reach the private state.
 */
package com.welrerio.se.home3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SETranslateAnimation;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;
import com.welrerio.se.widget3d.AppObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app drawer. Its previews (one for each app) stand on a ring, page after page, under the
 * root node; the drawer turns the ring to show a page. Over the previews: the background, the
 * dock (close, search, More) and, while the ring turns, the cylinder. HomeScene opens it
 * (show) and closes it (hide); it follows LauncherModel's app list as an AppCallBack.
 */
public class ApplicationMenu extends SEObject implements LauncherModel.AppCallBack {
    /**
     * Sixteen previews make a page: four columns by four rows.
     */
    static final int COLUMNS = 4;
    static final int ROWS = 4;
    /** Frames of the show, hide and page-turn animations. */
    static final int ANIMATION_TIMES = 8;
    /**
     * The private preferences file and key that keep mSortType between runs.
     */
    static final String PREFS = "app_menu";
    static final String PREF_SORT = "sort_type";
    /** The sort orders (the sort_apps_types array): by name, most used first. */
    static final int SORT_BY_NAME = 0;
    static final int SORT_BY_USE = 1;

    HomeScene mHomeScene;
    /**
     * Chooses how bindAllPackages finishes and is what isMyAppsLoaded returns; only access$102
     * sets it.
     */
    boolean mMenuReady;
    boolean mUpdatePending;
    /**
     * Set by show and hide, and cleared only through setAnimating, setBusy or access$202; while it
     * is true, show and turnPage do nothing.
     */
    boolean mBusy;
    /** 2: previews start no drag and the page is not kept on closing; nothing sets it yet. */
    int mMode;
    /**
     * Copied from the scene by refreshMenu; the page hints are placed from them.
     */
    int mSceneWidth, mSceneHeight;
    /** The background: a plane behind the ring. */
    SEObject mBackground;
    /** The root of the ring of previews (and of the cylinder). */
    SEObject mRootNode;
    /**
     * The background's transform: computed by layoutItems and copied onto the background by
     * refreshMenu.
     */
    SETransParas mBaseTrans = new SETransParas();
    /**
     * Height and offset both become the scene height; the offset is also the ring's radius in
     * arrangePreviews.
     */
    float mMenuHeight, mMenuOffset, mPreviewDepth;
    float mPreviewWidth, mPreviewHeight;
    /** The ring's turn in degrees (page p shows at p times the page angle). */
    float mAngle, mRotationAngle, mLastAngle;
    PreViewCylinder mPreViewCylinder;
    DocMenuGroup mDocMenuGroup;
    SETranslateAnimation mDocAnimation;
    /**
     * Replaced by a new LayoutCommand on every page turn and read back through access$2600.
     */
    SECommand mLayoutCommand;
    /** The page hints: the previous page, this page, the next page. */
    SEObject mHintPrev, mHintPage, mHintNext;
    /**
     * Sorted in place by arrangePreviews; a preview's index here is its slot, page index times 16
     * plus its cell.
     */
    final List<PreViewObject> mPreviews = new ArrayList<PreViewObject>();
    final SEObject.OnTouchListener mDragStartListener = new ApplicationMenu$1(this);
    AppSearchPane mSearchPane;
    /**
     * SORT_BY_NAME or SORT_BY_USE.
     */
    int mSortType;
    MoreMenuDialog mMoreMenuDialog;
    MoreMenuAdapter mMoreMenuAdapter;
    AlertDialog mSortDialog;

    public ApplicationMenu(HomeScene scene) {
        super(scene, "ApplicationMenu");
        mHomeScene = scene;
        mBackground = new SEObject(scene, "AppMenuBackground");
        mRootNode = new SEObject(scene, "AppMenuRoot");
        addChild(mBackground, true);
        addChild(mRootNode, true);
        setVisible(false);
        // Loading the saved order here means the first arrangement already uses it.
        loadSortType();
    }

    // ---- LauncherModel.AppCallBack (on LauncherModel's worker thread) ----

    /** The app list has (re)loaded: the launch counts are read, then the previews made. */
    @Override
    public void bindAllPackages() {
        List<ItemInfo> apps = LauncherModel.getInstance().getAllApps();
        // Which finish runs depends on whether the drawer was built before: $16 if mMenuReady,
        // else $21; either way $20 runs first on UpdateDBThread with the same list.
        Runnable finish = mMenuReady ? new ApplicationMenu$16(this, true, apps) : new ApplicationMenu$21(this, apps);
        UpdateDBThread.getInstance().process(new ApplicationMenu$20(this, apps, finish));
    }

    @Override
    public void bindAppsAdded(List<ItemInfo> apps) {
        // Added apps go through the same $20 step on UpdateDBThread, with $12 as its finish.
        UpdateDBThread.getInstance().process(new ApplicationMenu$20(this, apps, new ApplicationMenu$12(this, apps)));
    }

    @Override
    public void bindAppsRemoved(List<ItemInfo> apps) {
        // $14 is built with the scene and executed, while bindAppsUpdated runs $15 directly on the
        // calling thread.
        new ApplicationMenu$14(this, getScene(), apps).execute();
    }

    @Override
    public void bindAppsUpdated(List<ItemInfo> apps) {
        new ApplicationMenu$15(this, apps).run();
    }

    // ---- open, close, turn ----

    /** Opens the drawer: the desk goes, the ring zooms in, then the dock slides in. */
    public void show() {
        // A show while another is under way, or while status 1 is already set, returns here.
        if (mBusy || mHomeScene.getStatus(1)) {
            return;
        }
        // Both flags are set before animations are stopped, so calls that arrive in the meantime
        // are turned away.
        mBusy = true;
        mHomeScene.setStatus(1, true);
        // The ring comes back at the angle stored through access$2402.
        mAngle = mLastAngle;
        stopAllAnimation(new ApplicationMenu$3(this));
    }

    /** Closes the drawer (with its search pane), then l. */
    public void hide(boolean animate, SEAnimFinishListener l) {
        // hide does not check mBusy, so it can cut into a show or a page turn; running animations
        // are stopped first, with $11 as their finish.
        stopAllAnimation(new ApplicationMenu$11(this));
        mBusy = true;
        // The scene's touches stop going to the drawer at once, before any animation.
        setMenuActive(false);
        if (mSearchPane != null) {
            // The field is cleared first so a later hide does not remove the pane twice; the
            // UI-thread lambda removes the local copy from the workspace.
            AppSearchPane pane = mSearchPane;
            mSearchPane = null;
            SESceneManager.getInstance().runInUIThread(() -> HomeManager.getInstance().getWorkSpace().removeView(pane));
        }
        ApplicationMenu$7 finish = new ApplicationMenu$7(this, l);
        if (!animate) {
            // Without animation, finish ($7, built with l) runs at once on this thread.
            finish.onAnimationfinish();
            return;
        }
        SEVector3f scale = mRootNode.getUserScale().clone();
        SEVector3f location = mRootNode.getUserTranslate().clone();
        // With no dock yet, both dock points start at the origin.
        SEVector3f dockFrom = mDocMenuGroup == null ? new SEVector3f() : mDocMenuGroup.getUserTranslate().clone();
        // The dock's second point lies 5% of the dock width further along -z: a 300 px dock gives
        // 15 units.
        SEVector3f dockTo = dockFrom.add(new SEVector3f(0, 0, -dockWidth() * 0.05f));
        // $6 gets the root's half scale and current scale, its location twice (so the root does
        // not move), and the two dock points.
        SEEmptyAnimation a = new ApplicationMenu$6(this, getScene(), 0, 1, ANIMATION_TIMES, scale.mul(0.5f), scale,
                location, location, dockTo, dockFrom);
        a.setAnimFinishListener(finish);
        a.execute();
    }

    /** Turns the ring by pages (a fling: -1 back, 1 on), as far as there are pages. */
    public void turnPage(int pages) {
        if (mBusy || !mHomeScene.getStatus(1)) {
            return;
        }
        // The target is clamped to the pages there are: with 40 apps (3 pages), a fling on from
        // page 2 stays on page 2, and a fling back from page 0 stays on page 0.
        int page = Math.max(0, Math.min(getPageCount() - 1, getCurrentPage() + pages));
        if (mPreViewCylinder != null) {
            // The cylinder is shown fully opaque for the turn.
            mPreViewCylinder.setVisible(true);
            mPreViewCylinder.setAlpha(1);
        }
        mUpdatePending = true;
        mLayoutCommand = new LayoutCommand();
        // $8 gets the target angle and the current one: with 3 pages, page 2 is at 180 degrees (2
        // × 90).
        SEEmptyAnimation a = new ApplicationMenu$8(this, getScene(), 0, 1, ANIMATION_TIMES, page * getPageAngle(), mAngle);
        a.setAnimFinishListener(new ApplicationMenu$9(this));
        a.execute();
    }

    public void rotateMenu(float angle) {
        // mAngle keeps the unwrapped value; only the applied rotation is rounded to whole degrees
        // and wrapped, so -90.4 becomes -90 and then 270.
        mAngle = angle;
        mRotationAngle = computeAngle(Math.round(angle));
        // The root turns about the z axis; setUserTransParas applies the changed rotation.
        mRootNode.getUserTransParas().mRotate.set(mRotationAngle, 0, 0, 1);
        mRootNode.setUserTransParas();
    }

    /** The angle in [0, 360). */
    public float computeAngle(int angle) {
        // Java's % keeps the sign, hence the added 360 and the second %: -90 gives 270 and 450
        // gives 90.
        return ((angle % 360) + 360) % 360;
    }

    int getPageCount() {
        // Rounds up, but never below one page: 0 apps give 1, 16 give 1, 17 give 2.
        return Math.max(1, (mPreviews.size() + COLUMNS * ROWS - 1) / (COLUMNS * ROWS));
    }

    float getPageAngle() {
        // There are at least four divisions, so a page spans at most 90 degrees; with 6 pages each
        // spans 60 and the pages go all round.
        return 360f / Math.max(4, getPageCount());
    }

    int getCurrentPage() {
        // Rounds to the nearest page: 100 degrees with 90-degree pages is page 1.
        return Math.round(mAngle / getPageAngle());
    }

    /** Lays the drawer out again on the GL thread ($2). */
    class LayoutCommand extends SECommand {
        LayoutCommand() {
            super(ApplicationMenu.this.getScene());
        }

        @Override
        public void run() {
            new ApplicationMenu$2(ApplicationMenu.this).run();
        }
    }

    // ---- layout ----

    /** Sizes the ring, the previews and the background for a scene of w x h, and places the previews. */
    public void layoutItems(int w, int h) {
        mMenuHeight = h;
        mMenuOffset = h;
        // Each preview takes a fifth of the width and of the height, which leaves room around the
        // 4 x 4 grid: 720 x 1280 gives 144 x 256 and a depth of 1024.
        mPreviewWidth = w / (COLUMNS + 1f);
        mPreviewHeight = h / (ROWS + 1f);
        mPreviewDepth = ROWS * mPreviewHeight;
        // d is the distance at which a plane h high fills the camera's vertical field of view,
        // given in degrees.
        float d = (float) (h / (2 * Math.tan(Math.toRadians(getCamera().getFov()) / 2)));
        // With a 90-degree view and h of 1280, d is 640 and s is 0.1 × (640 + 3840) / 640 = 0.7.
        float s = 0.1f * (d + 3 * mMenuHeight) / d;
        // The background goes where getScreenLocation puts s, at scale s.
        mBaseTrans.mTranslate = getCamera().getScreenLocation(s);
        mBaseTrans.mScale = new SEVector3f(s, s, s);
        // Previews are placed afresh with the new sizes.
        arrangePreviews(this);
    }

    /** The ring's place in front of the camera. */
    SEVector3f rootLocation() {
        // The same distance as in layoutItems (PI × fov / 360 is half the view in radians) plus
        // mMenuOffset, times 0.1: 90 degrees and h of 1280 give 0.1 × (640 + 1280) = 192 along y
        // from the camera.
        float f = 0.1f * (float) (mMenuHeight / (2.0 * Math.tan(Math.PI * getCamera().getFov() / 360.0)) + mMenuOffset);
        return new SEVector3f(0, f, 0).add(getCamera().getLocation());
    }

    int dockWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.docmenu_width);
    }

    /** The previews show and the page hints follow the page shown. */
    public void updateMenuItems() {
        setPreviewsVisible(this, true);
        // Page hints show only while status 1 is set.
        setHintVisible(this, mHomeScene.getStatus(1));
    }

    public void setMenuShown(boolean shown) {
        // Only the ring changes; the background keeps its visibility.
        mRootNode.setVisible(shown);
    }

    /** While active, the scene's touches go to the drawer. */
    public void setMenuActive(boolean active) {
        if (active) {
            getScene().setTouchDelegate(this);
        } else if (getScene().getTouchDelegate() == this) {
            getScene().removeTouchDelegate();
        }
    }

    /** Makes a preview of every app, in place of the ones there were. */
    public void addAppsToMenu(List<ItemInfo> apps) {
        for (PreViewObject preview : mPreviews) {
            // Old previews leave the root before the list is cleared, so none are left behind in
            // the scene.
            mRootNode.removeChild(preview, true);
        }
        mPreviews.clear();
        for (ItemInfo item : apps) {
            if (item.mItemType == 0) {
                // Sizes come from the last layoutItems, truncated to int; before any layout they
                // are 0. Each new preview queues its own icon load.
                mPreviews.add(new PreViewObject(getScene(), item.getPreviewName(), item, (int) mPreviewWidth,
                        (int) mPreviewHeight, null));
            }
        }
        arrangePreviews(this);
    }

    // ---- the static helpers the drawer's classes call ----

    public static HomeScene getHomeScene(ApplicationMenu menu) {
        return menu.mHomeScene;
    }

    /** The scene, which hides and shows its desk. */
    public static HomeScene getDesk(ApplicationMenu menu) {
        return menu.mHomeScene;
    }

    /** Lays the ring out in front of the camera, then zooms it in; the dock follows ($5). */
    public static void refreshMenu(ApplicationMenu menu) {
        // The scene size is read on every refresh, so a changed size is laid out afresh.
        menu.mSceneWidth = menu.getScene().getSceneWidth();
        menu.mSceneHeight = menu.getScene().getSceneHeight();
        menu.layoutItems(menu.mSceneWidth, menu.mSceneHeight);
        menu.mBackground.getUserTransParas().set(menu.mBaseTrans);
        menu.mBackground.setUserTransParas();
        // Reapplies the current angle to the root.
        menu.rotateMenu(menu.mAngle);
        menu.setMenuShown(true);
        menu.updateMenuItems();
        SEVector3f scale = new SEVector3f(0.1f, 0.1f, 0.1f);
        SEVector3f location = menu.rootLocation();
        // $4 gets scale 0.1 and its half, and the root location twice so the ring does not move;
        // $5 runs when it ends.
        SEEmptyAnimation a = new ApplicationMenu$4(menu, menu.getScene(), 0, 1, ANIMATION_TIMES, scale,
                scale.mul(0.5f), location, location);
        a.setAnimFinishListener(new ApplicationMenu$5(menu));
        a.execute();
        // Touches go to the drawer from the start of the animation, not its end.
        menu.setMenuActive(true);
    }

    public static SEObject getRootNode(ApplicationMenu menu) {
        return menu.mRootNode;
    }

    public static SEObject getBackground(ApplicationMenu menu) {
        return menu.mBackground;
    }

    public static void setAnimating(ApplicationMenu menu, boolean animating) {
        // setAnimating and setBusy both write the same mBusy.
        menu.mBusy = animating;
    }

    public static void setBusy(ApplicationMenu menu, boolean busy) {
        menu.mBusy = busy;
    }

    public static void setPreViewCylinder(ApplicationMenu menu, PreViewCylinder cylinder) {
        menu.mPreViewCylinder = cylinder;
    }

    public static PreViewCylinder getPreViewCylinder(ApplicationMenu menu) {
        return menu.mPreViewCylinder;
    }

    /** The cylinder shown while the ring turns. */
    public static PreViewCylinder getMenuPanel(ApplicationMenu menu) {
        // The same object as getPreViewCylinder.
        return menu.mPreViewCylinder;
    }

    public static float getMenuHeight(ApplicationMenu menu) {
        return menu.mMenuHeight;
    }

    public static float getPreviewDepth(ApplicationMenu menu) {
        return menu.mPreviewDepth;
    }

    public static void setDocMenuGroup(ApplicationMenu menu, DocMenuGroup group) {
        menu.mDocMenuGroup = group;
    }

    public static DocMenuGroup getDocMenuGroup(ApplicationMenu menu) {
        return menu.mDocMenuGroup;
    }

    public static void setTranslateAnimation(ApplicationMenu menu, SETranslateAnimation animation) {
        menu.mDocAnimation = animation;
    }

    public static SETranslateAnimation getTranslateAnimation(ApplicationMenu menu) {
        return menu.mDocAnimation;
    }

    public static boolean isMyAppsLoaded(ApplicationMenu menu) {
        return menu.mMenuReady;
    }

    public static float getPreviewWidth(ApplicationMenu menu) {
        return menu.mPreviewWidth;
    }

    public static float getPreviewHeight(ApplicationMenu menu) {
        return menu.mPreviewHeight;
    }

    public static List<PreViewObject> getPreviewObjects(ApplicationMenu menu) {
        return menu.mPreviews;
    }

    /** Sorts the previews in the sort order and stands them on the ring, page after page. */
    public static void arrangePreviews(ApplicationMenu menu) {
        if (menu.mSortType == SORT_BY_USE) {
            // Higher mLaunchCount comes first; equal counts fall back to the name, ignoring case.
            Collections.sort(menu.mPreviews, (a, b) -> b.getItemInfo().mLaunchCount != a.getItemInfo().mLaunchCount
                    ? b.getItemInfo().mLaunchCount - a.getItemInfo().mLaunchCount : a.mLabel.compareToIgnoreCase(b.mLabel));
        } else {
            Collections.sort(menu.mPreviews, (a, b) -> a.mLabel.compareToIgnoreCase(b.mLabel));
        }
        float pageAngle = menu.getPageAngle();
        for (int i = 0; i < menu.mPreviews.size(); i++) {
            PreViewObject preview = menu.mPreviews.get(i);
            // cell is the place on its page, 0 to 15, filled row by row.
            int cell = i % (COLUMNS * ROWS);
            // Page p sits at -p page angles, so turning the root by +p page angles brings it to
            // page 0's place.
            double a = Math.toRadians(-(i / (COLUMNS * ROWS)) * pageAngle);
            // Example with two pages (90 degrees each): preview 21 is page 1, cell 5, so x = (1 -
            // 1.5) × width, z = (1.5 - 1) × height, and a is -90 degrees.
            float x = (cell % COLUMNS - (COLUMNS - 1) / 2f) * menu.mPreviewWidth;
            float y = -menu.mMenuOffset;
            float z = ((ROWS - 1) / 2f - cell / COLUMNS) * menu.mPreviewHeight;
            // Rotates the point (x, -mMenuOffset) by a about the z axis, so every page stands
            // mMenuOffset from the axis; the preview is turned by the same angle.
            preview.setUserTranslate(new SEVector3f((float) (x * Math.cos(a) - y * Math.sin(a)),
                    (float) (x * Math.sin(a) + y * Math.cos(a)), z));
            preview.setUserRotate(new SERotate((float) Math.toDegrees(a), 0, 0, 1));
            // Previews already on the root are only moved.
            if (preview.getParent() != menu.mRootNode) {
                menu.mRootNode.addChild(preview, true);
            }
        }
    }

    public static void setPreviewsVisible(ApplicationMenu menu, boolean visible) {
        for (PreViewObject preview : menu.mPreviews) {
            preview.setVisible(visible);
        }
    }

    /** Shows the page hints (the previous and next ones only where there is such a page). */
    public static void setHintVisible(ApplicationMenu menu, boolean visible) {
        if (menu.mHintPage == null) {
            // Hints are made once, on the first call, from the scene size of that moment; later
            // calls only change their visibility.
            menu.mHintPrev = menu.addHint("AppMenuHintPrev", -menu.mSceneWidth / 2f, 0);
            menu.mHintPage = menu.addHint("AppMenuHintPage", 0, -menu.mSceneHeight / 2f);
            menu.mHintNext = menu.addHint("AppMenuHintNext", menu.mSceneWidth / 2f, 0);
        }
        int page = menu.getCurrentPage();
        // Example: with 3 pages and page 0 shown, only the page hint and the next hint show.
        menu.mHintPrev.setVisible(visible && page > 0);
        menu.mHintPage.setVisible(visible);
        menu.mHintNext.setVisible(visible && page < menu.getPageCount() - 1);
    }

    SEObject addHint(String name, float x, float z) {
        SEObject hint = new SEObject(getScene(), name);
        hint.setUserTranslate(new SEVector3f(x, 0, z));
        // As children of the background, hints move with it.
        mBackground.addChild(hint, true);
        return hint;
    }

    // ---- sort order and the More menu ----

    void loadSortType() {
        // SORT_BY_NAME applies when nothing was saved.
        mSortType = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(PREF_SORT, SORT_BY_NAME);
    }

    void saveSortType() {
        // apply writes to disk in the background.
        getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(PREF_SORT, mSortType).apply();
    }

    /** Carries out a More-menu command. */
    void doCommand(int command) {
        // The sort and theme dialogs are built on the UI thread; an unknown command does nothing.
        if (command == MoreMenuAdapter.COMMAND_SORT) {
            SESceneManager.getInstance().runInUIThread(new ApplicationMenu$19(this));
        } else if (command == MoreMenuAdapter.COMMAND_SETTINGS) {
            HomeManager.getInstance().startActivity(new Intent(getContext(), SettingsActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (command == MoreMenuAdapter.COMMAND_THEMES) {
            SESceneManager.getInstance().runInUIThread(this::showThemes);
        }
    }

    /** The theme rows as a single-choice list, the applied one checked; a pick applies its theme. */
    void showThemes() {
        List<ThemeInfo> themes = new ArrayList<ThemeInfo>();
        // Rows come sorted by _id; a null cursor leaves the list empty.
        Cursor c = getContext().getContentResolver().query(ProviderUtils.ThemeColumns.CONTENT_URI, null, null, null, "_id");
        while (c != null && c.moveToNext()) {
            themes.add(ThemeInfo.CreateFromDB(c));
        }
        if (c != null) {
            c.close();
        }
        String[] names = new String[themes.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = themes.get(i).mName;
            // If several rows are applied, the last one wins; with none, -1 leaves no row checked.
            checked = themes.get(i).mIsApplied ? i : checked;
        }
        // The dialog is built on the GL activity; a pick dismisses it, then sets the theme and has
        // the scene change theme.
        new AlertDialog.Builder(SESceneManager.getInstance().getGLActivity()).setTitle(R.string.app_menu_themes)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    HomeManager.getInstance().setCurrentThemeInfo(themes.get(which));
                    mHomeScene.changeTheme();
                }).show();
    }

    // ---- accessors ----

    public static HomeScene access$000(ApplicationMenu menu) {
        return menu.mHomeScene;
    }

    public static boolean access$100(ApplicationMenu menu) {
        return menu.mMenuReady;
    }

    public static boolean access$102(ApplicationMenu menu, boolean ready) {
        return menu.mMenuReady = ready;
    }

    public static float access$1100(ApplicationMenu menu) {
        return menu.mAngle;
    }

    public static PreViewCylinder access$1400(ApplicationMenu menu) {
        return menu.mPreViewCylinder;
    }

    public static PreViewCylinder access$1402(ApplicationMenu menu, PreViewCylinder cylinder) {
        return menu.mPreViewCylinder = cylinder;
    }

    public static DocMenuGroup access$1600(ApplicationMenu menu) {
        return menu.mDocMenuGroup;
    }

    public static DocMenuGroup access$1602(ApplicationMenu menu, DocMenuGroup group) {
        return menu.mDocMenuGroup = group;
    }

    public static void access$1700(ApplicationMenu menu) {
        arrangePreviews(menu);
    }

    public static void access$1800(ApplicationMenu menu, boolean visible) {
        setPreviewsVisible(menu, visible);
    }

    public static void access$1900(ApplicationMenu menu, boolean visible) {
        setHintVisible(menu, visible);
    }

    public static boolean access$202(ApplicationMenu menu, boolean busy) {
        return menu.mBusy = busy;
    }

    public static int access$2300(ApplicationMenu menu) {
        return menu.mMode;
    }

    public static float access$2402(ApplicationMenu menu, float angle) {
        // Keeps the angle that show restores into mAngle.
        return menu.mLastAngle = angle;
    }

    public static void access$2500(ApplicationMenu menu, float angle) {
        menu.rotateMenu(angle);
    }

    public static SECommand access$2600(ApplicationMenu menu) {
        return menu.mLayoutCommand;
    }

    public static SEObject access$2700(ApplicationMenu menu) {
        return menu.mHintPrev;
    }

    public static SEObject access$2702(ApplicationMenu menu, SEObject hint) {
        return menu.mHintPrev = hint;
    }

    public static SEObject access$2800(ApplicationMenu menu) {
        return menu.mHintPage;
    }

    public static SEObject access$2802(ApplicationMenu menu, SEObject hint) {
        return menu.mHintPage = hint;
    }

    public static SEObject access$2900(ApplicationMenu menu) {
        return menu.mHintNext;
    }

    public static SEObject access$2902(ApplicationMenu menu, SEObject hint) {
        return menu.mHintNext = hint;
    }

    public static int access$300(ApplicationMenu menu) {
        return menu.mSceneWidth;
    }

    public static float access$3300(ApplicationMenu menu) {
        return menu.mPreviewHeight;
    }

    public static SEObject.OnTouchListener access$3500(ApplicationMenu menu) {
        return menu.mDragStartListener;
    }

    public static float access$3700(ApplicationMenu menu) {
        return menu.mPreviewWidth;
    }

    public static List<PreViewObject> access$4200(ApplicationMenu menu) {
        return menu.mPreviews;
    }

    public static void access$4300(ApplicationMenu menu, List<ItemInfo> apps) {
        menu.addAppsToMenu(apps);
    }

    public static AppSearchPane access$4600(ApplicationMenu menu) {
        return menu.mSearchPane;
    }

    public static AppSearchPane access$4602(ApplicationMenu menu, AppSearchPane pane) {
        return menu.mSearchPane = pane;
    }

    /** The dock's More button: the More menu opens. */
    public static void access$4700(ApplicationMenu menu) {
        SESceneManager.getInstance().runInUIThread(new ApplicationMenu$18(menu));
    }

    public static int access$4800(ApplicationMenu menu) {
        return menu.mSortType;
    }

    public static int access$4802(ApplicationMenu menu, int sortType) {
        // The new order takes effect at the next arrangePreviews; access$5400 saves it.
        return menu.mSortType = sortType;
    }

    public static MoreMenuDialog access$4900(ApplicationMenu menu) {
        return menu.mMoreMenuDialog;
    }

    public static MoreMenuDialog access$4902(ApplicationMenu menu, MoreMenuDialog dialog) {
        return menu.mMoreMenuDialog = dialog;
    }

    public static MoreMenuAdapter access$5000(ApplicationMenu menu) {
        return menu.mMoreMenuAdapter;
    }

    public static MoreMenuAdapter access$5002(ApplicationMenu menu, MoreMenuAdapter adapter) {
        return menu.mMoreMenuAdapter = adapter;
    }

    public static void access$5100(ApplicationMenu menu, int command) {
        menu.doCommand(command);
    }

    public static void access$5200(ApplicationMenu menu) {
        menu.loadSortType();
    }

    public static AlertDialog access$5300(ApplicationMenu menu) {
        return menu.mSortDialog;
    }

    public static AlertDialog access$5302(ApplicationMenu menu, AlertDialog dialog) {
        return menu.mSortDialog = dialog;
    }

    public static void access$5400(ApplicationMenu menu) {
        menu.saveSortType();
    }

    public static SEObject access$700(ApplicationMenu menu) {
        return menu.mBackground;
    }

    public static SEObject access$800(ApplicationMenu menu) {
        return menu.mRootNode;
    }

    // ---- the parts ----

    /** An app's preview: its icon (loaded off the GL thread); a tap starts the app, a long press drags it out. */
    public class PreViewObject extends SEObject {
        public final ApplicationMenu this$0 = ApplicationMenu.this;
        public final SEObject mIcon;
        private final ItemInfo mItemInfo;
        String mLabel;

        public PreViewObject(SEScene scene, String name, ItemInfo item, int width, int height, Object unused) {
            super(scene, name);
            mItemInfo = item;
            mIcon = new SEObject(scene, name + "_icon");
            // The icon plane is width by height, with y left at 1.
            mIcon.setUserScale(new SEVector3f(width, 1, height));
            addChild(mIcon, true);
            // Ties the icon object to the image key formed from its own name.
            SEObject.applyImage_JNI(mIcon.getName(), mIcon.getName() + "_imageKey");
            setOnClickListener(new ApplicationMenu$PreViewObject$3(this));
            setOnLongClickListener(new ApplicationMenu$PreViewObject$2(this));
            // Called last, so the label and the icon load start once the icon exists.
            update();
        }

        public ItemInfo getItemInfo() {
            return mItemInfo;
        }

        /** Takes the app's label and loads its icon again. */
        public void update() {
            PackageManager pm = getContext().getPackageManager();
            // The label is read again on every update, so a renamed app is picked up.
            mLabel = mItemInfo.getResolveInfo().loadLabel(pm).toString();
            // The icon is loaded off this thread by $5.
            SELoadResThread.getInstance().process(new ApplicationMenu$PreViewObject$5(this));
        }

        /** The app's icon as a bitmap. */
        Bitmap getIconBitmap() {
            Drawable icon = mItemInfo.getResolveInfo().loadIcon(getContext().getPackageManager());
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1,
            // hence the floor of 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
                    Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            return bitmap;
        }
    }

    /** The cylinder behind the previews, shown while the ring turns. */
    public class PreViewCylinder extends SEObject {
        public PreViewCylinder(SEScene scene, String name) {
            super(scene, name);
        }

        /** Goes after a few frames. */
        public void hide() {
            // Counts from 1 to 0 over ANIMATION_TIMES frames; $PreViewCylinder$1 runs at the end.
            SEEmptyAnimation a = new SEEmptyAnimation(getScene(), 1, 0, ANIMATION_TIMES);
            a.setAnimFinishListener(new ApplicationMenu$PreViewCylinder$1(this));
            a.execute();
        }
    }

    /** The dock: close, search and More. */
    public class DocMenuGroup extends SEObject {
        public final ApplicationMenu this$0 = ApplicationMenu.this;
        private final SEObject[] mItems;

        public DocMenuGroup(SEScene scene, String name) {
            super(scene, name);
            mItems = new SEObject[] {new SEObject(scene, "DocMenuClose"), new SEObject(scene, "DocMenuSearch"),
                new SEObject(scene, "DocMenuMore")};
            mItems[0].setOnClickListener(new ApplicationMenu$DocMenuGroup$2(this));
            mItems[1].setOnClickListener(new ApplicationMenu$DocMenuGroup$1(this));
            mItems[2].setOnClickListener(new ApplicationMenu$DocMenuGroup$3(this));
            for (SEObject item : mItems) {
                addChild(item, true);
            }
            updateItemPosition();
        }

        /** Spreads the three buttons over the dock's width. */
        public void updateItemPosition() {
            // The buttons sit at -step, 0 and +step around the dock's centre: a 300 px dock gives
            // -100, 0 and 100.
            float step = dockWidth() / 3f;
            for (int i = 0; i < mItems.length; i++) {
                mItems[i].setUserTranslate(new SEVector3f((i - 1) * step, 0, 0));
            }
        }
    }

    /** A long press on a search result: the drawer closes and the app is dragged into the house. */
    public class AppSearchPaneItemLongClickListener implements AppSearchPane.OnItemLongClickListener {
        public final ApplicationMenu this$0 = ApplicationMenu.this;

        @Override
        public void onItemLongClick(AppSearchPane.Item holder) {
            // The app object is made from the result's ItemInfo before either command runs.
            AppObject object = AppObject.create(mHomeScene, holder.mInfo);
            SETransParas start = new SETransParas();
            // The drag starts from where getScreenLocation puts 0.1, the same factor refreshMenu
            // scales the ring by.
            start.mTranslate = getCamera().getScreenLocation(0.1f);
            // The two commands execute in this order; the second gets the object, the result with
            // its press point, and that start.
            new ApplicationMenu$AppSearchPaneItemLongClickListener$1(this, getScene()).execute();
            new ApplicationMenu$AppSearchPaneItemLongClickListener$2(this, getScene(), object, holder, start).execute();
        }
    }
}
