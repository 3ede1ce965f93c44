/*
 * Static file helpers built on the app context from AppContextHolder and on the output streams
 * that GlobalSettingsAgent opens. getPath is the main flow: a file Uri returns its path, a content
 * Uri is asked for its "_data" column, and failing that its bytes are copied into the files
 * directory under a sanitized display name. Errors are logged and turned into null returns rather
 * than thrown, except for a bad directory index.
 */
package obfuscated;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * File helpers behind StorageFacade: names, bitmaps, copies and the app's folders.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Replaces every character other than letters, digits, '.', '-' and '_' with '_'.
     */
    public static String sanitizeName(String name) {
        // Example: "my file(1).jpg" becomes "my_file_1_.jpg", and null stays null.
        return name == null ? null : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /**
     * The provider's display name for a content Uri, else the Uri's last path segment.
     */
    public static String getDisplayName(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // A failed or empty query returns null, and the method then falls back to the path
            // segment.
            String name = queryColumn(AppContextHolder.getInstance().getContext(), uri, OpenableColumns.DISPLAY_NAME);
            if (name != null) {
                return name;
            }
        }
        // May be null for a Uri that has no path segments.
        return uri.getLastPathSegment();
    }

    /**
     * Writes the bitmap as PNG for a ".png" file and as JPEG otherwise. Returns the bitmap, or null
     * when it could not be written.
     */
    public static Bitmap writeBitmap(Bitmap bitmap, File file) {
        // Only the extension picks the format; for example, "a.PNG" is PNG after lowercasing and
        // "a.webp" is written as JPEG.
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = GlobalSettingsAgent.getInstance().openOutputStream(file)) {
            // Quality 100 is the highest setting; PNG ignores it because it is lossless.
            return bitmap.compress(format, 100, out) ? bitmap : null;
        } catch (IOException e) {
            AppLogger.errorWithThrowable(TAG, "writeBitmap failed", e);
            return null;
        }
    }

    /**
     * Decodes the file, halving the sample size until neither side exceeds size. Null when the file
     * is no image.
     */
    public static Bitmap decodeBitmap(int size, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Example: 4000x3000 with size 1000 stops at sample 4, giving 1000x750. A size of 0 or
        // less keeps sample 1, and for a non-image outWidth and outHeight are -1, so the loop ends
        // at once.
        while (size > 0 && (options.outWidth / sample > size || options.outHeight / sample > size)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * The index picks the folder: 0 the default directory, 1 the temp directory, 2 the attachments
     * directory.
     */
    public static File getFile(int directoryIndex, String name) {
        File dir;
        if (directoryIndex == 0) {
            dir = getDefaultDirectory();
        } else if (directoryIndex == 1) {
            dir = GlobalSettingsAgent.getTempDir();
        } else if (directoryIndex == 2) {
            dir = GlobalSettingsAgent.getAttachmentsTempDir();
        } else {
            // Any other index, such as 3 or -1, is rejected rather than mapped to a default
            // folder.
            throw new IllegalArgumentException("Invalid directory index: " + directoryIndex);
        }
        return new File(dir, name);
    }

    public static String getStackTrace(Throwable cause) {
        StringWriter writer = new StringWriter();
        cause.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Returns target, or null when the copy failed.
     */
    public static File copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            // Only the input stream is closed here; copy closes its own output stream.
            return copy(in, target);
        } catch (IOException e) {
            AppLogger.errorWithThrowable(TAG, "copyFile failed", e);
            return null;
        }
    }

    /**
     * A file Uri gives its path; a content Uri gives the provider's file path if it has one, else
     * its content is copied into the default directory under its display name.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // Returns the path as it is, without checking that the file exists.
            return uri.getPath();
        }
        // A null here, including one from a failed query, leads to the copy below.
        String path = queryColumn(context, uri, "_data");
        if (path != null) {
            return path;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream gives null instead of a copy.
            File copy = in == null ? null : copy(in, new File(getDefaultDirectory(), sanitizeName(getDisplayName(uri))));
            return copy == null ? null : copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            AppLogger.errorWithThrowable(TAG, "getPath failed", e);
            return null;
        }
    }

    public static File getDefaultDirectory() {
        return AppContextHolder.getInstance().getContext().getFilesDir();
    }

    private static File copy(InputStream in, File target) throws IOException {
        try (FileOutputStream out = GlobalSettingsAgent.getInstance().openOutputStream(target)) {
            // Uses an 8 KB buffer; read returns -1 only at end of stream, and after a partial read
            // only count bytes are written.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return target;
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the result lacks the column.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            AppLogger.warn(TAG, "query " + column + " failed: " + e.getMessage());
        }
        return null;
    }
}
