// Stand-in for FIAM's device state
package inappmessaging;

public class DeviceState {
    public boolean isFreshInstall, isTestDevice;
}
