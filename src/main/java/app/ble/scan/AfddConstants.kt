package app.ble.scan

/**
 * What identifies a protection device: the product id it reports over CoAP, which its
 * advertising record also carries at bytes 11..12, and the prefix of its advertised name (null
 * accepts any name). The id's value is not given anywhere in the tree; this one is a placeholder.
 */
enum class AfddConstants(@JvmField val productId: ByteArray, val deviceName: String?) {
    AFDD_PRODUCT(byteArrayOf(0x00, 0x01), null);

    val expectedBytes: ByteArray
        get() = productId
}
