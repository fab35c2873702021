/*
 * For each item of type 0, this looks up its launch count by short component name and copies it
 * onto the item. If there is no row, it inserts one with count 0. After the loop it calls the
 * optional finish callback.
 */
package com.welrerio.se.home3d;

import android.content.ContentValues;
import android.database.Cursor;

import com.welrerio.se.shortcut.ItemInfo;

import java.util.List;

public class ApplicationMenu$20 implements Runnable {
  public static final long serialVersionUID = 0L;
  public final ApplicationMenu menu;
  public final List<ItemInfo> apps;
  public final Runnable finish;

  public ApplicationMenu$20(ApplicationMenu menu, List apps, Runnable finish) {
    this.menu = menu;
    this.apps = apps;
    this.finish = finish;
  }

  public void run() {
    for (ItemInfo item : this.apps) {
      if (item.mItemType == 0) {
        String where = "componentName=?";
        String[] whereArgs = { item.getComponentName().toShortString() };
        String[] proj = { "launchercount" };
        Cursor cr = this.menu.getContext().getContentResolver().query(ProviderUtils.AppsDrawerColumns.CONTENT_URI, proj, where, whereArgs, null);
        if (cr != null) {
          if (cr.moveToFirst())
            item.mLaunchCount = cr.getInt(0);
          else {
            ContentValues cv = new ContentValues();
            cv.put("componentName", item.getComponentName().toShortString());
            cv.put("launchercount", 0);
            this.menu.getContext().getContentResolver().insert(ProviderUtils.AppsDrawerColumns.CONTENT_URI, cv);
          }
          cr.close();
        }
      }
    }
    // This runs after every query, even when some queries returned a null cursor.
    if (this.finish != null)
      this.finish.run();
  }
}
