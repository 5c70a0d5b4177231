package app.httpcache

import java.io.File

/**
 * Cached responses as files of one folder, one per cache key; past maxSize bytes the oldest files go.
 */
class CacheStore(directory: File, private val maxSize: Long) {
    private val folder = File(directory, "http-cache")

    @Synchronized
    fun read(key: String): ByteArray? = File(folder, key).takeIf { it.isFile }?.readBytes()

    @Synchronized
    fun write(key: String, bytes: ByteArray) {
        folder.mkdirs()
        File(folder, key).writeBytes(bytes)
        val files = folder.listFiles().orEmpty().sortedBy { it.lastModified() }
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= maxSize) break
            size -= file.length()
            file.delete()
        }
    }

    @Synchronized
    fun remove(key: String) {
        File(folder, key).delete()
    }
}
