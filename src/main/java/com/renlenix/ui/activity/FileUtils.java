package com.renlenix.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The attachment files: picked and captured ones are copied into the app's cache (attachments
 * folder) so they can be read and sent as base64; downloaded ones are written there to be opened.
 */
public class FileUtils {

    public static File cacheDir() {
        File dir = new File(BaseApp.instance.getCacheDir(), "attachments");
        dir.mkdirs();
        return dir;
    }

    /** The type by the file's extension; an unknown one is sent as binary. */
    public static String getMimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(getUri(file).toString()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    /** The whole file as base64 (no line breaks); an unreadable file gives null. */
    public static String toBase64(File file) {
        try {
            return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }

    /** Empties the attachments folder. */
    public static void clearCache() {
        File[] files = cacheDir().listFiles();
        if (files != null)
            for (File file : files)
                file.delete();
    }

    /** A downloaded attachment written to the cache under its name. */
    public static File saveBase64(String name, String base64) {
        File file = new File(cacheDir(), new File(name == null ? "attachment" : name).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64 == null ? "" : base64, Base64.DEFAULT));
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }

    /** A picked document copied into the cache under its last path segment; null if it can't be read. */
    public static File copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File file = new File(cacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes all that the stream holds to out. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
    }

    /** A camera picture saved as a JPEG in the cache. */
    public static File saveBitmap(Bitmap bitmap) {
        File file = new File(cacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
