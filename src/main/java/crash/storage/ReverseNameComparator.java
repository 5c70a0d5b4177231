package crash.storage;

import java.io.File;
import java.util.Comparator;

/**
 * Sort two files by name in reverse alphabetical order.
 */
public final class ReverseNameComparator implements Comparator<File> {
  @Override
  public int compare(File first, File second) {
    // The arguments are swapped so that "b" sorts before "a".
    return second.getName().compareTo(first.getName());
  }
}
