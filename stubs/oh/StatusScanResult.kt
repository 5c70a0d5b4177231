// Stand-in for the root detector library's status scan result (oh.StatusScanResult).
package oh

import security.detection.StatusResult

sealed class StatusScanResult {
    class Found(val result: StatusResult) : StatusScanResult()
    object NotFound : StatusScanResult()
}
