/*
 * Tests LauncherModel's list of all apps after two example apps are installed: its order, the
 * one-time finished signal, and the callbacks set after loading is done. It also parses the main
 * AndroidManifest.xml to check that its queries block asks for MAIN/LAUNCHER intents, which the
 * app list depends on.
 */
package com.welrerio.se.shortcut;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LauncherModel model;

    @Before
    public void installApps() {
        Loopers.reset();
        model = LauncherModel.getInstance();
        for (String pkg : new String[] {"com.example.mail", "com.example.camera"}) {
            // A null label is passed here; the model list is read only by component name.
            Apps.install(pkg, null);
        }
    }

    @Test
    public void theAppListHoldsTheInstalledAppsAndFinishesOnce() {
        int[] finished = new int[1];
        model.setLoadAppFinishedListener(() -> finished[0]++);
        model.loadAllApps(app);
        Loopers.idleAll();
        // Loading twice must still report finished only once, with no duplicate apps.
        model.loadAllApps(app);
        Loopers.idleAll();

        List<String> apps = new ArrayList<>();
        for (ItemInfo app : model.getAllApps()) {
            apps.add(app.getComponentName().flattenToShortString());
        }
        // The installed apps come first in install order, followed by the launcher's own two
        // activities.
        assertEquals(List.of("com.example.mail/.Main", "com.example.camera/.Main",
                "com.welrerio.se/.ase.ASELoaderActivity", "com.welrerio.se/.home3d.HomeActivity"), apps);
        assertEquals(1, finished[0]);
    }

    @Test
    public void aCallbackAddedAfterLoadingGetsTheAppsAtOnce() {
        model.loadAllApps(app);
        Loopers.idleAll();
        int[] bound = new int[1];
        // An app callback added after loading has finished is called once after idling, without
        // another load.
        model.addAppCallBack(() -> bound[0]++);
        Loopers.idleAll();
        assertEquals(1, bound[0]);

        // A finished listener set after the load is called at once: 10 is added, giving 11.
        model.setLoadAppFinishedListener(() -> bound[0] += 10);
        Loopers.idleAll();
        assertEquals(11, bound[0]);
    }

    /** On Android 11+ the launcher sees the other apps' launcher activities only by its manifest's queries. */
    @Test
    public void theManifestAsksToSeeTheLauncherActivitiesOfOtherApps() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // The path is relative to the working directory, so the test expects to run from the
        // project root; namespace awareness is needed for getAttributeNS to find android:name.
        Element queries = (Element) factory.newDocumentBuilder().parse(new File("003_se/src/main/AndroidManifest.xml"))
                .getDocumentElement().getElementsByTagName("queries").item(0);
        Element intent = (Element) queries.getElementsByTagName("intent").item(0);
        String android = "http://schemas.android.com/apk/res/android";
        assertEquals(Intent.ACTION_MAIN,
                ((Element) intent.getElementsByTagName("action").item(0)).getAttributeNS(android, "name"));
        assertEquals(Intent.CATEGORY_LAUNCHER,
                ((Element) intent.getElementsByTagName("category").item(0)).getAttributeNS(android, "name"));
    }
}
