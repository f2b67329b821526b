/*
 * Reads UTF-8 text line by line from assets or from files. readLines is the one place that opens a
 * reader, and it always closes it. The public methods differ only in how they join the lines. On
 * any failure they return an empty string or an empty list instead of throwing. getLoveFile only
 * builds a path and creates neither the folder nor the file.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reading text from the assets and from files on the SD card.
 */
public class BaseTools {

    /**
     * Whole text of an asset file (lines joined by '\n'), or "" when it cannot be read.
     */
    public static String getAssetsJson(Context context, String fileName) {
        try {
            // Any failure, a missing asset included, is swallowed, so callers cannot tell an empty
            // asset from an unreadable one.
            return readAll(context.getAssets().open(fileName));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The favourites list: one address per line, in the app folder on the SD card.
     */
    public static String getLoveFile() {
        // The path is built under the shared external storage root, giving
        // <root>/dsjbrowser/love.txt.
        File dir = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
        return new File(dir, "love.txt").getAbsolutePath();
    }

    /**
     * Whole text of a file with its line breaks dropped (an m3u entry's name and address then meet
     * as "NAMEhttp..."), or "" when it cannot be read.
     */
    public static String readFromSD(String path) {
        try {
            // Joining with an empty separator drops every line break, e.g. lines "a" and "b" give
            // "ab".
            return TextUtils.join("", readLines(new FileInputStream(path)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The lines of a file; a missing or unreadable file gives an empty list.
     */
    public static List<String> readTxtFile(String path) {
        try {
            File file = new File(path);
            // A directory or a missing path returns early with an empty list, without opening a
            // stream.
            if (!file.isFile()) {
                return new ArrayList<>();
            }
            return readLines(new FileInputStream(file));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * The lines of an asset file; an unreadable asset gives an empty list.
     */
    public static List<String> readAssetsStringLine(Context context, String fileName) {
        try {
            return readLines(context.getAssets().open(fileName));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Every line, the last included, gets a trailing '\n', so lines "a","b" yield "a\nb\n" whether
     * or not the file ended in a newline.
     */
    private static String readAll(InputStream in) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (String line : readLines(in)) {
            builder.append(line).append('\n');
        }
        return builder.toString();
    }

    /**
     * Always decodes as UTF-8, whatever the device default. The finally block closes the reader
     * and with it the stream passed in, so callers must not use that stream afterwards.
     */
    private static List<String> readLines(InputStream in) throws Exception {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            reader.close();
        }
        return lines;
    }
}
