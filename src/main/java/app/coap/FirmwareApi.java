package app.coap;

import app.predicates.CoapTransport;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.meltevik.ble.request.RequestException;
import d0.b1_2;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;
import result.RequestResult;
import variants.AppVariantHelper;

/**
 * Firmware-related CoAP calls and the types they exchange. Each request goes through CoapTransport
 * with a 5000 ms timeout and resumes a coroutine continuation with a RequestResult.
 */
public final class FirmwareApi {
    public static final ud.a_2 responseParser;
    public static final w6.a_2 cborMapper;
    public static final RequestResult.Failure errorResult;

    static {
        new ud.b_2();
        responseParser = new ud.a_2();
        cborMapper = new w6.a_2();
        errorResult = new RequestResult.Failure(null, new RequestException(), 1);
    }

    /**
     * The codes are written into requestFirmwareInfo's path and matched against the first payload
     * byte in setBootloaderFlag. They must stay unique, because the first match wins.
     */
    public enum FirmwareType {
        Unknown(-1),
        Application(0),
        Bootloader(1),
        BLE(2),
        FUS(3),
        SafeBoot(4),
        Bootstrap(5);
        public final int code;

        FirmwareType(int i) {
            this.code = i;
        }
    }

    /**
     * The code is sent as the first path id in requestFirmwareInfo.
     */
    public enum McuType {
        Unknown(-1),
        Stm32(0);
        public final int code;

        McuType(int i) {
            this.code = i;
        }
    }


    public enum SafebootMode {
        None(0),
        A(1),
        AC(2);
        public final int code;

        SafebootMode(int i) {
            this.code = i;
        }
    }

    /**
     * A query parameter for buildCoapMessage. It is encoded as the order byte followed by the low
     * `bits` bytes of value, most significant first. Despite its name, bits counts bytes.
     */
    public static final class IntBit {
        public final int bits;
        public final int order;
        public final int value;

        public IntBit(int bits, int order, int value) {
            this.bits = bits;
            this.order = order;
            this.value = value;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(bits) * 31;
            int combined = b0.d_2.a(order, hash, 31);
            return Integer.hashCode(value) + combined;
        }

