package coap.token;

import org.eclipse.californium.core.coap.c_2;
import org.eclipse.californium.core.coap.e_2;
import californium.f_2;

import parser.MessageParser;

import zj.i_2;

public final class CoapTokenCodec {
  public static final MessageParser codec = new MessageParser();
  public static String tokenToString(byte[] value) {
    try {
      i_2.f("value", value);
      c_2 message = codec.parseMessage(value);

      // Only e_2 and f_2 results are accepted; any other parsed type fails with a plain Exception.
      if (!(message instanceof e_2) && !(message instanceof f_2)) {
        throw new Exception("Unknown message");
      }

      String tokenString = message.e();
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
