// Shim: kotlin.ranges.IntRange under an obfuscated name (s = contains), handing on to the real range.
package fk;

import kotlin.ranges.IntRange;

public class i_2 {
    private final IntRange range;

    public i_2(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public boolean s(int value) {
        return range.contains(value);
    }
}
