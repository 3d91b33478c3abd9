/*
 * Home screen of the app. It reads ad unit ids from default SharedPreferences under "nativ" and
 * "inters", asks AdHelper to load an interstitial and a native ad, and wires four image buttons so
 * that each starts its screen through AdHelper.startWithAd. The video button first needs the
 * camera permission. A navigation drawer opens from a custom menu button. Back doesn't leave
 * directly: it shows an exit dialog that loads its own native ad into a placeholder and offers to
 * go to the home screen.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import d3.e_2;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdHelper;
import app.ads.DismissAdListener;
import app.ads.NativeAdPlacer;

import h4.b40;
import h4.en;
import h4.ju;
import h4.qq;
import h4.rq;

import l3.g1_2;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public View navHeader;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public FrameLayout adContainer;
    public ActionBarDrawerToggle drawerToggle;
    public static final int DEFAULT_POSITION = 0;
    public ImageView voiceCallButton, videoCallButton, chatButton, privacyPolicyButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields an empty id string, which is passed on unchanged to the ad calls
        // below.
        String nativ = pref.getString("nativ","");

        final String inters = pref.getString("inters","");
        AdHelper.loadInterstitial(this, inters);

        AdHelper.loadNativeAd(this, nativ, R.layout.ad_helper, "MainActivity");

        voiceCallButton = findViewById(R.id.voiceCall);
        videoCallButton = findViewById(R.id.videoCall);
        chatButton = findViewById(R.id.directChat);
        privacyPolicyButton=findViewById(R.id.privacyPolicy);

        voiceCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Voice calls go through TimeThemeSelectActivity first, not straight to a calling
                // screen.
                AdHelper.startWithAd(MainActivity.this, new Intent(MainActivity.this,TimeThemeSelectActivity.class));
            }
        });

        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video call opens only when the camera is granted; otherwise the camera is
                // requested with code 200, which onRequestPermissionsResult matches. A grant does
                // not open the screen, so the user taps again.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ) {
                    AdHelper.startWithAd(MainActivity.this, new Intent(MainActivity.this, TimeThemeSelectionVideo.class));
                } else
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 200);
            }
        });

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.startWithAd(MainActivity.this, new Intent(MainActivity.this, ChatActivity.class));

            }
        });

        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.startWithAd(MainActivity.this, new Intent(MainActivity.this, Privacy_Policy_Activity.class));

            }
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle is registered and synced, but its indicator is turned off below, so the
        // drawer opens through menuButton or a swipe from the edge.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);

        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle with the current state of the start drawer
        drawerToggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navHeader = navigationView.getHeaderView(0);

        // Turn off the drawer indicator
        drawerToggle.setDrawerIndicatorEnabled(false);

        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        navigationView.setItemIconTintList(null);

        ImageView menuButton = findViewById(R.id.navigation_click);
        menuButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);

            }
        });



    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every item only closes the drawer; returning true marks the tapped item as selected,
        // whatever it is.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onBackPressed() {

        // A new dialog and a new ad request are built on each back press.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // adContainer is handed to NativeAdPlacer below, so whatever that placer receives lands
        // inside the dialog.
        adContainer = dialog.findViewById(R.id.fl_adplaceholder_exit);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String nativ = pref.getString("nativ","");
        // Each step on adLoaderBuilder.b sits in its own try, so a RemoteException in one only
        // passes a message to g1_2 and the next step still runs.
        e_2.a_2 adLoaderBuilder = new e_2.a_2(this, nativ);
        NativeAdPlacer nativeAdPlacer = new NativeAdPlacer(this, adContainer);

        try {
            adLoaderBuilder.b.C0(new b40(nativeAdPlacer));
        } catch (RemoteException e) {
            g1_2.j("Failed to add google native ad listener", e);
        }
        adLoaderBuilder.a();

        try {
            adLoaderBuilder.b.l1(new ju(4, false, -1, false, 1, null ,false, 0));
        } catch (RemoteException e) {
            g1_2.j("Failed to specify native ad options", e);
        }

        DismissAdListener dismissAdListener = new DismissAdListener();
        try {
            adLoaderBuilder.b.o3(new en(dismissAdListener));
        } catch (RemoteException e) {
            g1_2.j("Failed to set AdListener.", e);
        }

        d3.e_2 adLoader = adLoaderBuilder.a();

        qq requestConfig = new qq();
        requestConfig.d.add("YOUR_TEST_DEVICE_ID");
        rq request = new rq(requestConfig);

        try {
            // If this throws, g1_2.g gets the message and the dialog is still shown, with an empty
            // placeholder.
            adLoader.c.L1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e2) {
            g1_2.g("Failed to load ad.", e2);
        }

        dialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Goes to the launcher with a home intent and then finishes this activity, leaving
                // the app in the background.
                dialog.dismiss();
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                finish();
            }
        });

        dialog.findViewById(R.id.no).setOnClickListener(new DialogDismissListener(dialog));
        // A transparent window background means only the dialog layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside don't close the dialog; the back key still cancels it, because a Dialog is
        // cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        // dialog.create() runs only on API 21 and later; show() runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
            dialog.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and empty results, which come back when the request is
        // interrupted.
        if (requestCode != 200 || grantResults.length <= 0) {
            return;
        }

        // A granted result shows Accepted; any other shows Declined.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            Toast.makeText(this, "Accepted", Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(this, "Declined", Toast.LENGTH_SHORT).show();
            // On API 23 and later a denial requests the camera again with the same code 200,
            // unless the user chose not to be asked again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
            }

        }
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        // Read into a local so the null check and the a() call use the same reference, before the
        // activity is torn down by super.
        q3.b_2 nativeAd = AdHelper.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
