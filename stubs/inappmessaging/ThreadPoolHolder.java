// Stand-in for In-App Messaging's listener manager (= campaign.ThreadPoolHolder)
package inappmessaging;

public class ThreadPoolHolder extends campaign.ThreadPoolHolder {}
