// Empty stand-in for an SDK 36 class that Robolectric's own wallpaper shadow names; without it,
// WallpaperManager throws NoClassDefFoundError at SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
