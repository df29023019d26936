// Stand-in for In-App Messaging's in-memory campaign cache
package campaign;

public class ResponseCache {
    public fetch.FetchResponse cachedResponse;
}
