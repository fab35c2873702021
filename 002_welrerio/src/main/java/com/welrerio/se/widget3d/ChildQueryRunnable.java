/*
 * Queries the content provider for records whose vesselID equals this vessel's ID, builds an
 * ObjectInfo from each row, and hands the list to a ChildLoadCommand that adds them as children.
 */
package com.welrerio.se.widget3d;

import android.database.Cursor;

import com.welrerio.se.home3d.ProviderUtils;

import java.util.ArrayList;
import java.util.List;

    public class ChildQueryRunnable implements Runnable {
        public static final long serialVersionUID = 0L;
        public final VesselObject vessel;
        public final Runnable finish;

        public ChildQueryRunnable(VesselObject vessel, Runnable finish) {
            this.vessel = vessel;
            this.finish = finish;
        }

        @Override
        public void run() {

            List<ObjectInfo> childrenObjectInfos = new ArrayList<ObjectInfo>();
            Cursor c = null;
            try {
                // The ID is joined into the selection text, so an ID of 7 gives vesselID=7.
                final String selection = "vesselID=" + vessel.getObjectInfo().mID;
                c = vessel.getContext()
                        .getContentResolver()
                        .query(ProviderUtils.ObjectInfoColumns.OBJECT_LEFT_JOIN_ALL, null, selection, null,
                                null);

                // A null cursor or an empty result leaves the list empty, which the load command
                // treats as a vessel with no children.
                if (c != null) {
                    if (c.moveToFirst()) {
                        do {
                            ObjectInfo info = ObjectInfo
                                    .CreateFromDB(c);
                            childrenObjectInfos.add(info);
                        } while (c.moveToNext());
                    }

                }

            } catch (IllegalStateException e) {
            } finally {
                // Closing in finally releases the cursor on both normal and exception paths.
                if (c != null) c.close();
            }

            // This runs even after an IllegalStateException, using whatever rows were read before
            // it.
            new ChildLoadCommand(this, vessel.getScene(), childrenObjectInfos).execute();
        }
    }
