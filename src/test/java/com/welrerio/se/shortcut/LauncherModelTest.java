package com.welrerio.se.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.welrerio.se.Loopers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LauncherModel model;

    @Before
    public void installApps() {
        Loopers.reset();
        model = LauncherModel.getInstance();
        for (String pkg : new String[] {"com.example.mail", "com.example.camera"}) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = pkg;
            ri.activityInfo.name = pkg + ".Main";
            ri.activityInfo.applicationInfo = new ApplicationInfo();
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
        }
    }

    @Test
    public void theAppListHoldsTheInstalledAppsAndFinishesOnce() {
        int[] finished = new int[1];
        model.setLoadAppFinishedListener(() -> finished[0]++);
        model.loadAllApps(app);
        Loopers.idleAll();
        model.loadAllApps(app);
        Loopers.idleAll();

        List<String> apps = new ArrayList<>();
        for (ItemInfo app : model.getAllApps()) {
            apps.add(app.getComponentName().flattenToShortString());
        }
        assertEquals(List.of("com.example.mail/.Main", "com.example.camera/.Main",
                "com.welrerio.se/.ase.ASELoaderActivity", "com.welrerio.se/.home3d.HomeActivity"), apps);
        assertEquals(1, finished[0]);
    }

    @Test
    public void aCallbackAddedAfterLoadingGetsTheAppsAtOnce() {
        model.loadAllApps(app);
        Loopers.idleAll();
        int[] bound = new int[1];
        model.addAppCallBack(() -> bound[0]++);
        Loopers.idleAll();
        assertEquals(1, bound[0]);

        model.setLoadAppFinishedListener(() -> bound[0] += 10);
        Loopers.idleAll();
        assertEquals(11, bound[0]);
    }
}
