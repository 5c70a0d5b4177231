/*
 * Stores serialized crash events as UTF-8 files keyed by session and lists the stored files for
 * reading. persistEvent encodes an event, writes it under a name numbered by eventCounter, then
 * trims the session's event files to a limit read from settings. listSortedFiles gathers files
 * from three layout directories in reverse name order. The static helpers read, write and delete
 * the files.
 */
package crash.storage;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.httpmetrics.MessageFormatter;

import qb.k_2;

import sb.l_2;

import crash.storage.c_2;
import crash.storage.f_2;

/**
 * Interface to structured file storage for a crash event, providing support for event serialization
 * and for reading stored text.
 */
public final class CrashEventStore {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public final f_2 fileLayout;

  /**
   * Counts from 0 for each store instance, so numbering restarts when a new store is created.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);
  public final xb.f_2 settingsProvider;

  /**
   * 3 + 4 + 8 = 15, the length of "event" followed by the ten-digit counter that persistEvent
   * formats.
   */
  public static final int NAME_PREFIX_LENGTH = 3 + 4 + 8;

  public static final tb.a_2 eventSerializers = new tb.a_2();

  public static final ReverseNameComparator reverseNameComparator = new ReverseNameComparator();
  public static final c_2 lastModifiedComparator = new c_2();

  public CrashEventStore(f_2 fileLayout, xb.d_2 settingsController) {
    this.fileLayout = fileLayout;
    this.settingsProvider = settingsController;
  }

  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      file.delete();
    }
  }

  /**
   * Reads the whole file into memory in 8192-byte chunks and decodes it as UTF-8. The loop ends
   * when read returns -1 or 0, and try-with-resources closes the stream.
   */
  public static String readTextFile(File file) throws IOException {
    final byte[] readBuffer = new byte[8192];
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try (FileInputStream fileInput = new FileInputStream(file)) {
      int read;
      while ((read = fileInput.read(readBuffer)) > 0) {
        bos.write(readBuffer, 0, read);
      }
      return new String(bos.toByteArray(), UTF8_CHARSET);
    }
  }

  /**
   * Returns the files of two storage directories sorted by name in reverse order, followed by the
   * files of a third directory sorted the same way.
   */
  public final ArrayList<File> listSortedFiles() {
    final ArrayList<File> allFiles = new ArrayList<>();
    allFiles.addAll(f_2.e(fileLayout.e.listFiles()));
    allFiles.addAll(f_2.e(fileLayout.f.listFiles()));

    // The first two directories are sorted together, so their names interleave; the third
    // directory's files always come after them.
    Collections.sort(allFiles, reverseNameComparator);

    final List<File> pendingFiles = f_2.e(fileLayout.d.listFiles());
    Collections.sort(pendingFiles, reverseNameComparator);
    allFiles.addAll(pendingFiles);
    return allFiles;
  }

  public final void persistEvent(l_2 event, String key, boolean includeMetaData) {
    // The limit is read before the write, and trimming uses it after.
    final int maxEventFiles = ((xb.d_2) settingsProvider).b().a.a;
    final fc.d_2 encoder = tb.a_2.a;
    final StringWriter writer = new StringWriter();
    try {
      encoder.a(event, writer);
    } catch (IOException e) {
      // An encoding failure keeps whatever was written so far.
    }
    final String json = writer.toString();
    // getAndIncrement gives each thread sharing the store a distinct number; for example, 42
    // becomes 0000000042 under %010d.
    final int eventNumber = eventCounter.getAndIncrement();
    final String eventFileName =
        MessageFormatter.format(
            "event",
            String.format(Locale.US, "%0" + 10 + "d", eventNumber),
            includeMetaData ? "_" : "");
    try {
      final File eventFile = fileLayout.b(key, eventFileName);
      writeTextFile(eventFile, json);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + key, e);
    }
    // Even if the write failed, clean up any stored files to stay within the max limit.
    trimEvents(key, maxEventFiles);
  }

  public static void writeTextFile(File file, String text) throws IOException {
    OutputStreamWriter fos = null;
    try {
      // If write throws, the file can stay partly written; closing in finally still releases it.
      fos = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET);
      fos.write(text);
    } finally {
      if (fos != null) {
        fos.close();
      }
    }
  }

  /**
   * Keeps at most maxEventFiles event files by deleting from the start of the prefix-sorted list.
   * For example, 12 files with a limit of 10 lose the first two, and then the loop stops. mkdirs
   * makes sure the directory exists before it is listed.
   */
  private void trimEvents(String key, int maxEventFiles) {
    final k_2 eventFilter = new k_2(1);
    final File sessionDirectory = new File(fileLayout.c, key);
    sessionDirectory.mkdirs();
    final List<File> files = f_2.e(sessionDirectory.listFiles(eventFilter));
    Collections.sort(files, new FilePrefixComparator());

    int fileCount = files.size();
    for (File event : files) {
      if (fileCount <= maxEventFiles) {
        break;
      }
      f_2.d(event);
      fileCount -= 1;
    }
  }
}
