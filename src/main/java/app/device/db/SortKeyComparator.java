package app.device.db;

import androidx.compose.ui.platform.g3_2;

import app.entity.SoftwareEntity;

import java.util.Comparator;

/**
 * Orders SoftwareEntity items by software.sortKey. Any other element type throws
 * ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return g3_2.o(((SoftwareEntity) first).software.sortKey, ((SoftwareEntity) second).software.sortKey);
    }
}
