package feedback

/**
 * When one firmware of a package started installing and how long it took, in milliseconds.
 */
data class FirmwareDuration(val start: Long, val duration: Long)
