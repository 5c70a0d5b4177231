/*
 * Decides from a transfer record's issue time, lifetime and the current clock whether its token
 * needs treatment, counting a missing token as a yes. Expiry is checked in seconds against a
 * one-hour window.
 */
package network;

import android.text.TextUtils;

import app.util2.CommonHelpers;

import records.TransferRecord;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    /**
     * 3600 seconds, the margin added to the current time before comparing.
     */
    public static final long hourInSeconds = TimeUnit.HOURS.toSeconds(1);
    public static ExpiryChecker instance;
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final CommonHelpers clock;

    public ExpiryChecker(CommonHelpers commonHelpers) {
        this.clock = commonHelpers;
    }

    // True when there is no token or it expires within the next hour.
    public final boolean isValid(TransferRecord transferRecord) {
        if (TextUtils.isEmpty(transferRecord.token)) {
            return true;
        }
        // Absolute expiry in seconds; for example issuedAt 1000 and expiresIn 3600 give 4600, and
        // at now = 2000 s the check 4600 < 5600 is true.
        long j = transferRecord.issuedAt + transferRecord.expiresIn;
        this.clock.getClass();
        // Current time is turned from milliseconds to seconds so both sides use the same unit.
        return j < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + hourInSeconds;
    }
}
