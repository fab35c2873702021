/*
 * This scene holds the objects of one .ASE file. readNodeNames parses the file off the UI thread,
 * load swaps the objects in, and reset removes them. updateXML writes an XML list of the current
 * object names on its own worker thread. mFilePath marks whether a file is loaded.
 */
package com.welrerio.se.ase;

import android.content.Context;
import android.util.Xml;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

import org.xmlpull.v1.XmlSerializer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The scene the .ASE loader fills: one object per GEOMOBJECT of the loaded file, named by its
 * NODE_NAME. Its XML description is written beside the file.
 */
public class ASEScene extends SEScene {
    /**
     * This callback is run by both load and reset.
     */
    private final Runnable mOnChanged;
    private String mFilePath;
    /**
     * The field is volatile because the worker thread writes it and the UI thread reads it.
     */
    private volatile String mXMLPath;

    /** onChanged runs (on the UI thread) after a load and after a reset. */
    public ASEScene(Context context, Runnable onChanged) {
        super(context, "ase");
        mOnChanged = onChanged;
    }

    /**
     * Reads an .ASE text file (3ds Max ASCII scene export; call off the UI thread): the NODE_NAME
     * of each top-level GEOMOBJECT, in file order.
     */
    static List<String> readNodeNames(String filePath) throws IOException {
        List<String> names = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new FileReader(filePath))) {
            String line = in.readLine();
            // Leading spaces are trimmed before the header is checked, and an empty file fails
            // here as well.
            if (line == null || !line.trim().startsWith("*3DSMAX_ASCIIEXPORT")) {
                throw new IOException("not an .ASE file");
            }
            // depth counts open braces. A name is taken only at depth 1 inside a block that began
            // at depth 0 with *GEOMOBJECT.
            int depth = 0;
            boolean inObject = false;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (depth == 0) {
                    // This is decided on the line that opens a top-level block, so a block such as
                    // *SCENE clears inObject for its whole content.
                    inObject = line.startsWith("*GEOMOBJECT");
                } else if (inObject && depth == 1 && line.startsWith("*NODE_NAME")) {
                    // The name is the text between the first and last quote. For example, the
                    // lines `*GEOMOBJECT {`, `*NODE_NAME "Box01"`, `*NODE_TM {`, `*NODE_NAME
                    // "Box01"`, `}`, `}` give one Box01, because the second name is at depth 2.
                    names.add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
                }
                // A line can both open a block and be tested above it, because depth changes only
                // after that test.
                if (line.endsWith("{")) {
                    depth++;
                } else if (line.equals("}")) {
                    depth--;
                }
            }
        }
        return names;
    }

    /** Puts one object per name under the content object, replacing what was loaded before. */
    void load(String filePath, List<String> names) {
        // The earlier objects go first, so a new file replaces the old one instead of adding to
        // it.
        release();
        for (int i = 0; i < names.size(); i++) {
            // Each object's index is its position in the file, counting from 0.
            getContentObject().addChild(new SEObject(this, names.get(i), i), true);
        }
        mFilePath = filePath;
        mOnChanged.run();
    }

    boolean isLoaded() {
        return mFilePath != null;
    }

    /** The file last written by updateXML, or null if writing failed. */
    String getXMLPath() {
        return mXMLPath;
    }

    /**
     * Writes the XML description of the loaded objects to the file's path with ".xml" for its
     * extension, on a worker thread, then runs onDone there.
     */
    public void updateXML(Runnable onDone) {
        // This needs a loaded file, since mFilePath is read without a null check.
        String file = mFilePath.substring(mFilePath.lastIndexOf('/') + 1);
        // The last extension is replaced. "/sdcard/m/house.ase" becomes "/sdcard/m/house.xml", and
        // "/sdcard/a.b/model" has no extension, so it becomes "/sdcard/a.b/model.xml".
        String xmlPath = mFilePath.replaceFirst("(\\.[^./]*)?$", ".xml");
        // The names are copied on the calling thread, so the worker never walks the scene's
        // children.
        List<String> names = new ArrayList<>();
        for (SEObject obj : getContentObject().getChildObjects()) {
            names.add(obj.getName());
        }
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(xmlPath)) {
                XmlSerializer xml = Xml.newSerializer();
                xml.setOutput(out, "utf-8");
                xml.startDocument("utf-8", null);
                // The output has the form `<scene file="house.ase"><object
                // name="Box01"/>…</scene>`.
                xml.startTag(null, "scene").attribute(null, "file", file);
                for (String name : names) {
                    xml.startTag(null, "object").attribute(null, "name", name).endTag(null, "object");
                }
                xml.endTag(null, "scene").endDocument();
                mXMLPath = xmlPath;
            } catch (IOException e) {
                mXMLPath = null;
            }
            // onDone runs on this worker thread, not on the UI thread, for both success and
            // failure.
            onDone.run();
        }).start();
    }

    /** Takes the loaded objects out of the scene. */
    public void reset() {
        release();
        mFilePath = null;
        mOnChanged.run();
    }
}
