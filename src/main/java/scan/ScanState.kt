package scan

/**
 * State of the BLE scan. Failed carries the platform's error code and its description.
 */
sealed class ScanState {
    object Idle : ScanState()
    object Scanning : ScanState()
    data class Failed(val message: String, val code: Int) : ScanState()
}
