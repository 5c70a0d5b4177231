package app.device.db;

import androidx.compose.ui.platform.g3_2;

import app.entity.SoftwareEntity;

import java.util.Comparator;

/**
 * Orders SoftwareEntity items by their software's installation date (oldest first, no date
 * first). Any other element type throws ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return g3_2.o(((SoftwareEntity) first).software.installationDate, ((SoftwareEntity) second).software.installationDate);
    }
}
