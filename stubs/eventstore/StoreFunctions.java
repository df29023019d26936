// Stand-in for In-App Messaging's stream functions
package eventstore;

public enum StoreFunctions { selector, combiner }
