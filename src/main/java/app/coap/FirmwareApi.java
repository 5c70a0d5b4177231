/*
 * Builds CoAP requests for firmware routes, sends them through CoapTransport, and turns the raw
 * reply bytes into CoapResult values for suspended Kotlin callers. Each request method wraps its
 * continuation and serializes a request with buildCoapMessage. It then hands the route name, those
 * bytes and a one-argument callback to the transport, and returns whatever the wrapped
 * continuation reports, which may be the suspension marker. The callbacks parse the reply with the
 * shared responseParser, compare response.e() with the route name and check response.i(). They
 * then resume with Success, with a failure built from the reply, or with the shared errorResult
 * when no bytes arrived.
 */
package app.coap;

import app.predicates.CoapTransport;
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
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Token;
import org.eclipse.californium.elements.EndpointContext;
import org.eclipse.californium.elements.util.DatagramWriter;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;
import app.result.CoapResult;
import variants.AppVariantHelper;

/**
 * Firmware-related CoAP calls and the types they exchange. Each request goes through CoapTransport
 * with a 5000 ms timeout and resumes a coroutine continuation with a CoapResult.
 */
public final class FirmwareApi {
    /**
     * Shared by the callbacks here and by RatedCurrentCallback; c() turns raw reply bytes into the
     * parsed response object.
     */
    public static final ud.a_2 responseParser;
    /**
     * Used by parseCborList to read a payload as a list.
     */
    public static final w6.a_2 cborMapper;
    /**
     * One shared instance, resumed whenever a transport callback receives null bytes; its response
     * slot is null.
     */
    public static final CoapResult.Failure errorResult;

    static {
        new ud.b_2();
        responseParser = new ud.a_2();
        cborMapper = new w6.a_2();
        errorResult = new CoapResult.Failure(null, new RequestException(), 1);
    }

    /**
     * The code is sent as a function id in requestFirmwareInfo and matched against the first reply
     * byte in setBootloaderFlag; Unknown (-1) is the fallback when no code matches.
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
     * The code is sent as the first function id in requestFirmwareInfo.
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
     * One query parameter for buildCoapMessage: order becomes the leading byte of a Uri-Query
     * option, and bits is the number of bytes taken from value after it (each step shifts by 8, so
     * bits counts bytes).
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
            return app.text.StringBuilders.appendAndBuild(new StringBuilder("IntBit(bits=").append(bits).append(", order=").append(order).append(", value="), value,
                    ")");
        }

        /**
         * Equal only when bits, order and value all match.
         */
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
     * One trip entry: counter, timestamps and attached data as longs, and the cause as an int code
     * that toString renders through TripCauseHelper.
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

