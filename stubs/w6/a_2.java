// Shim: Jackson's CBORMapper (com.fasterxml.jackson.dataformat.cbor.databind) under an obfuscated name.
package w6;

import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper;

public class a_2 extends CBORMapper {
}
