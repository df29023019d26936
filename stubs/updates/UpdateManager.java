// Stand-in for Play Core's in-app update manager: no store here, so "no update" unless a test sets one.
package updates;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

public final class UpdateManager {
    /** 1 is UPDATE_NOT_AVAILABLE; only a test's own call changes it. */
    public static int availability = 1;
    public UpdateInfo updateInProgress;
    public boolean completed;
    private final String packageName;
    private final List<InstallStateObserver> observers = new ArrayList<>();

    public UpdateManager(Context context) {
        packageName = context.getPackageName();
    }

    public Task<UpdateInfo> getUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(availability));
    }

    public void registerListener(InstallStateObserver observer) {
        observers.add(observer);
    }

    public void startUpdate(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        updateInProgress = info;
    }

    public void setInstallStatus(int status) {
        InstallState state = InstallState.zza(status, 0, 0, 0, packageName);
        for (InstallStateObserver observer : observers) {
            observer.onStateChanged(state);
        }
    }

    public void completeUpdate() {
        completed = true;
    }
}
