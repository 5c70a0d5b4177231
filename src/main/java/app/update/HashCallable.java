/*
 * Defers a hash verification. run reads the provider's value when called, not at construction, and
 * passes it with the stored APK hash to the verifier, returning the verifier's result.
 */
package app.update;

import network.ValueProvider;

public final class HashCallable implements CallRunner.Call {
    public final String apkHash;
    public final QueryClient.Verifier delegate;
    public final ValueProvider hashProvider;

    public HashCallable(QueryClient.Verifier verifier, String str, ValueProvider provider) {
        this.delegate = verifier;
        this.apkHash = str;
        this.hashProvider = provider;
    }

    @Override
    public final Object run() {
        String value = this.hashProvider.get();
        return this.delegate.verify(this.apkHash, value);
    }
}
