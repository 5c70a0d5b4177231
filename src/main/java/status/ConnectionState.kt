package status

/**
 * Connection state of a protection device, as the device list and the device screens show it.
 */
enum class ConnectionState {
    Idle,
    Found,
    Connecting,
    Connected,
    Disconnected,
    OutOfRange
}
