// Stand-in for Firebase In-App Messaging's stored fetch response and its parser
package proto;

public final class StoredResponse {
    public static Class<fetch.FetchResponse> parser() {
        return fetch.FetchResponse.class;
    }
}
