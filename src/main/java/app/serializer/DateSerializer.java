/*
 * Converts java.util.Date to and from a string through java.time. Writing goes from Date to
 * Instant to ISO text. Reading parses an offset date-time and keeps only its instant, so
 * "2024-03-01T11:15:30+01:00" gives the same Date as "2024-03-01T10:15:30Z".
 */
package app.serializer;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Dates of the Tyne web service (a software's installation date) as ISO 8601 strings: written in
 * UTC ("2024-03-01T10:15:30Z"), read with any offset.
 */
public final class DateSerializer implements KSerializer<Date> {
    /**
     * One instance is shared because the serializer holds no state and its constructor is private.
     */
    public static final DateSerializer instance = new DateSerializer();

    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("app.serializer.DateSerializer", PrimitiveKind.STRING.INSTANCE);

    private DateSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
        // Instant.toString adds fractional seconds only when they are nonzero, so 500 ms gives
        // "…30.500Z".
        encoder.encodeString(value.toInstant().toString());
    }

    @Override
    public Date deserialize(Decoder decoder) {
        // Text without an offset, such as "2024-03-01T10:15:30", throws DateTimeParseException.
        Instant instant = OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
        return Date.from(instant);
    }
}
