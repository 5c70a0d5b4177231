/*
 * Keeps an in-memory deque of topic operation strings, saved in SharedPreferences under
 * "topic_operation_queue" as one comma-joined string. restore builds a store and refills the deque
 * from that saved string while holding the deque's lock.
 */
package messaging.queue;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicQueueStore {

  public final String queueKey;

  public final String separator;

  public final SharedPreferences preferences;

  public final ArrayDeque<String> queue = new ArrayDeque<>();

  public final Executor executor;

  public TopicQueueStore(SharedPreferences preferences, Executor executor) {
    this.preferences = preferences;
    queueKey = "topic_operation_queue";
    separator = ",";
    this.executor = executor;
  }

  public static TopicQueueStore restore(SharedPreferences preferences, Executor executor) {
    TopicQueueStore result = new TopicQueueStore(preferences, executor);
    // Locking on the deque itself means any other code that locks it sees either the old or the
    // fully rebuilt contents.
    synchronized (result.queue) {
      result.queue.clear();

      String savedQueue = result.preferences.getString(result.queueKey, "");

      // Only saved text containing a comma is parsed: "a,b," gives entries a and b, while a lone
      // "a" leaves the queue empty.
      if (!TextUtils.isEmpty(savedQueue) && savedQueue.contains(result.separator)) {
        // A limit of -1 keeps trailing empty pieces, and the emptiness check below drops them.
        String[] queueValues = savedQueue.split(result.separator, -1);

        if (queueValues.length == 0) {
          Log.e(
              "FirebaseMessaging",
              "Corrupted queue. Please check the queue contents and item separator provided");
        }

        for (String value : queueValues) {
          if (!TextUtils.isEmpty(value)) {
            result.queue.add(value);
          }
        }
      }
    }

    return result;
  }
}
