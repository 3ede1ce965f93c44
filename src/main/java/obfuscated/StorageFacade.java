/*
 * Provides static one-line entry points that forward to FileUtils, GlobalSettingsAgent,
 * PreferenceStore, SessionManager, PayloadHandler and AppDefaults, and return their results
 * unchanged. The preference methods fetch the store through getPreferenceStore on each call
 * instead of keeping it. A few methods return fixed key strings directly. No state is held here.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static shortcuts to file, preference and account helpers.
 */
public class StorageFacade {

  public static String toSafeName(String name) {
    return FileUtils.sanitizeName(name);
  }

  public static String getUriDisplayName(Uri uri) {
    return FileUtils.getDisplayName(uri);
  }

  public static Bitmap saveBitmap(Bitmap bitmap, File file) {
    return FileUtils.writeBitmap(bitmap, file);
  }

  public static Bitmap loadBitmap(int size, File file) {
    return FileUtils.decodeBitmap(size, file);
  }

  public static File getFileForIndexAndName(int directoryIndex, String fileName) {
    return FileUtils.getFile(directoryIndex, fileName);
  }

  public static String getStackTraceText(Throwable cause) {
    return FileUtils.getStackTrace(cause);
  }

  public static File copyFile(File source, File target) {
    return FileUtils.copyFile(source, target);
  }

  public static String getPathFromUri(Context context, Uri uri) {
    return FileUtils.getPath(context, uri);
  }

  /**
   * Unlike the file methods around it, this forwards to GlobalSettingsAgent.createCaptureFile,
   * passing captureType as given.
   */
  public static File getFileByIndex(int captureType) {
    return GlobalSettingsAgent.createCaptureFile(captureType);
  }

  public static File getDefaultDirectory() {
    return FileUtils.getDefaultDirectory();
  }

  public static PreferenceStore getPreferenceStore() {
    return PreferenceStore.getInstance();
  }

  /**
   * Both account methods call SessionManager.getInstance() each time instead of keeping a
   * reference.
   */
  public static String getActiveAccountName() {
    return SessionManager.getInstance().getActiveAccountName();
  }

  public static void setSelectedAccount(String name) {
    SessionManager.getInstance().setSelectedAccount(name);
  }

  /**
   * Both payload methods go through PayloadHandler.getInstance() on every call.
   */
  public static JSONObject toJsonObject(JSONArray headers) {
    return PayloadHandler.getInstance().toJsonObject(headers);
  }

  public static boolean sendPayload(String payload, byte[] data, String account) {
    return PayloadHandler.getInstance().send(payload, data, account);
  }

  public static String getDefaultValue() {
    return AppDefaults.defaultValue;
  }

  /**
   * These fixed strings are returned as literals rather than named constants, so the same text
   * comes back on every call.
   */
  public static String getNoneValue() {
    return "none";
  }

  public static String getVoiceMailFallbackKey() {
    return "voicemsgfallback";
  }

  public static String getCblKey() {
    return "cbl";
  }

  public static String getSdCardKey() {
    return "sdcard";
  }

  /**
   * has and contains are separate PreferenceStore calls, and this class does not relate them.
   */
  public static boolean hasPreference(String key) {
    return getPreferenceStore().has(key);
  }

  public static boolean containsKey(String key) {
    return getPreferenceStore().contains(key);
  }

  /**
   * Clears the store returned by getPreferenceStore at the time of the call.
   */
  public static void clearPreferences() {
    getPreferenceStore().clear();
  }

  public static String getStoredState() {
    return getPreferenceStore().getState();
  }
}
