package chunk

/**
 * Cuts a firmware payload into chunks of at most [size] bytes, each with its offset in the payload.
 */
object ChunkSplitter {
    fun split(size: Int, bytes: ByteArray): List<Pair<Int, ByteArray>> {
        if (size <= 0) return emptyList()
        return (bytes.indices step size).map { offset ->
            offset to bytes.copyOfRange(offset, minOf(offset + size, bytes.size))
        }
    }
}
