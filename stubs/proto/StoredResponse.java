// Stand-in for FIAM's stored fetch response
package proto;

public final class StoredResponse {
    public static Class<fetch.FetchResponse> parser() { return fetch.FetchResponse.class; }
}
