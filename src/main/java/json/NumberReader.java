package json;

import stream.JsonReader;

/**
 * Interface for delegating the reading of numeric values.
 */
public interface NumberReader {
    /**
     * Consumes the next numeric token from the reader and returns its value.
     */
    Number readNumber(JsonReader reader);
}
