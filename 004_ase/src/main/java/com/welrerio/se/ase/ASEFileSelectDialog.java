/*
 * A dialog lists one folder at a time, starting at external storage, and shows its subfolders and
 * .ase files. showDir rebuilds the adapter's rows for a folder and records it in mDir. onPick
 * either opens a folder or hands the chosen file to the listener.
 */
package com.welrerio.se.ase;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrerio.se.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the folders and .ASE files of the storage. Tapping a folder opens it ("..": its parent);
 * tapping a file tells the listener and closes the dialog.
 */
public class ASEFileSelectDialog extends Dialog {

    public interface DoSelectedListener {
        void onSelected(String fileName, String filePath);
    }

    /**
     * The root is both the first folder shown and the highest folder reachable through "..".
     */
    private final File mRoot = Environment.getExternalStorageDirectory();
    private final DoSelectedListener mListener;
    private final ArrayAdapter<Entry> mAdapter;
    /**
     * mDir outlives dismissal, so showing the same dialog again reopens the folder that was left
     * last.
     */
    private File mDir = mRoot;

    public ASEFileSelectDialog(Context context, DoSelectedListener listener) {
        super(context);
        mListener = listener;
        setTitle(R.string.ase_select_file);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView list = new ListView(context);
        list.setAdapter(mAdapter);
        // Every row carries a File, and onPick decides by that file whether to open a folder or
        // choose a file.
        list.setOnItemClickListener((parent, view, position, id) -> onPick(mAdapter.getItem(position).mFile));
        setContentView(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The folder is listed again on each show, so files added since the last show appear.
        showDir(mDir);
    }

    private void showDir(File dir) {
        mDir = dir;
        List<Entry> entries = new ArrayList<>();
        // No ".." row appears at the root, which keeps the dialog from going above it.
        if (!dir.equals(mRoot)) {
            entries.add(new Entry(dir.getParentFile(), "..", null));
        }
        // listFiles gives null for a folder it cannot read, and such a folder then shows only
        // "..".
        File[] files = dir.listFiles();
        if (files != null) {
            // This sorts by File's natural path order, with folders and files mixed together.
            Arrays.sort(files);
            for (File f : files) {
                if (f.isDirectory()) {
                    entries.add(new Entry(f, f.getName() + "/", null));
                } else if (f.getName().toLowerCase().endsWith(".ase")) {
                    entries.add(new Entry(f, f.getName(), null));
                }
            }
        }
        mAdapter.clear();
        mAdapter.addAll(entries);
    }

    private void onPick(File file) {
        if (file.isDirectory()) {
            showDir(file);
        } else {
            // The dialog closes before the listener runs.
            dismiss();
            mListener.onSelected(file.getName(), file.getPath());
        }
    }

    /** A row of the list: a folder or an .ASE file, shown by its label. */
    private static final class Entry {
        final File mFile;
        final String mLabel;

        /** tag: the access tag javac gave this private constructor (ASEFileSelectDialog$1); null. */
        private Entry(File file, String label, ASEFileSelectDialog$1 tag) {
            mFile = file;
            mLabel = label;
        }

        @Override
        public String toString() {
            return mLabel;
        }
    }
}
