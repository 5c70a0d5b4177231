/*
 * Decodes one installation JSON with nested devices, rooms, appliances and software history
 * through the models' generated serializers, and checks a few mapped fields. It then encodes the
 * result back and requires exactly the same string.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

import kotlin.Unit;

/** A Tyne installation through the models' own serializers and the real Json. */
public class TyneJsonTest {

    /** The Json of the Tyne client (app/remote/InstallationService). */
    private static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setEncodeDefaults(true);
        // Nulls are left out and defaults are written, so the round trip matches only if every
        // non-null default of the models also appears in the input.
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    });

    private static final String ROOM = "{\"id\":2,\"name\":\"Kitchen\",\"type\":\"Kitchen\"}";
    private static final String APPLIANCE = "{\"id\":4,\"name\":\"Oven\",\"type\":\"Oven\"}";
    private static final String INSTALLATION = "{\"installationId\":12,\"name\":\"Home\",\"address\":{\"city\":\"Lyon\",\"country\":\"FR\"},"
            + "\"devices\":[{\"deviceId\":\"AFDD-0001\",\"type\":\"AFDD\",\"name\":\"Kitchen line\",\"floor\":1,\"circuit\":3,"
            + "\"protectedAppliances\":[" + APPLIANCE + "],\"protectedRooms\":[" + ROOM + "],"
            + "\"softwareHistory\":[{\"softwareId\":\"app\",\"version\":\"2.1.0\",\"variant\":\"A\",\"installationDate\":\"2024-03-01T10:15:30Z\"}]}],"
            + "\"appliances\":[" + APPLIANCE + "],\"rooms\":[" + ROOM + "]}";

    /** The serializer is looked up by type, as Ktor's and Retrofit's converters do. */
    @Test
    @SuppressWarnings("unchecked")
    public void installationWithDevicesRoomsAndAppliancesDecodesAndEncodesBack() {
        // The lookup returns a KSerializer of Object, and the cast through the wildcard is what
        // lets Java narrow it to Installation2.
        KSerializer<Installation2> serializer = (KSerializer<Installation2>) (KSerializer<?>) SerializersKt.serializer(Installation2.class);
        Installation2 installation = json.decodeFromString(serializer, INSTALLATION);
        Device device = installation.devices.get(0);
        assertEquals(Integer.valueOf(3), device.circuit);
        // protectedRooms is read into rooms and softwareHistory into software, so the models'
        // serial names differ from their property names.
        assertEquals(RoomType.Kitchen, device.rooms.get(0).roomType);
        assertEquals(ApplianceType.Oven, installation.appliances.get(0).type);
        // The date string is read as UTC: 1704067200 + 60 × 86400 + 36930 = 1709288130 seconds,
        // times 1000 for milliseconds.
        assertEquals(1709288130000L, device.software.get(0).installationDate.getTime());
        // Comparing the whole string also fixes the key order, which follows the models' property
        // order.
        assertEquals(INSTALLATION, json.encodeToString(serializer, installation));
    }
}
