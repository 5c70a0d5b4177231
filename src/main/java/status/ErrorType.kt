package status

/**
 * A condition that keeps the app from reaching a device. When several hold, the one with the lowest
 * priority shows (Bluetooth off first, then location off, a failed scan, the device out of range).
 */
enum class ErrorType(val priority: Int) {
    Bluetooth(0),
    Location(1),
    Scan(2),
    OutOfRange(3)
}
