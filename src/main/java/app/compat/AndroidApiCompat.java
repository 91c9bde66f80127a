/*
 * Static one-line wrappers over Android framework calls for package queries, ImageReader and
 * SurfaceControl setup, sync fences, share-sheet results, handwriting and back navigation, each
 * fixing the flag or value it passes. Most of these calls exist only on recent API levels, so
 * callers must check the SDK level before using them.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Thin static wrappers around Android framework calls.
 */
public abstract class AndroidApiCompat {

  public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
  }

  public static void configureMaxImagesFour(ImageReader.Builder b) {
    b.setMaxImages(4);
  }

  public static void configureImageFormat(ImageReader.Builder b) {
    b.setImageFormat(34);
  }

  public static PackageManager.PackageInfoFlags packageInfoFlagsDefault() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static PackageManager.PackageInfoFlags packageInfoFlagsPermissions() {
    return PackageManager.PackageInfoFlags.of(4096L);
  }

  public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
    return new ImageReader.Builder(width, height);
  }

  /**
   * Blocks the calling thread with no timeout until the fence signals, so calling it on the main
   * thread stalls the UI until then.
   */
  public static void awaitFenceForever(SyncFence fence) {
    fence.awaitForever();
  }

  public static void showSurface(SurfaceControl.Builder b) {
    b.setHidden(false);
  }

  public static void setSurfaceCrop(
      SurfaceControl.Transaction t, SurfaceControl sc, Rect rect) {
    t.setCrop(sc, rect);
  }

  public static void configureUsage(ImageReader.Builder b) {
    b.setUsage(1L << 8); // GPU_SAMPLED_IMAGE = 0x100
  }

  public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0);
  }

  /**
   * Reads the component the user picked in a chooser; it yields null when the intent carries no
   * such extra.
   */
  public static Object getChosenComponent(Intent intent) {
    return intent.getParcelableExtra(
        Intent.EXTRA_CHOSEN_COMPONENT,
        ComponentName.class);
  }

  public static void disableHandwriting(View v) {
    v.setAutoHandwritingEnabled(false);
  }

  /**
   * The returned PackageInfo is discarded, so the call serves only as an existence check that
   * throws NameNotFoundException when the package is not installed.
   */
  public static void getPackageInfoOrThrow(
      PackageManager pm, String pkg, PackageManager.PackageInfoFlags flags)
      throws PackageManager.NameNotFoundException {
    pm.getPackageInfo(pkg, flags);
  }

  public static void registerBackCallback(
      OnBackInvokedDispatcher d, OnBackInvokedCallback cb) {
    d.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, cb);
  }

  /**
   * Differs from configureMaxImagesFour only in the number of images the reader may hold at once.
   */
  public static void configureMaxImagesSeven(ImageReader.Builder b) {
    b.setMaxImages(7);
  }

  public static void noop() {
  }
}
