// Stand-in for Play Core's install state listener.
package updates;

public interface InstallStateObserver {
    void onStateChanged(Object state);
}
