// Stand-in for In-App Messaging's fetch response
package fetch;

public class FetchResponse {
    public long expirationMillis;
}
