/*
 * Exercises StorageFacade's static helpers on the Robolectric application, whose context goes into
 * AppContextHolder before each test. The first test covers safe names, app folder files, copying,
 * Uri to path conversion and bitmaps; the second covers the preference store, JSON header
 * conversion, the payload broadcast, the selected account and the default value.
 */
package obfuscated;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageFacadeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().setContext(app);
    }

    @Test
    public void fileShortcutsWorkOnTheAppFolders() throws Exception {
        assertEquals("my_photo_1_.jpg", StorageFacade.toSafeName("my photo/1?.jpg"));
        // Index 0 is expected to name a file in the app's files directory, which is also the
        // default directory; index 7 must throw IllegalArgumentException.
        File source = StorageFacade.getFileForIndexAndName(0, "src.txt");
        assertEquals(app.getFilesDir(), StorageFacade.getDefaultDirectory());
        assertEquals(new File(app.getFilesDir(), "src.txt"), source);
        Files.write(source.toPath(), "hello".getBytes());
        File target = new File(app.getFilesDir(), "sub/dir/copy.txt");
        // copyFile is expected to create the missing sub/dir folders and return the same target
        // object; a missing source gives null.
        assertSame(target, StorageFacade.copyFile(source, target));
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
        assertNull(StorageFacade.copyFile(new File(app.getFilesDir(), "missing"), target));
        try {
            StorageFacade.getFileForIndexAndName(7, "x");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        assertEquals(source.getPath(), StorageFacade.getPathFromUri(app, Uri.fromFile(source)));
        // A content Uri without a file path is copied into the default directory.
        Uri content = Uri.parse("content://media.test/files/a b.txt");
        // Robolectric's content resolver serves this stream for the Uri; the display name keeps
        // its space, while the copy in the default directory gets an underscore instead.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream("data".getBytes()));
        assertEquals("a b.txt", StorageFacade.getUriDisplayName(content));
        String path = StorageFacade.getPathFromUri(app, content);
        assertEquals(new File(app.getFilesDir(), "a_b.txt").getAbsolutePath(), path);
        assertEquals("data", new String(Files.readAllBytes(new File(path).toPath())));

        assertTrue(StorageFacade.getFileByIndex(3).getName().matches("GIF-.*\\.gif"));
        assertTrue(StorageFacade.getStackTraceText(new IllegalStateException("boom")).contains("IllegalStateException: boom"));

        // Only an upper bound of 100 per side is checked for this 400x200 bitmap, so any non-empty
        // downscale, such as 100x50, passes.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        File png = new File(app.getFilesDir(), "pic.png");
        assertSame(bitmap, StorageFacade.saveBitmap(bitmap, png));
        Bitmap loaded = StorageFacade.loadBitmap(100, png);
        assertTrue(loaded.getWidth() <= 100 && loaded.getHeight() <= 100 && loaded.getWidth() > 0);
    }

    @Test
    public void preferencePayloadAndDefaultShortcuts() throws Exception {
        // Writes through PreferencesProvider to the file named by the package plus
        // "_preferences_new", which the facade is expected to read.
        SharedPreferences prefs = PreferencesProvider.get(app, app.getPackageName() + "_preferences_new");
        prefs.edit().putString("empty", "").putString("name", "bob").commit();
        // An empty string counts as present for containsKey but not for hasPreference.
        assertTrue(StorageFacade.containsKey("empty"));
        assertFalse(StorageFacade.hasPreference("empty"));
        assertTrue(StorageFacade.hasPreference("name"));
        assertFalse(StorageFacade.containsKey("other"));
        // getStoredState is expected to give the stored values as a JSON object string, which
        // clearPreferences empties to {}.
        assertEquals("bob", new JSONObject(StorageFacade.getStoredState()).getString("name"));
        StorageFacade.clearPreferences();
        assertFalse(StorageFacade.containsKey("name"));
        assertEquals("{}", StorageFacade.getStoredState());

        // Entries may be "Name: value" strings or objects whose members are copied; the bare 5
        // adds nothing, leaving three keys: X-Id, a and b.
        JSONObject headers = StorageFacade.toJsonObject(new JSONArray("[\"X-Id: 42\", {\"a\":1,\"b\":\"c\"}, 5]"));
        assertEquals(3, headers.length());
        assertEquals("42", headers.getString("X-Id"));
        assertEquals(1, headers.getInt("a"));

        byte[] data = {1, 2, 3};
        // Expects true and a broadcast limited to this app's package, with the PayloadHandler
        // action and the payload name, bytes and account as extras.
        assertTrue(StorageFacade.sendPayload("log", data, "alice"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(PayloadHandler.ACTION_PAYLOAD, intent.getAction());
        assertEquals(app.getPackageName(), intent.getPackage());
        assertEquals("log", intent.getStringExtra("payload"));
        assertArrayEquals(data, intent.getByteArrayExtra("data"));
        assertEquals("alice", intent.getStringExtra("account"));

        StorageFacade.setSelectedAccount("alice");
        assertEquals("alice", StorageFacade.getActiveAccountName());

        // getDefaultValue is expected to reflect AppDefaults.defaultValue as set at call time.
        AppDefaults.defaultValue = "x";
        assertEquals("x", StorageFacade.getDefaultValue());
    }
}
