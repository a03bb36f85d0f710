// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import com.tencent.qcloud.tim.uikit.TUIKit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class FileUtil {
    private static File tempDir(Context context) {
        return new File(context.getCacheDir(), "tuikit_temp");
    }

    /** Removes the kit's temporary copies. */
    public static void deleteTemp(Context context) {
        File[] files = tempDir(context).listFiles();
        if (files != null) { for (File f : files) { f.delete(); } }
    }

    /** The extension with its dot (".txt"), or "" when there is none. */
    public static String getFileType(String path) {
        if (path == null) { return ""; }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).toLowerCase();
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0L;
    }

    /** A file path for the uri: file uris as they are, content uris copied into the temp folder. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) { return null; }
        if ("file".equals(uri.getScheme())) { return uri.getPath(); }
        Context context = TUIKit.getAppContext();
        String name = "file_" + System.currentTimeMillis();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0 && cursor.moveToFirst() && cursor.getString(idx) != null) { name = cursor.getString(idx); }
            } finally {
                cursor.close();
            }
        }
        File dir = tempDir(context);
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) { return null; }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) { os.write(buf, 0, n); }
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    /** A UTF-8 copy of a GBK text file in the temp folder; null when the file is UTF-8 already or cannot be read. */
    public static String changeTxtFileToUtf8(Context context, String path) {
        try {
            File src = new File(path);
            byte[] bytes = new byte[(int) src.length()];
            try (InputStream in = new FileInputStream(src)) {
                int off = 0, n;
                while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) { off += n; }
            }
            if (java.nio.charset.StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes)) != null) {
                return null;
            }
        } catch (java.nio.charset.CharacterCodingException e) {
            try {
                String text = new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), Charset.forName("GBK"));
                File dir = tempDir(context);
                dir.mkdirs();
                File out = new File(dir, new File(path).getName());
                try (OutputStream os = new FileOutputStream(out)) { os.write(text.getBytes("UTF-8")); }
                return out.getAbsolutePath();
            } catch (Exception ignored) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
