// Stand-in for Firebase In-App Messaging's impression list proto (fetch.ImpressionSet by its other name)
package proto;

public class FetchedResponse extends fetch.ImpressionSet {
    public static FetchedResponse defaultInstance() {
        return new FetchedResponse();
    }
}
