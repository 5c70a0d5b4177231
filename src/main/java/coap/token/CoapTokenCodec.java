package coap.token;

import org.eclipse.californium.core.coap.Message;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;

import org.eclipse.californium.core.network.serialization.UdpDataParser;

import zj.i_2;

public final class CoapTokenCodec {
  public static final UdpDataParser codec = new UdpDataParser();
  public static String tokenToString(byte[] value) {
    try {
      i_2.f("value", value);
      Message message = codec.parseMessage(value);

      // Only Request and Response results are accepted; any other parsed type fails with a plain Exception.
      if (!(message instanceof Request) && !(message instanceof Response)) {
        throw new Exception("Unknown message");
      }

      String tokenString = message.getTokenString();
      i_2.e("message.tokenString", tokenString);
      return tokenString;
    } catch (Throwable thrown) {
      // Every failure, checked or not, reaches the caller unwrapped even though nothing is
      // declared.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
