/*
 * Robolectric tests for ASELoaderActivity. setUp writes a small ASE text file to external storage.
 * The tests then click the activity's buttons, walk the file dialog by tapping row labels, and
 * wait for the loader's worker threads to post back to the main looper. Results are read from
 * toasts, the status text view and the scene's content object. The private helpers find the latest
 * dialog's ListView and turn its adapter items into labels, which pick uses to find the row to
 * tap.
 */
package com.welrerio.se.ase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerio.se.R;
import com.welrerio.se.engine.SEObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ASELoaderActivityTest {
    /**
     * Two GEOMOBJECT blocks named "Box01" and "Lid & knob"; the ampersand in the second name
     * forces the XML output to escape it as &amp;.
     */
    private static final String BOX_ASE = "*3DSMAX_ASCIIEXPORT\t200\n*SCENE {\n\t*SCENE_FILENAME \"box.max\"\n}\n"
            + "*GEOMOBJECT {\n\t*NODE_NAME \"Box01\"\n\t*NODE_TM {\n\t\t*NODE_NAME \"Box01\"\n\t}\n"
            + "\t*MESH {\n\t\t*MESH_NUMVERTEX 8\n\t}\n}\n*GEOMOBJECT {\n\t*NODE_NAME \"Lid & knob\"\n}\n";
    private final File root = Environment.getExternalStorageDirectory();
    private ASELoaderActivity activity;

    @Before
    public void setUp() throws Exception {
        new File(root, "models").mkdirs();
        Files.write(new File(root, "models/box.ase").toPath(), BOX_ASE.getBytes());
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        activity = Robolectric.buildActivity(ASELoaderActivity.class).setup().get();
    }

    @Test
    public void loadsAnAseFileAndWritesItsXml() throws Exception {
        click(R.id.ase_update);
        pick("models/", "box.ase");
        // access$000 on the activity turns true once a model has loaded, which the toast and
        // status checks below rely on.
        waitFor(() -> ASELoaderActivity.access$000(activity));
        assertEquals("box.ase: 2 objects loaded", ShadowToast.getTextOfLatestToast());
        // The status text lists one object name per line, each ending with a newline.
        assertEquals("Box01\nLid & knob\n", status());
        assertEquals(List.of("Box01", "Lid & knob"), sceneObjects());

        File xml = new File(root, "models/box.xml");
        // A directory at the XML path makes the write fail, which triggers the error toast;
        // deleting it lets the next write succeed.
        xml.mkdir();
        click(R.id.ase_update);
        waitFor(() -> "Could not write the XML file".equals(ShadowToast.getTextOfLatestToast()));
        xml.delete();
        click(R.id.ase_update);
        waitFor(() -> ("XML written to " + xml.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        // Objects are written in file order, and the ampersand in the second name is escaped.
        assertEquals("<?xml version='1.0' encoding='utf-8' ?><scene file=\"box.ase\"><object name=\"Box01\" />"
                + "<object name=\"Lid &amp; knob\" /></scene>", new String(Files.readAllBytes(xml.toPath())));
    }

    @Test
    public void aFileThatIsNoAseIsNotLoaded() throws Exception {
        Files.write(new File(root, "models/readme.txt").toPath(), "hello".getBytes());
        Files.write(new File(root, "models/notes.ase").toPath(), "hello".getBytes());
        click(R.id.ase_update);
        pick("models/");
        // The dialog lists ".." first, then only .ase files; readme.txt is hidden, but notes.ase
        // is listed although it holds no ASE data, so the content is checked only when the file is
        // loaded.
        assertEquals(List.of("..", "box.ase", "notes.ase"), entries());
        pick("notes.ase");
        waitFor(() -> "Could not load notes.ase: not an .ASE file".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the activity with nothing loaded.
        assertFalse(ASELoaderActivity.access$000(activity));
        assertEquals(activity.getString(R.string.ase_nothing_loaded), status());
    }

    @Test
    public void resetClearsTheLoadedModel() throws Exception {
        click(R.id.ase_update);
        pick("models/", "box.ase");
        waitFor(() -> ASELoaderActivity.access$000(activity));
        click(R.id.ase_reset);
        assertEquals(List.of(), sceneObjects());
        assertEquals(activity.getString(R.string.ase_nothing_loaded), status());
        click(R.id.ase_update);
        // After a reset, the update button opens the file dialog again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the file dialog's rows with these labels, one after the other. */
    private void pick(String... labels) {
        for (String label : labels) {
            // The dialog and its rows are looked up again for each label, because choosing a
            // folder changes what is listed.
            shadowOf(list()).performItemClick(entries().indexOf(label));
        }
    }

    private ListView list() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The file dialog's content view holds its ListView as the first child.
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private List<String> entries() {
        ListAdapter adapter = list().getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(adapter.getItem(i).toString());
        }
        return labels;
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.ase_status)).getText().toString();
    }

    private List<String> sceneObjects() {
        List<String> names = new ArrayList<>();
        // access$200 gives the activity's scene, and the children of its content object are the
        // loaded objects.
        for (SEObject obj : ASELoaderActivity.access$200(activity).getContentObject().getChildObjects()) {
            names.add(obj.getName());
        }
        return names;
    }

    /** Lets the loader's worker threads run and the main looper handle what they post. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Sleeping before idling gives the worker threads time to post; unlike
        // MarketTesting.waitFor, this version fails the test if done never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
