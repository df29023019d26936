// Stand-in for FIAM's fetch error logging step
package campaign;

public enum StreamErrors { LOG_ERROR }
