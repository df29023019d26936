// Stand-in for FIAM's in-memory campaign cache
package campaign;

public class ResponseCache {
    public fetch.FetchResponse cachedResponse;
}
