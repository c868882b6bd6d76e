/*
 * Installs a solid-color wallpaper through WallpaperManager by filling a 100x100 bitmap with one
 * color. On Android N and later, target picks the screens: "home" sets the system wallpaper,
 * "lock" the lock screen, and any other string both. Before N, target is ignored and the single
 * wallpaper is set. Failures surface as IOException to the caller.
 */
package com.talrero;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.IOException;

public final class WallpaperSetter {

    /**
     * Creates an ARGB_8888 bitmap of the given size and fills it with the color.
     */
    private static Bitmap createSolidBitmap(int color, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so the tile is one solid ARGB color.
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * target must not be null on N and later, since equals is called on it.
     */
    public static void applyWallpaper(Context context, int color, String target) throws IOException {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        // The setBitmap overload with screen flags exists only from N on, so older versions use
        // the plain one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The bitmap is only 100x100; WallpaperManager scales it, which is fine because every
            // pixel is the same color.
            final Bitmap platformSolidColorTile = createSolidBitmap(color, 100, 100);

            // The null crop uses the whole bitmap, and true allows backup. For example, "both"
            // matches neither "home" nor "lock", so it gets FLAG_SYSTEM | FLAG_LOCK.
            if (target.equals("home"))
                wallpaperManager.setBitmap(platformSolidColorTile,
                        null, true,
                        WallpaperManager.FLAG_SYSTEM);
            else
                wallpaperManager.setBitmap(platformSolidColorTile,
                        null, true,
                        target.equals("lock") ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
        } else wallpaperManager.setBitmap(createSolidBitmap(color, 100, 100));
    }
}
