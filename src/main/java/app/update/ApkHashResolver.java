/*
 * Verifies by passing both arguments to QueryClient.query, together with the stored hash under the
 * key apkHash, and returns whatever that query returns.
 */
package app.update;

public final class ApkHashResolver implements QueryClient.Verifier {
    public final String apkHash;
    public final QueryClient delegate;

    @Override
    public final Object verify(String str, String str2) {
        return this.delegate.query(str, str2, "apkHash", this.apkHash);
    }

    public ApkHashResolver(QueryClient client, String str) {
        this.delegate = client;
        this.apkHash = str;
    }
}
