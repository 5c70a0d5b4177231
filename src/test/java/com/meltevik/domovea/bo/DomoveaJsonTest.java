/*
 * Round-trips one Installation JSON string through a Moshi instance that has only
 * AuthorizationGroupAdapter added. It checks that Moshi picks the model's own generated adapter,
 * that the id and the authorization group decode, and that encoding reproduces the same string.
 */
package com.meltevik.domovea.bo;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;

/** A Domovea installation through Moshi and the model's own adapters (no code generation). */
public class DomoveaJsonTest {

    private static final String INSTALLATION = "{\"installationId\":31,\"externalId\":\"ext-31\",\"serialNumber\":\"SN-0031\","
            + "\"name\":\"Office\",\"locationName\":\"Lyon\",\"connectivityStatus\":true,\"remoteUrl\":\"http://127.0.0.1:8081/remote\","
            + "\"hostName\":\"gateway-31\",\"tenantId\":\"tenant\",\"authorizationGroups\":[\"installerActive\"],\"handoverStatus\":\"done\"}";

    @Test
    public void installationDecodesAndEncodesBackWithItsOwnAdapter() throws IOException {
        Moshi moshi = new Moshi.Builder().add(new AuthorizationGroupAdapter()).build();
        JsonAdapter<Installation> adapter = moshi.adapter(Installation.class);
        // The adapter's toString names the adapter Moshi chose, so this assertion fails if any
        // other adapter is picked.
        assertEquals("GeneratedJsonAdapter(Installation).nullSafe()", adapter.toString());

        Installation installation = adapter.fromJson(INSTALLATION);
        assertEquals(Long.valueOf(31), installation.getInstallationId());
        assertEquals(Collections.singletonList(Installation.AuthorizationGroup.INSTALLER_ACTIVE), installation.getAuthorizationGroups());
        // Exact string equality also fixes the field order and the encoded name of the
        // authorization group.
        assertEquals(INSTALLATION, adapter.toJson(installation));
    }
}
