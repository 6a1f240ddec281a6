package com.lorvinix.mylibrary.utils.constant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.lorvinix.mylibrary.utils.Utils;

import java.io.File;
import java.util.Locale;

public final class FileTypeContants {

    private FileTypeContants() {
    }

    /**
     * An intent that shows the file in a viewer for the MIME type of its extension, through a
     * content URI of the app's FileProvider.
     */
    public static Intent openFile(String path) {
        File file = new File(path);
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Context context = Utils.getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }
}
