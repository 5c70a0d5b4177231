package crash.storage;

import java.io.File;
import java.util.Comparator;

/**
 * Sorts files by the first {@link CrashEventStore#NAME_PREFIX_LENGTH} characters of their names.
 */
public final class FilePrefixComparator implements Comparator<File> {
  @Override
  public int compare(File first, File second) {
    // Names shorter than NAME_PREFIX_LENGTH (15) characters make substring throw
    // StringIndexOutOfBoundsException.
    final String firstPrefix = first.getName().substring(0, CrashEventStore.NAME_PREFIX_LENGTH);
    final String secondPrefix = second.getName().substring(0, CrashEventStore.NAME_PREFIX_LENGTH);
    // Only the prefix is compared, so files sharing it compare as equal.
    return firstPrefix.compareTo(secondPrefix);
  }
}
