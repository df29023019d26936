// Stand-in for FIAM's impression list proto (= fetch.ImpressionSet)
package proto;

public class FetchedResponse extends fetch.ImpressionSet {
    public static FetchedResponse defaultInstance() { return new FetchedResponse(); }
}
