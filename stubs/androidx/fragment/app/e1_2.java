// Shim: R8-synthesized lookup of the Tyne client, environment number -> server. The code names no host,
// so every environment resolves to the local server setting (app.config.BaseUrls), as a full URL.
package androidx.fragment.app;

public class e1_2 {
    public static String b(int environment) {
        return app.config.BaseUrls.urlFor(environment);
    }
}
