// Stand-in for the root detector library's target scan result (ph.TargetScanResult).
package ph

import root.targets.TargetResult

sealed class TargetScanResult {
    class Found(val result: TargetResult) : TargetScanResult()
    object NotFound : TargetScanResult()
}
