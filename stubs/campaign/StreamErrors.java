// Stand-in for In-App Messaging's fetch error logging step
package campaign;

public enum StreamErrors { LOG_ERROR }
