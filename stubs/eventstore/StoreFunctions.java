// Stand-in for Firebase In-App Messaging's selection and installation-pair functions
package eventstore;

public enum StoreFunctions { selector, combiner }
