/*
 * Forwards Play Core in-app update install-state callbacks to the MainActivity given at
 * construction. Only the DOWNLOADED status reaches the activity, through onUpdateDownloaded; every
 * other status is dropped.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.MainActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.Objects;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = activity;
        // A listener built with a null activity fails here with a NullPointerException on the
        // first state update, before the status is checked.
        Objects.requireNonNull(mainActivity);
        // Other states are ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            mainActivity.onUpdateDownloaded();
        }
    }

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }
}
