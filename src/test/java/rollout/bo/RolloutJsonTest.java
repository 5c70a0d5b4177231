/*
 * Checks that the rollout models round-trip through kotlinx.serialization. Each sample document is
 * decoded with the model's generated serializer, a few fields are checked, and encoding the result
 * must give back the same string character for character. Because strings are compared exactly,
 * the key order, explicit nulls and number forms in the samples must match what the encoder
 * writes. The shared Json ignores unknown keys but still requires fields without defaults, as the
 * last test shows by removing id.
 */
package rollout.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.Unit;

/** The rollout service's documents through the models' own serializers and the real Json. */
public class RolloutJsonTest {

    /** The Json of the rollout client: Json { ignoreUnknownKeys = true }. */
    private static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        // A Kotlin lambda returning Unit must return Unit.INSTANCE when written in Java.
        return Unit.INSTANCE;
    });

    /**
     * The endpoint is on the local machine. The explicit null must be written back as null for the
     * round trip to match.
     */
    private static final String PROVISIONING = "{\"creationDate\":\"2024-05-02T08:00:00Z\",\"deviceId\":\"AFDD-0001\","
            + "\"fleetManagerConnectionData\":{\"endpoint\":\"http://127.0.0.1:8080/fleet\","
            + "\"securityData\":{\"secretKeyValue\":\"target-token\"},\"securityMode\":\"TargetToken\"},"
            + "\"id\":7,\"softwarePackageAuthentification\":null}";

    /**
     * Artifact links sit under "_links", which the model reads into its links field, as the test's
     * artifact.links shows.
     */
    private static final String DEPLOYMENT = "{\"deployment\":{\"chunks\":[{\"part\":\"os\",\"version\":\"2.1.0\",\"name\":\"firmware\","
            + "\"artifacts\":[{\"filename\":\"package.json\",\"hashes\":{\"md5\":\"m\",\"sha1\":\"s1\",\"sha256\":\"s256\"},"
            + "\"_links\":{\"download\":{\"href\":\"http://127.0.0.1:8080/artifact/1\"}},\"size\":1024}],"
            + "\"metadata\":[{\"key\":\"signature\",\"value\":\"\"}]}],\"download\":\"forced\",\"update\":\"attempt\"},\"id\":\"42\"}";

    /**
     * Each operation carries its kind in "type". The second operation has a numeric checksum and a
     * string content.
     */
    private static final String PACKAGE = "{\"productType\":\"AFDD\",\"name\":\"firmware\",\"version\":\"2.1.0\",\"variant\":\"A\","
            + "\"description\":null,\"totalUpgrades\":1,\"operations\":["
            + "{\"type\":\"setEncryptionKey\",\"requestBody\":{\"contentType\":\"application/json\",\"content\":{\"$ref\":\"key-1\"}}},"
            + "{\"type\":\"firmwareSoftwareTransferData\",\"parameters\":{\"address\":\"08000000\",\"checksum\":305419896},"
            + "\"requestBody\":{\"contentType\":\"application/octet-stream\",\"content\":\"AAEC\"}}]}";

    /** Read through the rollout client's Retrofit converter, which finds the serializer by type. */
    @Test
    public void provisioningDecodesAndEncodesBack() throws IOException {
        MediaType mediaType = MediaType.get("application/json");
        // The builder requires a base URL, but no request is ever made.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType)).build();
        // An empty annotation array means the converter is chosen by type alone.
        Converter<ResponseBody, Provisioning> converter = retrofit.responseBodyConverter(Provisioning.class, new Annotation[0]);
        Provisioning provisioning = converter.convert(ResponseBody.create(PROVISIONING, mediaType));
        assertEquals("AFDD-0001", provisioning.deviceId);
        // The id decodes to a boxed Integer, hence the comparison with Integer.valueOf.
        assertEquals(Integer.valueOf(7), provisioning.id);
        assertEquals("target-token", provisioning.fleetManagerConnectionData.securityData.secretKeyValue);
        assertEquals(PROVISIONING, json.encodeToString(Provisioning.Companion.serializer(), provisioning));
    }

    @Test
    public void deploymentDecodesAndEncodesBack() {
        DeploymentInformation information = json.decodeFromString(DeploymentInformation.Companion.serializer(), DEPLOYMENT);
        // The path assumes one chunk with one artifact; get(0) throws IndexOutOfBoundsException on
        // an empty list.
        Artifact artifact = information.deployment.chunks.get(0).artifacts.get(0);
        assertEquals("http://127.0.0.1:8080/artifact/1", artifact.links.download.href);
        assertEquals(DEPLOYMENT, json.encodeToString(DeploymentInformation.Companion.serializer(), information));
    }

    /** Each operation's "type" element is both its header and the key that picks its class. */
    @Test
    public void packageOperationsDecodeByTheirTypeAndEncodeBack() {
        PackageUpdate update = json.decodeFromString(PackageUpdate.Companion.serializer(), PACKAGE);
        // The first operation becomes SetEncryptionKey only from its "type" value.
        assertTrue(update.operations.get(0) instanceof Operation.SetEncryptionKey);
        Operation.FirmwareSoftwareTransferData data = (Operation.FirmwareSoftwareTransferData) update.operations.get(1);
        // The decoded object keeps the same type value as header.type.
        assertEquals("firmwareSoftwareTransferData", data.header.type);
        // The checksum is held as a boxed Long, so it is compared with Long.valueOf.
        assertEquals(Long.valueOf(305419896L), data.parameters.checksum);
        assertEquals(PACKAGE, json.encodeToString(PackageUpdate.Companion.serializer(), update));
    }

    /**
     * Removing "id":7, leaves a document without id. Provisioning has no default for it, so
     * decoding throws MissingFieldException even though unknown keys are ignored.
     */
    @Test(expected = MissingFieldException.class)
    public void provisioningWithoutItsIdIsRefused() {
        json.decodeFromString(Provisioning.Companion.serializer(), PROVISIONING.replace("\"id\":7,", ""));
    }
}
