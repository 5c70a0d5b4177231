// Stand-in for Auth0's JWT decoder (com.auth0.android.jwt.JWT, not on the class path) under its R8 name (r5.d_2):
// ctor(token) decodes the payload (no signature check, as the library); a(name) = getClaim(name), j() = asString().
package r5;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class d_2 {
    private final JSONObject payload;

    public d_2(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            payload = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException("The token's payload had an invalid JSON format.", e);
        }
    }

    public Claim a(String name) {
        return new Claim(payload.opt(name));
    }

    public static final class Claim {
        private final Object value;

        Claim(Object value) {
            this.value = value;
        }

        public String j() {
            return value instanceof String ? (String) value : null;
        }
    }
}
