// Stand-in for FIAM's listener manager (= campaign.ThreadPoolHolder)
package inappmessaging;

public class ThreadPoolHolder extends campaign.ThreadPoolHolder {}
