/*
 * A single screen that sets a pure black wallpaper. onCreate wires everything up: the set button
 * opens a picker dialog whose three entries call setWallpaperTarget, and each success is followed
 * by an alert. Back presses show a rate prompt until isRate is stored false in ratePref; after
 * that a double-press check decides when to exit. Ads load only when AdsChecker allows them.
 * Listener classes in the package read the package-private wallpaperDialog and prefsEditor fields.
 */
package com.talrero;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * The picker holding the home, lock and both entries. It is built in onCreate, so
     * setWallpaperTarget and SetClickListener depend on onCreate having run.
     */
    Dialog wallpaperDialog;
    SharedPreferences.Editor prefsEditor;
    private Button setButton;
    private TextView otherAppText, homeMenuText, lockMenuText, bothMenuText;
    private SharedPreferences prefs;
    /**
     * Time in ms of the last unconfirmed back press. It starts at 0, so once the rate prompt is
     * off, the first press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Stays null when AdsChecker refuses ads; showInterstitialOrExit checks for that.
     */
    private InterstitialAd interstitialAd;
    private View dialogView;
    /**
     * A builder is kept rather than a built dialog; setWallpaperTarget calls show() on it after
     * each successful apply.
     */
    private AlertDialog.Builder successDialog;

    /**
     * The click listeners pass "home", "lock" or "both". On an IOException a toast tells the user;
     * the dismiss and the follow-up are then skipped, so the picker stays open.
     */
    void setWallpaperTarget(String target) {
        try {
            // Color.parseColor("#000000") gives opaque black, which fills the whole bitmap.
            WallpaperSetter.applyWallpaper(this, Color.parseColor("#000000"), target);
            wallpaperDialog.dismiss();
            if (successDialog != null) successDialog.show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Wallpaper could not be set.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs the adView from activity_main, so it can only run after setContentView in onCreate.
     */
    private void loadBannerAd() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.ad_app_id));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, adView));
    }

    /**
     * Creates and requests the interstitial. It is shown later only by showInterstitialOrExit,
     * once isLoaded reports true.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * When no ad is ready, including when ads were never loaded, the activity just finishes. After
     * show() the activity stays open, because InterstitialAdListener does not finish it.
     */
    final void showInterstitialOrExit() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else finish();
    }

    @Override
    public void onBackPressed() {
        if (successDialog != null && successDialog.create().isShowing()) successDialog.create().dismiss();
        else if (prefs.getBoolean("isRate", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate this app");
            builder.setMessage("If you like my application, would you take a moment to rate it? It won't take more than a minute. Your positive ratings and feedback will help me a lot.\nThanks for your support!");
            builder.setPositiveButton("Rate Now", new RateNowListener(this));
            builder.setNegativeButton("No,Thanks", new NoThanksListener(this));
            builder.setNeutralButton("Later", new LaterListener(this));
            builder.show();
        } else {
            // Exit needs two presses within 2000 ms. For example, a press at t=10000 stores the
            // time. A press at t=11500 then exits, since 12000 > 11500. A press at t=12500 instead
            // shows the toast again and resets the time.
            if (lastBackPressTime + 2000 > System.currentTimeMillis())
                super.onBackPressed();
            else {
                Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setButton = findViewById(R.id.btnSet);
        otherAppText = findViewById(R.id.txtOtherApp);

        // ratePref holds the isRate flag read in onBackPressed. The single prefsEditor is shared
        // with the rate listeners.
        prefs = getSharedPreferences("ratePref", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // When canShowAds is false, neither loader runs, interstitialAd stays null and nothing
        // calls setVisibility on the banner.
        AdsChecker adsChecker = new AdsChecker(getApplicationContext());
        if (adsChecker.canShowAds()) {
            loadBannerAd();
            loadInterstitialAd();
        }

        // Inflated with a null parent because the view becomes the content of wallpaperDialog
        // below.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wallpaper, null);
        homeMenuText = dialogView.findViewById(R.id.txtMenuHome);
        lockMenuText = dialogView.findViewById(R.id.txtMenuLock);
        bothMenuText = dialogView.findViewById(R.id.txtMenuBoth);

        homeMenuText.setOnClickListener(new HomeClickListener(this));
        lockMenuText.setOnClickListener(new LockClickListener(this));
        bothMenuText.setOnClickListener(new BothClickListener(this));

        wallpaperDialog = new Dialog(this);
        // Back can cancel the picker, but a touch outside it cannot.
        wallpaperDialog.setCancelable(true);
        wallpaperDialog.setCanceledOnTouchOutside(false);
        wallpaperDialog.setContentView(dialogView);
        wallpaperDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        successDialog = new AlertDialog.Builder(this);
        successDialog.setTitle("Awesome!");
        successDialog.setMessage("Pure Black Wallpaper Successfully set.");
        // Not cancelable, so pressing OK is the only way to leave it.
        successDialog.setCancelable(false);
        // Its OK button leads to showInterstitialOrExit.
        successDialog.setPositiveButton("OK", new OkClickListener(this));

        setButton.setOnClickListener(new SetClickListener(this));
        otherAppText.setOnClickListener(new OtherAppClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with only a title and has no id; its click goes to ShareListener.
        MenuItem shareMenu = menu.add("Share App");
        // The share icon always sits in the action bar.
        shareMenu.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        shareMenu.setIcon(R.drawable.ic_share);
        shareMenu.setOnMenuItemClickListener(new ShareListener(this));
        return super.onCreateOptionsMenu(menu);
    }
}