        @Override
        public final String toString() {
            return ScreenCaptureHelper.e(new StringBuilder("IntBit(bits=").append(bits).append(", order=").append(order).append(", value="), value,
                    ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntBit)) {
                return false;
            }
            IntBit intBit = (IntBit) obj;
            if (this.bits != intBit.bits) {
                return false;
            }
            if (this.order != intBit.order) {
                return false;
            }
            return this.value == intBit.value;
        }
    }

    /**
     * Equality and hashing cover all six fields, so two records match only when every counter,
     * timestamp and data word agrees.
     */
    public static final class TripRecord implements Serializable {

        public final long tripCounter;
        public final int tripCause;

        public final long timestamp;
        public final long fineTimestamp;

        public final long attachedData1;
        public final long attachedData2;

        public TripRecord(long tripCounter, int tripCause, long timestamp, long fineTimestamp, long attachedData1, long attachedData2) {
            this.tripCounter = tripCounter;
            this.tripCause = tripCause;
            this.timestamp = timestamp;
            this.fineTimestamp = fineTimestamp;
            this.attachedData1 = attachedData1;
            this.attachedData2 = attachedData2;
        }

        @Override
        public final int hashCode() {
            int hash = Long.hashCode(tripCounter) * 31;
            int withCause = (u.e_2.c(tripCause) + hash) * 31;
            int withTimestamp = androidx.fragment.app.p_2.a(timestamp, withCause, 31);
            int withFineTimestamp = androidx.fragment.app.p_2.a(fineTimestamp, withTimestamp, 31);
            int withData1 = androidx.fragment.app.p_2.a(attachedData1, withFineTimestamp, 31);
            return Long.hashCode(attachedData2) + withData1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TripRecord)) {
                return false;
            }
            TripRecord tripRecord = (TripRecord) obj;
            if (this.tripCounter != tripRecord.tripCounter) {
                return false;
            }
            if (this.tripCause != tripRecord.tripCause) {
                return false;
            }
            if (this.timestamp != tripRecord.timestamp) {
                return false;
            }
            if (this.fineTimestamp != tripRecord.fineTimestamp) {
                return false;
            }
            if (this.attachedData1 != tripRecord.attachedData1) {
                return false;
            }
            return this.attachedData2 == tripRecord.attachedData2;
        }

        @Override
        public final String toString() {
            return "Trip(tripCounter=" + tripCounter + ", tripCause=" + TripCauseHelper.describe(tripCause) + ", timestamp=" + timestamp + ", fineTimestamp=" + fineTimestamp
                    + ", attachedData1=" + attachedData1 + ", attachedData2=" + attachedData2 + ")";
        }
    }


    /**
     * Decodes a CBOR response payload into a List. A null or empty payload yields oj.z_2.s instead
     * of an error. Any failure, including checked parser exceptions, is rethrown unchecked.
     */
    public static final List parseCborList(Response response) {
        try {
            byte[] payload = response.e;
            List list;
            // An empty body is treated as "no items" rather than as malformed input.
            if (payload != null && payload.length != 0) {
                a6.b_2 typeReference = new ListTypeReference();
                c6.p_2 mapper = cborMapper;
                if (payload == null) {
                    throw new IllegalArgumentException(String.format("argument \"%s\" is null", "src"));
                }
                t5.f_2 parser = mapper.s.j(payload);
                s6.n_2 typeFactory = mapper.z;
                s6.m_2 emptyBindings = s6.n_2.C;
                Type type = typeReference.s;
                Class noClass = null;
                c6.h_2 valueType = typeFactory.b(null, type, emptyBindings);
                Object value;
                try {
                    c6.e_2 config = mapper.D;
                    f6.l_2.a_2 baseContext = (f6.l_2.a_2) mapper.E;
                    f6.l_2.a_2 context = new f6.l_2.a_2(baseContext, config, parser);
                    c6.e_2 parserConfig = mapper.D;
                    // Parser and format feature overrides are applied only when their masks are
                    // non-zero. A zero mask leaves the parser defaults in place.
                    int parserFeatures = parserConfig.R;
                    if (parserFeatures != 0) {
                        parser.Q0(parserConfig.Q, parserFeatures);
                    }
                    int formatFeatures = parserConfig.T;
                    if (formatFeatures != 0) {
                        parser.P0(parserConfig.S, formatFeatures);
                    }
                    // If the parser is not yet on a token, it is advanced once. Input with no
                    // token at all is rejected as end-of-input.
                    t5.h_2 token = parser.i();
                    if (token == null) {
                        token = parser.O0();
                        if (token == null) {
                            throw new MismatchedInputException(parser, "No content to map due to end-of-input", 0);
                        }
                    }
                    // An explicit CBOR null maps to the deserializer's null value. A stray
                    // END_ARRAY or END_OBJECT maps to plain null.
                    if (token == t5.h_2.VALUE_NULL) {
                        value = mapper.b(context, valueType).c(context);
                    } else if (token != t5.h_2.END_ARRAY && token != t5.h_2.END_OBJECT) {
                        value = context.e0(parser, valueType, mapper.b(context, valueType));
                        context.d0();
                    } else {
                        value = null;
                    }
                    // With FAIL_ON_TRAILING_TOKENS enabled, anything after the first value fails
                    // the whole parse, even when the value itself was complete.
                    if (config.r(c6.g_2.FAIL_ON_TRAILING_TOKENS)) {
                        t5.h_2 trailingToken = parser.O0();
                        if (trailingToken != null) {
                            Annotation[] noAnnotations = t6.h_2.a;
                            String message = String.format("Trailing token (of type %s) found after value (bound as %s): not allowed as per `DeserializationFeature.FAIL_ON_TRAILING_TOKENS`",
                                    trailingToken, t6.h_2.z(valueType != null ? valueType.s : noClass));
                            throw new MismatchedInputException(parser, message);
                        }
                    }
                } catch (Throwable failure) {
                    // On failure the parser is still closed. A close error is attached as
                    // suppressed so the original cause is what surfaces.
                    if (parser != null) {
                        try {
                            parser.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                    }
                    throw failure;
                }
                // On success the parser is closed only after the whole value has been read.
                parser.close();
                list = (List) value;
            } else {
                list = oj.z_2.s;
            }
            return list;
        } catch (Throwable failure) {
            // sneakyThrow lets checked exceptions escape this method, which declares none. Callers
            // must not assume only runtime exceptions arrive here.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * PUTs payload to route "002A". The result is Success(true) only when the response carries the
     * same route and passes response.i(). Anything else becomes a failure result.
     */
    public static Object sendPayloadAck(String iid, byte[] payload, rj.d_2 continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        final class AckCallback extends zj.k_2 implements yj.l_2 {

            @Override
            public final Object invoke(Object content) {
                byte[] bytes = (byte[]) content;
                rj.d_2<RequestResult<Boolean>> callback = (rj.d_2) safeContinuation;
                // A null content means no response bytes arrived. It resumes with the shared
                // errorResult.
                if (bytes != null) {
                    Response response = (Response) responseParser.c(bytes);
                    if (zj.i_2.a(response.e(), "002A") && response.i()) {
                        callback.resumeWith(new RequestResult.Success<>(Boolean.TRUE));
                    } else {
                        ScreenCaptureHelper.resumeWithFailure(response, null, 2, callback);
                    }
                } else {
                    callback.resumeWith(errorResult);
                }
                return nj.u_2.a;
            }

            AckCallback() {
                super(1);
            }
        }
        AckCallback ackCallback = new AckCallback();
        // defaults 44 = 0x20 + 8 + 4, so ids, parameters and the token path fall back to defaults
        // and only the payload is kept. This also keeps the null functionIds from being iterated.
        CoapTransport.INSTANCE.sendRequest(iid, "002A", buildCoapMessage("002A", CoAP.Code.PUT, null, null, payload, null, 44), 5000L, ackCallback);
        // The value is either the result already delivered by the callback or COROUTINE_SUSPENDED.
        Object result = safeContinuation.a();
        if (result == sj.a_2.COROUTINE_SUSPENDED) {
            b1_2.F(continuation);
        }
        return result;
    }


    /**
     * PUTs a single byte, 1 for true and 0 for false, to route "0010". The reply's first payload
     * byte is read as a FirmwareType code.
     */
    public static Object setBootloaderFlag(String iid, boolean setFlag, rj.d_2 continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        final class FirmwareTypeCallback extends zj.k_2 implements yj.l_2 {

            @Override
            public final Object invoke(Object content) {
                byte[] bytes = (byte[]) content;
                rj.d_2 callback = (rj.d_2) safeContinuation;
                if (bytes != null) {
                    Response response = (Response) responseParser.c(bytes);
                    FirmwareType matchedType = null;
                    if (zj.i_2.a(response.e(), "0010") && response.i()) {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            // The byte is signed, so 0xFF reads as -1 and matches Unknown. For
                            // example, 0x02 gives BLE.
                            byte typeCode = response.e[0];
                            for (FirmwareType candidate : FirmwareType.values()) {
                                if (candidate.code == typeCode) {
                                    matchedType = candidate;
                                    break;
                                }
                            }
                            // A code no enum constant has also ends up as Unknown, not as a
                            // failure. Only an empty payload fails.
                            FirmwareType firmwareType = matchedType == null ? FirmwareType.Unknown : matchedType;
                            callback.resumeWith(new RequestResult.Success<>(firmwareType));
                        } else {
                            ScreenCaptureHelper.resumeWithFailure(response, null, 2, callback);
                        }
                    } else {
                        ScreenCaptureHelper.resumeWithFailure(response, null, 2, callback);
                    }
                } else {
                    callback.resumeWith(errorResult);
                }
                return nj.u_2.a;
            }

            FirmwareTypeCallback() {
                super(1);
            }
        }
        FirmwareTypeCallback firmwareTypeCallback = new FirmwareTypeCallback();
        // defaults 44 sends the one-byte payload with no ids, no parameters, and "0010" as the
        // token.
        CoapTransport.INSTANCE.sendRequest(iid, "0010", buildCoapMessage("0010", CoAP.Code.PUT, null, null, new byte[]{setFlag ? (byte) 1 : (byte) 0}, null, 44), 5000L, firmwareTypeCallback);
        Object result = safeContinuation.a();
        if (result == sj.a_2.COROUTINE_SUSPENDED) {
            b1_2.F(continuation);
        }
        return result;
    }


    /**
     * GETs route "002D" with the MCU code and firmware type code as two extra Uri-Path segments.
     * Decoding the reply is left to FirmwareTypeHandler.
     */
    public static Object requestFirmwareInfo(String iid, McuType microController, FirmwareType firmwareType, tj.c_2 continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        FirmwareTypeHandler firmwareTypeHandler = new FirmwareTypeHandler(firmwareType, safeContinuation);
        // defaults 56 = 0x20 + 0x10 + 8 keeps only the function ids. A code of 0, such as Stm32 or
        // Application, becomes a zero-length segment, while -1 becomes four bytes.
        CoapTransport.INSTANCE.sendRequest(iid, "002D", buildCoapMessage("002D", CoAP.Code.GET, db.a_2.E(new Integer[]{new Integer(microController.code), new Integer(firmwareType.code)}), null, null, null, 56), 5000L, firmwareTypeHandler);
        Object result = safeContinuation.a();
        if (result == sj.a_2.COROUTINE_SUSPENDED) {
            b1_2.F(continuation);
        }
        return result;
    }


    // Bits 4, 8, 0x10 and 0x20 of defaults replace the matching argument with its default value.
    public static byte[] buildCoapMessage(String routeName, CoAP.Code method, List functionIds, List parameters, byte[] payload,
            String firstRouteElementPath, int defaults) {
        // Example: defaults 44 keeps payload and method, while 56 keeps only functionIds. A list
        // must not be null unless its default bit is set, because it is iterated below.
        List emptyList = oj.z_2.s;
        List ids = (defaults & 4) != 0 ? emptyList : functionIds;
        List bitParameters = emptyList;
        if ((defaults & 8) == 0) {
            bitParameters = parameters;
        }
        String tokenPath = null;
        byte[] body = (defaults & 0x10) != 0 ? null : payload;
        if ((defaults & 0x20) == 0) {
            tokenPath = firstRouteElementPath;
        }
        do_.f_2 fVar = new do_.f_2();
        // Option 11 is CoAP Uri-Path. The route name is always the first path segment.
        fVar.b(new do_.d_2(11, go.g_2.b(routeName)));

        for (Object id : ids) {
            int i = ((Number) id).intValue();
            do_.d_2 h = new do_.d_2(11);
            // Each id is written big-endian in the fewest bytes. For example, 0x1234 has 19
            // leading zeros, so (13 + 7) / 8 = 2 bytes {0x12, 0x34}. Zero gives 0 bytes, and any
            // negative id gives 4.
            int byteCount = (32 - Integer.numberOfLeadingZeros(i) + 7) / 8;
            byte[] bArr = new byte[byteCount];
            for (int byteIndex = 0; byteIndex < byteCount; byteIndex++)
                bArr[byteCount - byteIndex - 1] = (byte) (i >> (8 * byteIndex));
            h.n(bArr);
            fVar.b(h);
        }

        // Each IntBit becomes one option 15 (Uri-Query) value. For example, bits=2, order=3,
        // value=0x0102 gives {0x03, 0x01, 0x02}.
        for (IntBit intBit : (List<IntBit>) bitParameters) {
            int bitCount = intBit.bits;
            ArrayList<Integer> shifts = new ArrayList<>(bitCount);
            for (int shiftIndex = 0; shiftIndex < bitCount; shiftIndex++) {
                shifts.add(Integer.valueOf(shiftIndex * 8));
            }
            // Reversing the shifts writes the most significant byte first. Bytes above the int's
            // width come out as 0 or sign bits.
            Iterable reversedShifts = oj.x_2.w0(shifts);
            ArrayList<Byte> arrayList = new ArrayList<>(oj.r.R(reversedShifts, 10));
            for (Number shift : (Iterable<Number>) reversedShifts) {
                int i2 = shift.intValue();
                arrayList.add(Byte.valueOf((byte) (intBit.value >>> i2)));
            }
            byte[] valueBytes = oj.x_2.E0(arrayList);
            // copyOf pads the one-byte order array with zeros to the final length. The value bytes
            // then overwrite positions 1 onward.
            byte[] result = Arrays.copyOf(new byte[]{(byte) intBit.order}, valueBytes.length + 1);
            System.arraycopy(valueBytes, 0, result, 1, valueBytes.length);
            fVar.b(new do_.d_2(15, result));
        }

        Request eVar = new Request(method);
        try {
            eVar.l(new URI("coap:///"));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("invalid uri: ".concat("coap:///"), e);
        }
        eVar.d = new do_.f_2(fVar);
        eVar.k(body);
        // The token is the UTF-8 bytes of firstRouteElementPath when given, otherwise of the route
        // name.
        eVar.c = new do_.g_2(go.g_2.b(tokenPath == null ? routeName : tokenPath));
        // A request is serialized at most once, and the bytes are cached in j.
        if (eVar.j != null) {
            throw new IllegalStateException("already serialized!");
        }
        if (eVar.j == null) {
            eVar.b();
            eVar.a();
            // Serialize the request in the CoAP UDP wire format.
            byte[] serialized;
            // Code 0 is the CoAP empty message. It may not be NON and may carry neither token nor
            // payload, so its header has token length 0.
            if (eVar.d() == 0) {
                if (eVar.a == CoAP.Type.NON) {
                    throw new IllegalArgumentException("NON message must not use code 0 (empty message)!");
                }
                if (eVar.c.a.length != 0) {
                    throw new IllegalArgumentException("Empty messages must not use a token!");
                }
                if (eVar.e.length > 0) {
                    throw new IllegalArgumentException("Empty messages must not contain payload!");
                }
                go.d_2 writer = new go.d_2(4);
                CoAP.Type type = eVar.a;
                go.a_2 emptyToken = do_.g_2.f;
                // Header layout: version 1 in 2 bits, type in 2 bits, token length in 4 bits, then
                // the 8-bit code.
                writer.c(1, 2);
                writer.c(type.s, 2);
                writer.c(emptyToken.a.length, 4);
                writer.c(0, 8);
                writer.d(emptyToken.a);
                writer.e();
                serialized = writer.b();
            } else {
                go.d_2 headerWriter = new go.d_2();
                go.d_2 optionsWriter = new go.d_2();
                do_.f_2 optionSet = eVar.b();
                byte[] requestPayload = eVar.e;
                if (optionSet == null) {
                    throw new NullPointerException("option-set must not be null!");
                }
                // Option numbers are written as deltas from the previous option. This relies on
                // the option set yielding numbers in non-decreasing order, because a negative
                // delta has no encoding.
                int previousNumber = 0;
                for (do_.d_2 option : (ArrayList<do_.d_2>) optionSet.c()) {
                    byte[] optionValue = option.l();
                    int optionNumber = option.e();
                    int delta = optionNumber - previousNumber;
                    int deltaNibble = fo.b_2.a(delta);
                    optionsWriter.c(deltaNibble, 4);
                    int length = optionValue.length;
                    int lengthNibble = fo.b_2.a(length);
                    optionsWriter.c(lengthNibble, 4);
                    // Nibbles 13 and 14 announce an extended delta or length.
                    if (deltaNibble == 13) {
                        // For example, delta 20 gives nibble 13 and one extra byte 7.
                        delta -= 13;
                        optionsWriter.c(delta, 8);
                    } else if (deltaNibble == 14) {
                        // For example, delta 300 gives nibble 14 and a 16-bit extension of 31.
                        // Lengths below follow the same rule.
                        delta -= 269;
                        optionsWriter.c(delta, 16);
                    }
                    if (lengthNibble == 13) {
                        length -= 13;
                        optionsWriter.c(length, 8);
                    } else if (lengthNibble == 14) {
                        length -= 269;
                        optionsWriter.c(length, 16);
                    }
                    optionsWriter.d(optionValue);
                    previousNumber = optionNumber;
                }
                // The 0xFF payload marker is written only for a non-empty payload. An empty
                // payload adds no marker. Both branches write the same byte.
                if (requestPayload != null && requestPayload.length > 0) {
                    if (optionsWriter.d < 7) {
                        optionsWriter.c(255, 8);
                    } else {
                        optionsWriter.a(1);
                        optionsWriter.a[optionsWriter.b++] = -1;
                    }
                    optionsWriter.d(requestPayload);
                }
                optionsWriter.e();
                CoAP.Type type = eVar.a;
                go.a_2 token = eVar.c;
                int rawCode = eVar.d();
                headerWriter.c(1, 2);
                headerWriter.c(type.s, 2);
                headerWriter.c(token.a.length, 4);
                headerWriter.c(rawCode, 8);
                headerWriter.d(token.a);
                headerWriter.e();
                optionsWriter.e();
                byte[] optionBytes = optionsWriter.a;
                int optionByteCount = optionsWriter.b;
                // Options and payload are appended after the header and token only when anything
                // was written.
                if (optionBytes != null && optionByteCount > 0) {
                    headerWriter.a(optionByteCount);
                    System.arraycopy(optionBytes, 0, headerWriter.a, headerWriter.b, optionByteCount);
                    headerWriter.b += optionByteCount;
                }
                serialized = headerWriter.b();
            }
            eVar.j = serialized;
        }
        byte[] bytes = eVar.j;
        t1.i_2 context = eVar.h;
        if (bytes == null) {
            throw new NullPointerException("Data must not be null");
        }
        // The request must have an endpoint context by now; otherwise this throws even though the
        // bytes were produced.
        if (context == null) {
            throw new NullPointerException("Peer's EndpointContext must not be null");
        }
        return bytes;
    }


    public static final class FirmwareInfo implements Serializable {

        public final FirmwareApi.McuType microController;

        public final FirmwareApi.FirmwareType firmwareType;

        public final String version;

        public FirmwareInfo(McuType microController, FirmwareType firmwareType, String version) {
            this.microController = microController;
            this.firmwareType = firmwareType;
            this.version = version;
        }

        @Override
        public final String toString() {
            return androidx.activity.f_2.b(new StringBuilder("FirmwareInfo(microController=").append(this.microController)
                    .append(", firmwareType=").append(this.firmwareType).append(", version="), this.version, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FirmwareInfo)) {
                return false;
            }
            FirmwareInfo firmwareInfo = (FirmwareInfo) obj;
            if (this.microController != firmwareInfo.microController) {
                return false;
            }
            if (this.firmwareType != firmwareInfo.firmwareType) {
                return false;
            }
            return zj.i_2.a(this.version, firmwareInfo.version);
        }

        @Override
        public final int hashCode() {
            return this.version.hashCode() + ((this.firmwareType.hashCode() + (this.microController.hashCode() * 31)) * 31);
        }
    }


    /**
     * Subclasses compare and hash only their own variant field. Instances of different subclasses
     * are never equal, even with the same number.
     */
    public abstract static class FirmwareVariant {

        public final int softwareVariant;

        public FirmwareVariant(int i) {
            this.softwareVariant = i;
        }

        public static final class AppFirmwareVariant extends FirmwareVariant {

            public final int appSoftwareVariant;

            public AppFirmwareVariant(int appSoftwareVariant) {
                super(AppVariantHelper.toSoftwareVariant(appSoftwareVariant));
                this.appSoftwareVariant = appSoftwareVariant;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AppFirmwareVariant)) {
                    return false;
                }
                return this.appSoftwareVariant == ((AppFirmwareVariant) obj).appSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.appSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "AppFirmwareVariant(appSoftwareVariant=" + AppVariantHelper.describe(this.appSoftwareVariant) + ")";
            }

        }


        public static final class BldFirmwareVariant extends FirmwareVariant {

            public final int bldSoftwareVariant;

            public BldFirmwareVariant(int bldSoftwareVariant) {
                // The base softwareVariant is fixed at 65535 here. Only bldSoftwareVariant
                // distinguishes instances.
                super(65535);
                DeviceTypeHelper.toFlagValue(bldSoftwareVariant);
                this.bldSoftwareVariant = bldSoftwareVariant;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BldFirmwareVariant)) {
                    return false;
                }
                return this.bldSoftwareVariant == ((BldFirmwareVariant) obj).bldSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.bldSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "BldFirmwareVariant(bldSoftwareVariant=" + DeviceTypeHelper.describe(this.bldSoftwareVariant) + ")";
            }
        }

        public static final class BleFirmwareVariant extends FirmwareVariant {

            public final int bleStackSoftwareVariant;

            public BleFirmwareVariant(int bleStackSoftwareVariant) {
                super(EnvironmentConfig.getPort(bleStackSoftwareVariant));
                this.bleStackSoftwareVariant = bleStackSoftwareVariant;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BleFirmwareVariant)) {
                    return false;
                }
                return this.bleStackSoftwareVariant == ((BleFirmwareVariant) obj).bleStackSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.bleStackSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "BleFirmwareVariant(bleStackSoftwareVariant=" + EnvironmentConfig.getStackName(this.bleStackSoftwareVariant) + ")";
            }
        }


        public static final class BootstrapFirmwareVariant extends FirmwareVariant {

            public final int bootstrapSoftwareVariant;

            public BootstrapFirmwareVariant(int bootstrapSoftwareVariant) {
                super(65535);
                StringHelper.toFlagValue(bootstrapSoftwareVariant);
                this.bootstrapSoftwareVariant = bootstrapSoftwareVariant;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BootstrapFirmwareVariant)) {
                    return false;
                }
                return this.bootstrapSoftwareVariant == ((BootstrapFirmwareVariant) obj).bootstrapSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.bootstrapSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "BootstrapFirmwareVariant(bootstrapSoftwareVariant=" + StringHelper.getBootstrapName(this.bootstrapSoftwareVariant) + ")";
            }
        }


        public static final class FusFirmwareVariant extends FirmwareVariant {

            public final int fusSoftwareVariant;

            public FusFirmwareVariant(int fusSoftwareVariant) {
                super(65535);
                DistributionCallbacks.toMaxUnsigned(fusSoftwareVariant);
                this.fusSoftwareVariant = fusSoftwareVariant;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FusFirmwareVariant)) {
                    return false;
                }
                return this.fusSoftwareVariant == ((FusFirmwareVariant) obj).fusSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.fusSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "FusFirmwareVariant(fusSoftwareVariant=" + DistributionCallbacks.describeUndefinedState(this.fusSoftwareVariant) + ")";
            }
        }


        public static final class SafebootFirmwareVariant extends FirmwareVariant {

            public final int safebootSoftwareVariant;

            public SafebootFirmwareVariant(int i) {
                super(65535);
                SafebootVariantHelper.toFlagValue(i);
                this.safebootSoftwareVariant = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SafebootFirmwareVariant)) {
                    return false;
                }
                return this.safebootSoftwareVariant == ((SafebootFirmwareVariant) obj).safebootSoftwareVariant;
            }

            @Override
            public final int hashCode() {
                return u.e_2.c(this.safebootSoftwareVariant);
            }

            @Override
            public final String toString() {
                return "SafebootFirmwareVariant(safebootSoftwareVariant=" + SafebootVariantHelper.describe(this.safebootSoftwareVariant) + ")";
            }
        }

    }
}
