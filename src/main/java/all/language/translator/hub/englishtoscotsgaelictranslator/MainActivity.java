/*
 * Launcher screen that wires seven buttons to listener objects, each given this activity and a
 * kind code, and runs the in-app update and review flows. onCreate builds the review client and
 * update manager, asks for update info and registers an install-state listener. onUpdateDownloaded
 * then offers a restart that completes the update. Pressing back starts a review flow before the
 * activity finishes.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.listeners.InstallStateListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainNavigationClickListener;
import app.listeners.MainScreenClickListener;
import app.listeners.MultiTypeCallback;
import app.listeners.TaskCallback;
import menu.MenuPanel;
import review.ReviewClient;

/**
 * Launcher screen: opens the translate screens, the menu, rating and the privacy policy, and
 * checks for an app update.
 */
public class MainActivity extends AppCompatActivity {
    public MenuPanel menuPanel;
    /** Play's in-app updates; a test may hand in Play's FakeAppUpdateManager before the screen starts. */
    public AppUpdateManager updateManager;
    public ReviewClient reviewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // menuPanel must be set before any listener runs, because onNavigated and
        // onUpdateDownloaded use it.
        menuPanel = findViewById(R.id.menuPanel);
        findViewById(R.id.btnText).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.btnCamera).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.btnMenu).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.btnVoice).setOnClickListener(new MainNavigationClickListener(this, 0));
        findViewById(R.id.btnRate).setOnClickListener(new MainNavigationClickListener(this, 1));
        findViewById(R.id.btnImage).setOnClickListener(new MainScreenClickListener(this, 0));
        findViewById(R.id.btnPrivacy).setOnClickListener(new MainScreenClickListener(this, 1));
        reviewClient = new ReviewClient(this);
        if (updateManager == null) {
            updateManager = AppUpdateManagerFactory.create(this);
        }
        updateManager.getAppUpdateInfo().addOnSuccessListener(new MultiTypeCallback(this, 1));
        updateManager.registerListener(new InstallStateListener(this));
    }

    public void onNavigated() {
        menuPanel.closeDrawers();
    }

    public void rateApp() {
        // The market: scheme opens the store listing for this app's own package id; with no app to
        // handle that scheme, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    public void onUpdateDownloaded() {
        // An indefinite Snackbar stays until the user acts on it; its restart action calls
        // completeUpdate, which installs the downloaded update and restarts the app.
        Snackbar.make(menuPanel, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, view -> updateManager.completeUpdate()).show();
    }

    @Override
    public void onBackPressed() {
        // The review request starts before super.onBackPressed finishes the screen; its completion
        // goes to a TaskCallback holding this activity and the review client.
        reviewClient.requestReviewFlow().addCompletionListener(new TaskCallback(this, reviewClient, 0));
        super.onBackPressed();
    }
}
