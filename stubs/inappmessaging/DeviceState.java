// Stand-in for In-App Messaging's device state
package inappmessaging;

public class DeviceState {
    public boolean isFreshInstall, isTestDevice;
}
