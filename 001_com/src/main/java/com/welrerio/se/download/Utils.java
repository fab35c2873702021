/*
 * Finds the downloaded wallpaper packs in the app's internal storage and turns one pack's folder
 * into WallPaperItems. It also lists the packs in a dialog, and a choice goes to the house's
 * applyWallPaper together with the pack id. getWallpaperDir is the one root that both other
 * methods build on.
 */
package com.welrerio.se.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The downloaded wallpaper packs: each is a folder files/wallpapers/<paper id> holding
 * wall0.jpg ... wall3.jpg and ground.jpg (any of them).
 */
public class Utils {
    /**
     * Only builds the path; nothing here creates the folder, so it may not exist yet.
     */
    public static File getWallpaperDir(Context context) {
        return new File(context.getFilesDir(), "wallpapers");
    }

    /** The pictures of the pack. */
    public static ArrayList<WallPaperItem> getWallPaperItems(Context context, String paperId) {
        ArrayList<WallPaperItem> items = new ArrayList<WallPaperItem>();
        File dir = new File(getWallpaperDir(context), paperId);
        // There is no upper bound: wall pictures are read from 0 upward and the loop stops at the
        // first missing number, so with wall0 and wall2 but no wall1 only wall0 comes back; a
        // missing pack folder gives an empty list.
        for (int i = 0; ; i++) {
            File wall = new File(dir, "wall" + i + ".jpg");
            if (!wall.exists()) {
                break;
            }
            items.add(new WallPaperItem(WallPaperItem.WallPaperType.WALLPAPER, i, wall.getPath()));
        }
        File ground = new File(dir, "ground.jpg");
        if (ground.exists()) {
            // The ground picture always comes last and always has index 0.
            items.add(new WallPaperItem(WallPaperItem.WallPaperType.GROUNDPAPER, 0, ground.getPath()));
        }
        return items;
    }

    /** Lists the downloaded packs, the applied one checked; choosing one puts it on the house. */
    public static void showWallpapers(Activity activity) {
        // list() gives null when the folder is missing or is not a directory, and that case is
        // treated like an empty folder.
        String[] packs = getWallpaperDir(activity).list();
        if (packs == null || packs.length == 0) {
            new AlertDialog.Builder(activity).setMessage(R.string.no_wallpapers).setPositiveButton(R.string.ok, null).show();
            return;
        }
        // Sorting fixes the order shown; ids wraps this same array, so an index in the dialog, in
        // ids and in packs names the same pack.
        Arrays.sort(packs);
        List<String> ids = Arrays.asList(packs);
        // indexOf gives -1 when no pack is applied or the applied one is gone, which leaves no row
        // checked.
        new AlertDialog.Builder(activity).setTitle(R.string.change_picture)
                .setSingleChoiceItems(packs, ids.indexOf(HomeUtils.getAppliedPaper(activity)), (dialog, which) -> {
                    dialog.dismiss();
                    // The pack's folder is read only now, on the click.
                    HomeManager.getInstance().getHomeScene().getHouse()
                            .applyWallPaper(getWallPaperItems(activity, packs[which]), packs[which]);
                }).show();
    }
}
