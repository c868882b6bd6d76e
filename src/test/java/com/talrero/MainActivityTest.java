/*
 * Robolectric tests that drive MainActivity through its views, dialogs, menu and back key. Each
 * test builds a fresh activity with start() and changes the environment through shadows: the
 * active network, activity resolution and a failing wallpaper write. It then checks dialogs,
 * toasts, started intents, wallpaper bitmaps and the "isRate" preference. Within one test, a
 * change is seen by activities started after it.
 */
package com.talrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the lifecycle up to a resumed, visible activity; idling afterwards runs work it
     * posted, such as the ad classes' load callbacks, before the test looks at it.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void takeNetworkAway() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is the case AdsChecker.canShowAds reads as offline; it holds for
        // the rest of the test, so tests start a new activity after calling this.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static SharedPreferences ratePref() {
        // This is the per-application file whose "isRate" flag the rate tests check, and they read
        // it with a default of true when the key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ratePref", Context.MODE_PRIVATE);
    }

    private static AlertDialog latestDialog() {
        // Idles first so that a dialog shown from posted work exists; getLatestDialog gives null
        // if no dialog was shown, and the cast fails for a dialog that is not an androidx
        // AlertDialog.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(int button) {
        // button is a DialogInterface.BUTTON_* constant; idling after the click lets the handler's
        // posted work, such as finishing or a store launch, run before assertions.
        latestDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a target in the picker and returns the bitmaps set on the home and lock screens. */
    private static Bitmap[] pick(MainActivity activity, int menuId) {
        activity.findViewById(R.id.btnSet).performClick();
        assertTrue(activity.wallpaperDialog.isShowing());
        activity.wallpaperDialog.findViewById(menuId).performClick();
        AlertDialog success = latestDialog();
        assertFalse(activity.wallpaperDialog.isShowing());
        assertTrue(success.isShowing());
        // The success message is matched exactly, so any change to its wording breaks every picker
        // test.
        assertEquals("Pure Black Wallpaper Successfully set.", ((TextView) success.findViewById(android.R.id.message)).getText().toString());
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        // Index 0 is the home screen and 1 the lock screen; a screen the pick did not write gives
        // null, which the tests use to tell the targets apart.
        return new Bitmap[]{shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM),
                shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK)};
    }

    /** Makes no store app resolve, so starting a store link throws ActivityNotFoundException. */
    private static void removeStore() {
        // This is set on the application's shadow, so it also holds for activities started later
        // in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** A wallpaper write that fails. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager {
        /**
         * Only calls that reach this four-argument setBitmap fail; the IOException lets the test
         * check that the picker stays open and a toast appears.
         */
        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
            throw new IOException();
        }
    }

    private static void assertBlack(Bitmap bitmap) {
        // Checks only the width and the centre pixel, so a 100-px-wide bitmap that is black at
        // (50, 50) passes whatever its height.
        assertEquals(100, bitmap.getWidth());
        assertEquals(Color.BLACK, bitmap.getPixel(50, 50));
    }

    @Test
    public void startShowsViewsAndShareItem() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnSet).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtOtherApp).getVisibility());
        // Item 0 must be the share entry; a menu item added ahead of it breaks this test and the
        // share test.
        MenuItem share = shadowOf(activity).getOptionsMenu().getItem(0);
        assertEquals("Share App", share.getTitle().toString());
        assertTrue(share.getIcon() != null);
    }

    @Test
    public void bannerShowsOnlyWithNetwork() {
        // Robolectric's default active network is connected, so the first activity shows the
        // banner; the second, started offline, hides it.
        assertEquals(View.VISIBLE, start().findViewById(R.id.adView).getVisibility());
        takeNetworkAway();
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void homeSetsOnlyTheSystemWallpaper() {
        Bitmap[] set = pick(start(), R.id.txtMenuHome);
        assertBlack(set[0]);
        assertNull(set[1]);
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void failedWriteKeepsPickerOpenAndTellsUser() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnSet).performClick();
        activity.wallpaperDialog.findViewById(R.id.txtMenuHome).performClick();
        assertTrue(activity.wallpaperDialog.isShowing());
        assertEquals("Wallpaper could not be set.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockSetsOnlyTheLockScreen() {
        Bitmap[] set = pick(start(), R.id.txtMenuLock);
        assertNull(set[0]);
        assertBlack(set[1]);
    }

    @Test
    public void bothSetsBoth() {
        Bitmap[] set = pick(start(), R.id.txtMenuBoth);
        assertBlack(set[0]);
        assertBlack(set[1]);
    }

    @Test
    public void okShowsLoadedInterstitialElseFinishes() {
        MainActivity activity = start();
        pick(activity, R.id.txtMenuHome);
        // Online, the interstitial has loaded by the time start() returns, so OK shows it and the
        // activity stays open; offline the test expects no loaded ad, so OK finishes.
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.isFinishing());

        takeNetworkAway();
        activity = start();
        pick(activity, R.id.txtMenuHome);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        MainActivity activity = start();
        MenuItem share = shadowOf(activity).getOptionsMenu().getItem(0);
        shadowOf(activity).getOptionsMenu().performIdentifierAction(share.getItemId(), 0);
        // getNextStartedActivity takes the oldest started intent off the queue, or gives null if
        // none; the chooser carries the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.talrero"));
    }

    @Test
    public void otherAppsOpensMakersStoreListing() {
        MainActivity activity = start();
        activity.findViewById(R.id.txtOtherApp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Talrero", intent.getDataString());

        removeStore();
        // The same activity now hits ActivityNotFoundException inside the listener, which turns it
        // into the toast.
        activity.findViewById(R.id.txtOtherApp).performClick();
        assertEquals("No app store found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateNowClearsFlagOpensStoreAndFinishes() {
        MainActivity activity = start();
        activity.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ratePref().getBoolean("isRate", true));
        assertEquals("market://details?id=com.talrero", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        removeStore();
        // The positive button in the first half cleared the flag, so it is set back with commit,
        // which writes at once, before the new activity reads it.
        ratePref().edit().putBoolean("isRate", true).commit();
        activity = start();
        activity.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No app store found.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noThanksClearsFlagAndFinishes() {
        MainActivity activity = start();
        activity.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ratePref().getBoolean("isRate", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterFinishesAndKeepsFlag() {
        MainActivity activity = start();
        activity.onBackPressed();
        click(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(ratePref().getBoolean("isRate", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondBackExitsOnceRatingIsOff() {
        // With the flag cleared, back skips the rate dialog: the first press only warns and the
        // second finishes.
        ratePref().edit().putBoolean("isRate", false).commit();
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