        /**
         * Compares all six fields; two records that differ only in attachedData2 are unequal.
         */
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
     * Returns the empty list oj.z_2.s, the same one buildCoapMessage uses for dropped lists, when
     * the payload is null or has no bytes. Otherwise it reads the payload with cborMapper as a
     * list through ListTypeToken. Any Throwable, checked ones included, leaves through sneakyThrow
     * unchanged, so callers see the mapper's own exception rather than a wrapper.
     */
    public static final List parseCborList(Response response) {
        try {
            byte[] payload = response.getPayload();
            List list;
            if (payload != null && payload.length != 0) {
                a6.b_2 typeReference = new ListTypeToken();
                w6.a_2 mapper = cborMapper;
                if (payload == null) {
                    throw new IllegalArgumentException(String.format("argument \"%s\" is null", "src"));
                }
                Object value = mapper.readValue(payload, typeReference);
                list = (List) value;
            } else {
                list = oj.z_2.s;
            }
            return list;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no check and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }



    /**
     * PUTs payload on route 002A and completes with Success(true) when the reply matches that
     * route and response.i() holds; any other reply resumes through
     * ContinuationResults.resumeWithFailure. Defaults 44 = 4 + 8 + 32 drops ids, parameters and
     * the token path, so only the payload is kept and the token is built from the route name.
     */
    public static Object sendPayloadAck(String iid, byte[] payload, rj.d_2 continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        final class AckCallback extends zj.k_2 implements yj.l_2 {

            @Override
            public final Object invoke(Object content) {
                byte[] bytes = (byte[]) content;
                rj.d_2<CoapResult<Boolean>> callback = (rj.d_2) safeContinuation;
                if (bytes != null) {
                    californium.f_2 response = (californium.f_2) responseParser.c(bytes);
                    if (zj.i_2.a(response.e(), "002A") && response.i()) {
                        callback.resumeWith(new CoapResult.Success<>(Boolean.TRUE));
                    } else {
                        ContinuationResults.resumeWithFailure(response, null, 2, callback);
                    }
                } else {
                    // Null bytes leave nothing to parse, so the shared errorResult is used instead
                    // of a reply-based failure.
                    callback.resumeWith(errorResult);
                }
                return nj.u_2.a;
            }

            AckCallback() {
                super(1);
            }
        }
        AckCallback ackCallback = new AckCallback();
        CoapTransport.INSTANCE.sendRequest(iid, "002A", buildCoapMessage("002A", CoAP.Code.PUT, null, null, payload, null, 44), 5000L, ackCallback);
        // a() gives either the result a callback already delivered or COROUTINE_SUSPENDED; the
        // value is returned as is, and the marker tells the caller to wait for resumeWith.
        Object result = safeContinuation.a();
        if (result == sj.a_2.COROUTINE_SUSPENDED) {
            b1_2.F(continuation);
        }
        return result;
    }


    /**
     * Sends one byte, 1 for true and 0 for false, as a PUT on route 0010, and resumes with the
     * FirmwareType named by the first byte of the reply payload.
     */
    public static Object setBootloaderFlag(String iid, boolean setFlag, rj.d_2 continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        final class FirmwareTypeCallback extends zj.k_2 implements yj.l_2 {

            @Override
            public final Object invoke(Object content) {
                byte[] bytes = (byte[]) content;
                rj.d_2 callback = (rj.d_2) safeContinuation;
                if (bytes != null) {
                    californium.f_2 response = (californium.f_2) responseParser.c(bytes);
                    FirmwareType matchedType = null;
                    if (zj.i_2.a(response.e(), "0010") && response.i()) {
                        byte[] payload = response.e;
                        // An empty payload carries no type byte, so it resumes with a failure
                        // rather than with Unknown.
                        if (payload.length != 0) {
                            // The byte is signed: a reply byte 3 yields FUS, 0xFF reads as -1 and
                            // yields Unknown through its code, and an unlisted value such as 9
                            // matches nothing and also falls back to Unknown.
                            byte typeCode = response.e[0];
                            for (FirmwareType candidate : FirmwareType.values()) {
                                if (candidate.code == typeCode) {
                                    matchedType = candidate;
                                    break;
                                }
                            }
                            FirmwareType firmwareType = matchedType == null ? FirmwareType.Unknown : matchedType;
                            callback.resumeWith(new CoapResult.Success<>(firmwareType));
                        } else {
                            ContinuationResults.resumeWithFailure(response, null, 2, callback);
                        }
                    } else {
                        ContinuationResults.resumeWithFailure(response, null, 2, callback);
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
        // With defaults 44 the one-byte flag is the whole body, there are no ids or parameters,
        // and the token comes from the route name.
        CoapTransport.INSTANCE.sendRequest(iid, "0010", buildCoapMessage("0010", CoAP.Code.PUT, null, null, new byte[]{setFlag ? (byte) 1 : (byte) 0}, null, 44), 5000L, firmwareTypeCallback);
        Object result = safeContinuation.a();
        if (result == sj.a_2.COROUTINE_SUSPENDED) {
            b1_2.F(continuation);
        }
        return result;
    }


    /**
     * GETs route 002D with the MCU code and firmware type code as two function ids, and lets
     * FirmwareTypeHandler, given the requested type, resume the continuation. Defaults 56 = 8 + 16
     * + 32 keeps only the ids, so there is no body and the token comes from the route name.
     */
    public static Object requestFirmwareInfo(String iid, McuType microController, FirmwareType firmwareType, kotlin.coroutines.Continuation continuation) {
        rj.i_2 safeContinuation = new rj.i_2<>(b8.f_2.d0(continuation));
        FirmwareTypeHandler firmwareTypeHandler = new FirmwareTypeHandler(firmwareType, safeContinuation);
        // For Stm32 (0) and BLE (2) the ids encode to an empty Uri-Path value for 0 and the single
        // byte 02 for 2; a code of -1 would take four bytes of FF.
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
        // With defaults 44 (4 + 8 + 32) the ids, parameters and token path are dropped; with 56 (8
        // + 16 + 32) the parameters, payload and token path are dropped and the ids stay. A
        // dropped list becomes the empty oj.z_2.s, and a dropped payload or path becomes null.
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
        // fVar receives the same Option objects that are collected in writtenOptions, so the
        // request's option set and the bytes written below hold the same options.
        OptionSet fVar = new OptionSet();
        // The options as written: the option set keeps Uri-Path and Uri-Query as UTF-8 text, which
        // would alter any byte of 0x80 or more in the binary ids and values, so these are sent.
        List<Option> writtenOptions = new ArrayList<>();
        // The route name is always the first Uri-Path (11) option, ahead of every id.
        writtenOptions.add(new Option(11, go.g_2.b(routeName)));
        fVar.addOption(writtenOptions.get(0));

        for (Object id : ids) {
            int i = ((Number) id).intValue();
            Option h = new Option(11);
            // Minimal big-endian length: 0x1234 has 19 leading zeros, so (32 - 19 + 7) / 8 = 2
            // bytes, 12 then 34. A value of 0 gives (0 + 7) / 8 = 0 bytes, an empty option value,
            // and any negative id has no leading zeros and takes all 4 bytes.
            int byteCount = (32 - Integer.numberOfLeadingZeros(i) + 7) / 8;
            byte[] bArr = new byte[byteCount];
            for (int byteIndex = 0; byteIndex < byteCount; byteIndex++)
                bArr[byteCount - byteIndex - 1] = (byte) (i >> (8 * byteIndex));
            h.setValue(bArr);
            writtenOptions.add(h);
            fVar.addOption(h);
        }

        for (IntBit intBit : (List<IntBit>) bitParameters) {
            // bits = 2 yields shifts 0 and 8, so value 0x0102 contributes the bytes 02 and 01,
            // written in the order reversedShifts gives; bits = 0 leaves only the order byte.
            int bitCount = intBit.bits;
            ArrayList<Integer> shifts = new ArrayList<>(bitCount);
            for (int shiftIndex = 0; shiftIndex < bitCount; shiftIndex++) {
                shifts.add(Integer.valueOf(shiftIndex * 8));
            }
            Iterable reversedShifts = oj.x_2.w0(shifts);
            ArrayList<Byte> arrayList = new ArrayList<>(oj.r.R(reversedShifts, 10));
            for (Number shift : (Iterable<Number>) reversedShifts) {
                int i2 = shift.intValue();
                arrayList.add(Byte.valueOf((byte) (intBit.value >>> i2)));
            }
            byte[] valueBytes = oj.x_2.E0(arrayList);
            // Copying {order} to length n + 1 zero-fills the tail, which arraycopy then overwrites
            // from index 1: order 3 with value bytes v1 v2 becomes 03 v1 v2.
            byte[] result = Arrays.copyOf(new byte[]{(byte) intBit.order}, valueBytes.length + 1);
            System.arraycopy(valueBytes, 0, result, 1, valueBytes.length);
            // Uri-Query options (15) come after all Uri-Path ones (11), so option numbers in
            // writtenOptions never decrease and the deltas written below stay non-negative.
            writtenOptions.add(new Option(15, result));
            fVar.addOption(writtenOptions.get(writtenOptions.size() - 1));
        }

        Request eVar = new Request(method);
        try {
            californium.RequestUri.l(eVar, new URI("coap:///"));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("invalid uri: ".concat("coap:///"), e);
        }
        eVar.setOptions(new OptionSet(fVar));
        eVar.setPayload(body);
        // Token bytes come from tokenPath when one survives the defaults, else from the route
        // name; every defaults value containing 0x20 therefore uses the route name.
        eVar.setToken(new Token(go.g_2.b(tokenPath == null ? routeName : tokenPath)));
        if (eVar.getBytes() != null) {
            throw new IllegalStateException("already serialized!");
        }
        if (eVar.getBytes() == null) {
            eVar.getOptions();
            eVar.assertPayloadMatchsBlocksize();
            // Serialize the request in the CoAP UDP wire format.
            byte[] serialized;
            // Raw code 0 is the CoAP empty message: four header bytes with no token, options or
            // payload. GET and PUT, as used here, are not 0, so these callers reach the else
            // branch.
            if (eVar.getRawCode() == 0) {
                if (eVar.getType() == CoAP.Type.NON) {
                    throw new IllegalArgumentException("NON message must not use code 0 (empty message)!");
                }
                if (eVar.getTokenBytes().length != 0) {
                    throw new IllegalArgumentException("Empty messages must not use a token!");
                }
                if (eVar.getPayload().length > 0) {
                    throw new IllegalArgumentException("Empty messages must not contain payload!");
                }
                DatagramWriter writer = new DatagramWriter(4);
                CoAP.Type type = eVar.getType();
                Token emptyToken = Token.EMPTY;
                // Header layout: version 1 in 2 bits, type in 2 bits, token length in 4 bits, then
                // the 8-bit code and the 16-bit message id.
                writer.write(1, 2);
                writer.write(type.value, 2);
                writer.write(emptyToken.getBytes().length, 4);
                writer.write(0, 8);
                writer.write(eVar.hasMID() ? eVar.getMID() : 0, 16);
                writer.writeBytes(emptyToken.getBytes());
                writer.writeCurrentByte();
                serialized = writer.toByteArray();
            } else {
                DatagramWriter headerWriter = new DatagramWriter();
                DatagramWriter optionsWriter = new DatagramWriter();
                OptionSet optionSet = eVar.getOptions();
                byte[] requestPayload = eVar.getPayload();
                if (optionSet == null) {
                    throw new NullPointerException("option-set must not be null!");
                }
                // Each delta is taken against the previous option's number, starting at 0: a
                // route, two ids and one parameter give deltas 11, 0, 0 and 4.
                int previousNumber = 0;
                for (Option option : writtenOptions) {
                    byte[] optionValue = option.getValue();
                    int optionNumber = option.getNumber();
                    int delta = optionNumber - previousNumber;
                    int deltaNibble = fo.b_2.a(delta);
                    optionsWriter.write(deltaNibble, 4);
                    int length = optionValue.length;
                    int lengthNibble = fo.b_2.a(length);
                    optionsWriter.write(lengthNibble, 4);
                    // Nibbles 13 and 14 announce an extended delta or length.
                    if (deltaNibble == 13) {
                        // An extended field holds the value minus the base its nibble stands for:
                        // 13 is followed by one byte of value - 13, 14 by two bytes of value -
                        // 269, so a 20-byte value announced by 13 writes 7.
                        delta -= 13;
                        optionsWriter.write(delta, 8);
                    } else if (deltaNibble == 14) {
                        delta -= 269;
                        optionsWriter.write(delta, 16);
                    }
                    if (lengthNibble == 13) {
                        length -= 13;
                        optionsWriter.write(length, 8);
                    } else if (lengthNibble == 14) {
                        length -= 269;
                        optionsWriter.write(length, 16);
                    }
                    optionsWriter.writeBytes(optionValue);
                    previousNumber = optionNumber;
                }
                // The 0xFF payload marker goes out only before a non-empty payload; both branches
                // write the same byte, as a bit write when a partial byte is pending and as a
                // whole-byte write otherwise.
                if (requestPayload != null && requestPayload.length > 0) {
                    if (optionsWriter.isBytePending()) {
                        optionsWriter.write(255, 8);
                    } else {
                        optionsWriter.writeByte((byte) -1);
                    }
                    optionsWriter.writeBytes(requestPayload);
                }
                optionsWriter.writeCurrentByte();
                CoAP.Type type = eVar.getType();
                Token token = eVar.getToken();
                int rawCode = eVar.getRawCode();
                headerWriter.write(1, 2);
                headerWriter.write(type.value, 2);
                headerWriter.write(token.getBytes().length, 4);
                // Same header layout as the empty-message branch, now with the real token length
                // and the request's raw code.
                headerWriter.write(rawCode, 8);
                // The message id follows the code; the app gives none, so it is 0.
                headerWriter.write(eVar.hasMID() ? eVar.getMID() : 0, 16);
                headerWriter.writeBytes(token.getBytes());
                headerWriter.writeCurrentByte();
                optionsWriter.writeCurrentByte();
                if (optionsWriter.size() > 0) {
                    // Options, marker and payload are appended after header and token, giving
                    // header, token, options, marker, payload in that order.
                    headerWriter.write(optionsWriter);
                }
                serialized = headerWriter.toByteArray();
            }
            // Stored on the request so that getBytes() below returns it.
            eVar.setBytes(serialized);
        }
        // A null byte array or a null destination context throws NullPointerException before
        // anything is returned.
        byte[] bytes = eVar.getBytes();
        EndpointContext context = eVar.getDestinationContext();
        if (bytes == null) {
            throw new NullPointerException("Data must not be null");
        }
        if (context == null) {
            throw new NullPointerException("Peer's EndpointContext must not be null");
        }
        return bytes;
    }


    /**
     * A reply value: the MCU, the firmware image type and its version string.
     */
    public static final class FirmwareInfo implements Serializable {

        public final FirmwareApi.McuType microController;

        public final FirmwareApi.FirmwareType firmwareType;

        public final String version;

        public FirmwareInfo(McuType microController, FirmwareType firmwareType, String version) {
            this.microController = microController;
            this.firmwareType = firmwareType;
            this.version = version;
        }

        /** The firmware type under the name the Kotlin callers read (info.type). */
        public final FirmwareType getType() {
            return this.firmwareType;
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
            // Standard 31-based combination of the three fields; version must be non-null here,
            // while equals compares it through zj.i_2.a.
            return this.version.hashCode() + ((this.firmwareType.hashCode() + (this.microController.hashCode() * 31)) * 31);
        }
    }


    /**
     * softwareVariant is the number each subclass passes up. The Bld, Bootstrap, Fus and Safeboot
     * variants always pass the constant 65535, while the App and Ble variants compute it from
     * their argument through AppVariantHelper and EnvironmentConfig.
     */
    public abstract static class FirmwareVariant {

        public final int softwareVariant;

        public FirmwareVariant(int i) {
            this.softwareVariant = i;
        }

        /** The variant code the device reports, under the name the Kotlin callers read (variant.code). */
        public final int getCode() {
            return this.softwareVariant;
        }

        public static final class AppFirmwareVariant extends FirmwareVariant {

            public final int appSoftwareVariant;

            public AppFirmwareVariant(int appSoftwareVariant) {
                super(AppVariantHelper.toSoftwareVariant(appSoftwareVariant));
                this.appSoftwareVariant = appSoftwareVariant;
            }

            /** The board the application runs on: the application variant code (4 and 5 are demo boards). */
            public final int getBoardType() {
                return this.appSoftwareVariant;
            }

            /**
             * Equality and hashing use only appSoftwareVariant; softwareVariant follows from it
             * through AppVariantHelper.
             */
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
                super(65535);
                UndefinedVariants.bldCode(bldSoftwareVariant);
                this.bldSoftwareVariant = bldSoftwareVariant;
            }

            /**
             * Equality ignores softwareVariant, which is the same 65535 for every instance of this
             * class, and compares only bldSoftwareVariant.
             */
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
                return "BldFirmwareVariant(bldSoftwareVariant=" + UndefinedVariants.bldName(this.bldSoftwareVariant) + ")";
            }
        }

        public static final class BleFirmwareVariant extends FirmwareVariant {

            public final int bleStackSoftwareVariant;

            public BleFirmwareVariant(int bleStackSoftwareVariant) {
                super(EnvironmentConfig.stackCode(bleStackSoftwareVariant));
                this.bleStackSoftwareVariant = bleStackSoftwareVariant;
            }

            /**
             * Only bleStackSoftwareVariant is compared; softwareVariant is derived from it.
             */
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
                return "BleFirmwareVariant(bleStackSoftwareVariant=" + EnvironmentConfig.stackName(this.bleStackSoftwareVariant) + ")";
            }
        }


        public static final class BootstrapFirmwareVariant extends FirmwareVariant {

            public final int bootstrapSoftwareVariant;

            public BootstrapFirmwareVariant(int bootstrapSoftwareVariant) {
                super(65535);
                StringHelper.bootstrapCode(bootstrapSoftwareVariant);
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
                return "BootstrapFirmwareVariant(bootstrapSoftwareVariant=" + StringHelper.bootstrapName(this.bootstrapSoftwareVariant) + ")";
            }
        }


        public static final class FusFirmwareVariant extends FirmwareVariant {

            public final int fusSoftwareVariant;

            public FusFirmwareVariant(int fusSoftwareVariant) {
                super(65535);
                UndefinedVariants.fusCode(fusSoftwareVariant);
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
                return "FusFirmwareVariant(fusSoftwareVariant=" + UndefinedVariants.fusName(this.fusSoftwareVariant) + ")";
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
