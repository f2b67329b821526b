// Stand-in for the com.nbsp.materialfilepicker library (not served by any registry): a screen that
// lists the folders and files of a folder, starting at the shared storage root. Tapping a folder
// opens it, Back goes up (and cancels at the start folder), tapping a file finishes with RESULT_OK
// and the file's absolute path in the RESULT_FILE_PATH extra.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";

    private static final String STATE_CURRENT_DIRECTORY = "current_directory";

    private File startDirectory;
    private File currentDirectory;
    private final List<File> entries = new ArrayList<>();
    private TextView pathView;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub always starts at the shared storage root and reads no Intent extras, so a
        // start path, file filter or title that a caller passes has no effect; the library's
        // builder passes these to this screen, and the screen uses them.
        startDirectory = Environment.getExternalStorageDirectory();
        currentDirectory = startDirectory;
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CURRENT_DIRECTORY) != null) {
            currentDirectory = new File(savedInstanceState.getString(STATE_CURRENT_DIRECTORY));
        }

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(padding, padding, padding, padding);
        root.addView(pathView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        TextView emptyView = new TextView(this);
        emptyView.setText("空文件夹");
        emptyView.setPadding(padding, padding, padding, padding);
        root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setEmptyView(emptyView);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                view.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries.get(position);
                if (file.isDirectory()) {
                    showDirectory(file);
                } else {
                    Intent data = new Intent();
                    data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        showDirectory(currentDirectory);
    }

    private void showDirectory(File directory) {
        currentDirectory = directory;
        setTitle(directory.getName());
        pathView.setText(directory.getAbsolutePath());
        entries.clear();
        File[] files = directory.listFiles();
        if (files != null) {
            entries.addAll(Arrays.asList(files));
        }
        // Folders first, then by name ignoring case.
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        File parent = currentDirectory.getParentFile();
        if (!currentDirectory.equals(startDirectory) && parent != null) {
            showDirectory(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_DIRECTORY, currentDirectory.getAbsolutePath());
    }
}
