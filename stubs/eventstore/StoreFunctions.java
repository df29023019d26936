// Stand-in for FIAM's stream functions
package eventstore;

public enum StoreFunctions { selector, combiner }
