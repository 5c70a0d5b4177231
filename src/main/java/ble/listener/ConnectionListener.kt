package ble.listener

/**
 * Told when a request to a device has ended (answered, failed or timed out) and when a write to
 * it has completed.
 */
interface ConnectionListener {
    fun onRequestCompleted()
    fun onWriteCompleted()
}
