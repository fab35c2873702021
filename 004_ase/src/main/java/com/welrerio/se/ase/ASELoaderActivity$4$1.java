/*
 * A worker thread reads the node names of the chosen file and then posts either onLoaded or
 * onLoadFailed to the activity's main-thread handler, so every scene and view change happens on
 * the UI thread.
 */
package com.welrerio.se.ase;

import java.io.IOException;
import java.util.List;

/** Reads the .ASE file picked in the file dialog off the UI thread, then loads it on the UI thread. */
public class ASELoaderActivity$4$1 extends Thread {
    public final ASELoaderActivity$4 this$1;
    public final String val$filePath;
    public final String val$fileName;

    public ASELoaderActivity$4$1(ASELoaderActivity$4 this$1, String filePath, String fileName) {
        this.this$1 = this$1;
        this.val$filePath = filePath;
        this.val$fileName = fileName;
    }

    @Override
    public void run() {
        ASELoaderActivity activity = this$1.this$0;
        try {
            // If the first line is not an ASE header or the file cannot be read, this throws
            // IOException.
            List<String> names = ASEScene.readNodeNames(val$filePath);
            ASELoaderActivity.access$100(activity).post(() -> activity.onLoaded(val$fileName, val$filePath, names));
        } catch (IOException e) {
            // The message can be "not an .ASE file" or whatever the reader threw.
            ASELoaderActivity.access$100(activity).post(() -> activity.onLoadFailed(val$fileName, e.getMessage()));
        }
    }
}
