// Stand-in for Firebase In-App Messaging's developer listener manager (campaign.ThreadPoolHolder by its other name)
package inappmessaging;

public class ThreadPoolHolder extends campaign.ThreadPoolHolder {
}
