// Stand-in for the root detector library's target findings (detection.DetectedTarget).
package detection;

public enum DetectedTarget {
    ROOT, BUSYBOX, TOYBOX, MAGISK, XPOSED
}
