/*
 * Walks a 32-way trie of fixed height in both directions. path holds the node chosen at every
 * level, so each step refills only the levels whose 5-bit index group changed. At the end
 * position, path stays on the last element's leaf and atLeafEnd records that.
 */
package collections

internal class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, internal var height: Int) : TrieIteratorBase<E>(index, size) {
    internal var path = arrayOfNulls<Any>(height)
    private var atLeafEnd = index == size

    init {
        path[0] = root
        // No slot exists for index at the end position, so the path is built for index - 1.
        fillPath(if (atLeafEnd) index - 1 else index, 1)
    }

    fun currentElement(): E {
        @Suppress("UNCHECKED_CAST")
        return (path[height - 1] as Array<Any?>)[index and 0x1f] as E
    }

    fun fillPath(bits: Int, level: Int) {
        // Level i picks its child using the 5 bits at shift (height - i) * 5. currentElement then
        // takes the leaf's own slot from the low 5 bits.
        var shift = (height - level) * 5
        for (i in level until height) {
            @Suppress("UNCHECKED_CAST")
            path[i] = (path[i - 1] as Array<Any?>)[bits shr shift and 0x1f]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()

        val result = currentElement()
        index++

        if (index == size) {
            atLeafEnd = true
            return result
        }

        // lowest 5-bit group of the index that did not wrap to zero
        var shift: Int = 0
        while ((index shr shift) and 0x1f == 0) {
            shift += 5
        }
        if (shift > 0) {
            // Example with height 2: index 31 becomes 32, the low group is 0 so shift is 5,
            // diffLevel is 1, and path[1] becomes root[1].
            val diffLevel = height - 1 - shift / 5 + 1
            fillPath(index, diffLevel)
        }

        return result
    }

    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()

        index--

        if (atLeafEnd) {
            atLeafEnd = false
            return currentElement()
        }

        // lowest 5-bit group of the index that did not wrap to all ones
        var shift: Int = 0
        while ((index shr shift) and 0x1f == 0b11111) {
            shift += 5
        }
        if (shift > 0) {
            // Example with height 2: index 32 becomes 31, the low group is 31 so shift is 5, and
            // path[1] is refilled as root[0].
            val diffLevel = height - 1 - shift / 5 + 1
            fillPath(index, diffLevel)
        }

        return currentElement()
    }
}
