// Stand-in for FIAM's fetch logging step
package campaign;

public enum StreamCallbacks { ON_FETCH }
