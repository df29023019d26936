// Stand-in for FIAM's fetch response
package fetch;

public class FetchResponse {
    public long expirationMillis;
}
