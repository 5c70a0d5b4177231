// Stand-in for the Apollo HTTP cache's HttpCachePolicy.FetchStrategy under R8's name (an enum kept as its
// 1-based ordinal): b(strategy) = the strategy's name, as sent in the X-APOLLO-CACHE-FETCH-STRATEGY header.
package i4;

public final class b_2 {
    public static final int CACHE_ONLY = 1;
    public static final int NETWORK_ONLY = 2;
    public static final int CACHE_FIRST = 3;
    public static final int NETWORK_FIRST = 4;

    public static String b(int strategy) {
        switch (strategy) {
            case CACHE_ONLY: return "CACHE_ONLY";
            case NETWORK_ONLY: return "NETWORK_ONLY";
            case CACHE_FIRST: return "CACHE_FIRST";
            case NETWORK_FIRST: return "NETWORK_FIRST";
            default: throw new IllegalArgumentException("Unknown fetch strategy " + strategy);
        }
    }
}
