/*
 * The activity owns an ASEScene whose onChanged callback is showScene, so every load or reset
 * refreshes the status text. A file is chosen in ASEFileSelectDialog, its names are read by
 * ASELoaderActivity$4$1 and then loaded here through onLoaded. mHandler runs on the main looper,
 * so messages and posts from worker threads end up on the UI thread, where MSG_XML_UPDATED shows
 * the result of the XML write.
 */
package com.welrerio.se.ase;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.welrerio.se.R;
import com.welrerio.se.engine.SEObject;

import java.util.List;

/**
 * The .ASE model loader, a tool beside the launcher. The first button picks an .ASE file (file
 * dialog), whose objects are loaded into an ASEScene; once loaded, it writes the scene's XML
 * description (message 1000 tells the user). The second button resets the scene.
 */
public class ASELoaderActivity extends Activity {
    static final int MSG_XML_UPDATED = 1000;
    /**
     * onCreateDialog matches this id, and access$300 exposes it.
     */
    private static int sFileDialogId = 1;

    private Handler mHandler;
    private ASEScene mScene;
    private TextView mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ase_loader);
        mStatus = findViewById(R.id.ase_status);
        // The handler is tied to the main looper, not to the thread that posts to it.
        mHandler = new Handler(Looper.getMainLooper(), this::handleMessage);
        // The scene runs showScene after each load and reset, so the status always follows the
        // scene.
        mScene = new ASEScene(this, this::showScene);
        findViewById(R.id.ase_update).setOnClickListener(new ASELoaderActivity$1(this));
        findViewById(R.id.ase_reset).setOnClickListener(new ASELoaderActivity$2(this));
        showScene();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return id == sFileDialogId ? new ASEFileSelectDialog(this, new ASELoaderActivity$4(this)) : null;
    }

    private boolean handleMessage(Message msg) {
        // getXMLPath is null both when the write failed and when nothing has been written yet, and
        // both cases show the failure text.
        if (msg.what == MSG_XML_UPDATED) {
            String xmlPath = mScene.getXMLPath();
            Toast.makeText(this, xmlPath != null ? getString(R.string.ase_xml_written, xmlPath)
                    : getString(R.string.ase_xml_failed), Toast.LENGTH_LONG).show();
        }
        // The handler consumes every message, including ones other than MSG_XML_UPDATED.
        return true;
    }

    /** On the UI thread, after ASELoaderActivity$4$1 has read the file. */
    void onLoaded(String fileName, String filePath, List<String> names) {
        // load runs here on the UI thread, because it changes the scene and ends in showScene.
        mScene.load(filePath, names);
        Toast.makeText(this, getString(R.string.ase_loaded, fileName, names.size()), Toast.LENGTH_SHORT).show();
    }

    void onLoadFailed(String fileName, String reason) {
        Toast.makeText(this, getString(R.string.ase_load_failed, fileName, reason), Toast.LENGTH_LONG).show();
    }

    /** Shows the loaded objects' names, or how to load a file. */
    private void showScene() {
        StringBuilder names = new StringBuilder();
        for (SEObject obj : mScene.getContentObject().getChildObjects()) {
            names.append(obj.getName()).append('\n');
        }
        // Until a file is loaded, the help text is shown even if names is empty.
        mStatus.setText(mScene.isLoaded() ? names : getString(R.string.ase_nothing_loaded));
    }

    /** Whether a file is loaded. */
    static boolean access$000(ASELoaderActivity activity) {
        return activity.mScene.isLoaded();
    }

    static Handler access$100(ASELoaderActivity activity) {
        return activity.mHandler;
    }

    static ASEScene access$200(ASELoaderActivity activity) {
        return activity.mScene;
    }

    static int access$300() {
        return sFileDialogId;
    }
}
