package com.lorvinix.mylibrary.utils;

import java.io.File;
import java.util.Locale;

public final class FilesUtils {

    private FilesUtils() {
    }

    /**
     * Creates the folder when it is missing.
     */
    public static boolean directoryIsExists(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * A folder's size is the sum of its files; a missing one is 0.
     */
    public static long getFileSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }

    /**
     * A readable size such as "0B", "1.50KB" or "2.00MB".
     */
    public static String byteToFormat(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    public static void deleteFileByPath(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFileByPath(child.getPath());
            }
            child.delete();
        }
    }
}
