/*
 * Robolectric tests for the main screen: its navigation buttons and menu drawer, the rate button
 * and back press against Play in-app review, and Play's in-app update flow. launch builds the
 * activity and injects the given AppUpdateManager before setup, so lifecycle code run by setup
 * already sees it, then idles the main looper. click and settle advance the looper so started
 * intents and the drawer's position can be read. One test sets the static ReviewClient.reviewInfo
 * and @After clears it, so each test starts without review info.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import review.ReviewClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void reset() {
        // Clearing the shared review info stops one test's choice from changing the back-press
        // path of later tests.
        ReviewClient.reviewInfo = null;
    }

    private static MainActivity launch() {
        return launch(null);
    }

    private static MainActivity launch(AppUpdateManager updates) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Assigned on the not-yet-created activity because setup() runs the lifecycle callbacks
        // that read it. The no-argument launch passes null.
        controller.get().updateManager = updates;
        MainActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next intent the activity started after the click, or null when nothing was
     * started.
     */
    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    private static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames, so after the clock moves on computeScroll is called by hand
        // to carry the drawer to its resting place.
        activity.menuPanel.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenEveryScreenAndTheMenu() {
        MainActivity activity = launch();
        int[] buttons = {R.id.btnText, R.id.btnCamera, R.id.btnVoice, R.id.btnImage, R.id.btnPrivacy};
        Class<?>[] screens = {TextTranslateActivity.class, CameraTranslateActivity.class, VoiceTranslateActivity.class,
                ImageTranslateActivity.class, PrivacyPolicyActivity.class};
        for (int id : new int[]{R.id.btnText, R.id.btnCamera, R.id.btnVoice, R.id.btnImage, R.id.btnMenu}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Each button must open its matching screen. The flags are compared with equals, so
        // FLAG_ACTIVITY_CLEAR_TOP must be the only flag set.
        for (int i = 0; i < buttons.length; i++) {
            Intent next = click(activity, buttons[i]);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        }
        // Opening the menu and then clicking btnPrivacy must leave the drawer closed once its
        // slide settles.
        click(activity, R.id.btnMenu);
        settle(activity);
        assertTrue(activity.menuPanel.isDrawerOpen(GravityCompat.START));
        click(activity, R.id.btnPrivacy);
        settle(activity);
        assertFalse(activity.menuPanel.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateAndBackOpenTheStoreOrTheReviewDialog() {
        // The rate button opens the Play store page for this package through a market URI, and
        // back with no review info must do the same and also finish the activity.
        String store = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(store, click(launch(), R.id.btnRate).getDataString());

        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // Review info built with false must make back launch Play's dialog wrapper carrying this
        // PendingIntent as confirmation_intent. Built with true, back must start nothing.
        PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        ReviewClient.reviewInfo = new ReviewInfo(confirmation, false);
        activity = launch();
        activity.onBackPressed();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertSame(confirmation, dialog.getParcelableExtra("confirmation_intent"));

        ReviewClient.reviewInfo = new ReviewInfo(confirmation, true);
        activity = launch();
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Play's fake update manager, recording each update flow that is started. */
    private static FakeAppUpdateManager recording(List<AppUpdateInfo> started) {
        return new FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                // Records the info and then defers to the fake, so the flow still advances as
                // Play's fake would.
                started.add(info);
                return super.startUpdateFlowForResult(info, type, activity, requestCode);
            }
        };
    }

    @Test
    public void updateStartsOnlyWhileInProgressAndDownloadedUpdateIsCompletedFromTheSnackbar() throws Exception {
        List<AppUpdateInfo> started = new ArrayList<>();
        FakeAppUpdateManager updates = recording(started);
        updates.setUpdateAvailable(2);
        MainActivity activity = launch(updates);
        // An update that is only available must not start a flow at launch.
        assertTrue(started.isEmpty());

        // A second manager is put into a flexible update the user already accepted, which Play
        // reports as DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. started is cleared first, so the
        // recorded start that launch must make is the activity's own.
        updates = recording(started);
        updates.setUpdateAvailable(2);
        updates.startUpdateFlowForResult(updates.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, activity, 1);
        updates.userAcceptsUpdate();
        started.clear();
        activity = launch(updates);
        assertEquals(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, started.get(0).updateAvailability());
        updates.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        // While downloading, no snackbar action may exist. Once the download completes, the
        // snackbar's action must complete the update, which the fake shows by raising its install
        // splash screen.
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_action));
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertFalse(updates.isInstallSplashScreenVisible());
        action.performClick();
        assertTrue(updates.isInstallSplashScreenVisible());
    }
}
