// Stand-in for Firebase components' container
package components;

public class Container {}
