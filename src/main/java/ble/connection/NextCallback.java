package ble.connection;

/**
 * Hook returned by ConnectionManager.getQueue; the receiver calls next after a disconnect or a
 * descriptor write.
 */
public interface NextCallback {
  void next();
}
