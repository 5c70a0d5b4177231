/*
 * Error policy that accepts a transfer record when its status is 3, 4 or 5, passing the record's
 * value to the given consumer in that case. It never handles exceptions.
 */
package network;

import callback.Consumer;
import records.TransferRecord;

public final class StatusRetryPolicy implements ErrorPolicy {
    public final Consumer<String> consumer;

    public StatusRetryPolicy(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    @Override // network.ErrorPolicy
    public final boolean accepts(TransferRecord record) {
        // Status is read again for each comparison instead of being cached in a local.
        boolean isDownloaded = record.status() == 3;
        boolean isAnalyzing = record.status() == 4;
        if (isDownloaded || isAnalyzing || record.status() == 5) {
            // The consumer runs before true is returned and only for accepted records; other
            // statuses return false without calling it.
            this.consumer.accept(record.value);
            return true;
        }
        return false;
    }

    @Override // network.ErrorPolicy
    public final boolean onException(Exception exception) {
        // Always false, so no exception is treated as handled by this policy.
        return false;
    }
}
