/*
 * Copies currentScanState into scanStateFlow, publishing ScanManager's latest state.
 */
package app.ble.scan

internal class ScanStateEmitter(private val scanner: ScanManager) {
    suspend fun emit() {
        scanner.scanStateFlow.value = scanner.currentScanState
    }
}
