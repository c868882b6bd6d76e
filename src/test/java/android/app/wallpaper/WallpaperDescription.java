// Host fix, not part of the app: Robolectric 4.18.1's wallpaper shadow on SDK 35 loads this
// class, which android-all 15 lacks, so without it every WallpaperManager call fails here.
package android.app.wallpaper;

/**
 * Declares no members, so only loading the class is covered; touching any member would still fail.
 */
public class WallpaperDescription {
}
