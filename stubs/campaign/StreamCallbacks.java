// Stand-in for In-App Messaging's fetch logging step
package campaign;

public enum StreamCallbacks { ON_FETCH }
