/*
 * Checks FirmwareApi's CoAP handling in both directions. It checks the exact bytes of a GET for
 * route 000D and the parsing of a Californium-serialized ACK that carries a CBOR list. It also
 * checks that a FirmwareTypeHandler turns a bootloader reply into a Success result by resuming a
 * coroutine continuation.
 */
package app.coap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.result.CoapResult;

import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.network.serialization.UdpDataSerializer;
import org.junit.Test;

public class FirmwareApiTest {

    @Test
    public void firmwareListRequestAndCborReply() throws Exception {
        // The app asks route 000D: header (version 1, CON, token length 2), GET, message id 0, the
        // route as 2-byte token, then Uri-Path (option 11) with the route as 2-byte id.
        byte[] bytes = FirmwareApi.buildCoapMessage("000D", CoAP.Code.GET, null, null, null, null, 60);
        assertArrayEquals(new byte[] {0x42, 0x01, 0x00, 0x00, 0x00, 0x0D, (byte) 0xB2, 0x00, 0x0D}, bytes);

        // The device answers with the same token and a CBOR list of [mcu, fwType, version].
        Response response = new Response(CoAP.ResponseCode.CONTENT);
        response.setType(CoAP.Type.ACK);
        // These are the same two bytes as the request's token, so the reply pairs with route 000D.
        response.setToken(new byte[] {0x00, 0x0D});
        response.setMID(1);
        response.setPayload(new CBORMapper().writeValueAsBytes(Arrays.asList(Arrays.asList(0, 0, Arrays.asList(1, 2, 3)))));
        // Californium's UDP serializer produces the datagram bytes a device would send, so the
        // parser sees real CoAP framing.
        byte[] reply = new UdpDataSerializer().getByteArray(response);

        californium.f_2 parsed = (californium.f_2) FirmwareApi.responseParser.c(reply);
        assertEquals("000D", parsed.e());
        List list = FirmwareApi.parseCborList(parsed);
        // CBORMapper wrote Integer values, so the decoded lists must hold Integer elements; Long
        // elements would make this equality fail.
        assertEquals(Arrays.asList(Arrays.asList(0, 0, Arrays.asList(1, 2, 3))), list);
    }

    @Test
    public void bootloaderVariantReplyGivesABootloaderVariant() throws Exception {
        Response response = new Response(CoAP.ResponseCode.CONTENT);
        response.setType(CoAP.Type.ACK);
        response.setToken(new byte[] {0x00, 0x2D});
        response.setMID(1);
        response.setPayload(new byte[] {(byte) 0xFF, (byte) 0xFF});
        // A one-element array lets the anonymous continuation store its result, because Java
        // captures only effectively final locals.
        Object[] result = new Object[1];
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // No dispatcher is involved, because the handler resumes this continuation itself.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        new FirmwareTypeHandler(FirmwareApi.FirmwareType.Bootloader, continuation).invoke(new UdpDataSerializer().getByteArray(response));
        // The check runs right after invoke, so resumeWith must already have run inside invoke;
        // the comparison uses the result types' equals.
        assertEquals(new CoapResult.Success<>(new FirmwareApi.FirmwareVariant.BldFirmwareVariant(1)), result[0]);
    }
}
