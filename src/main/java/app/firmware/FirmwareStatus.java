package app.firmware;

import app.result.Result;

/**
 * Firmware update state of an AFDD. The afdd table stores it by ordinal, and the device list and
 * product screens pick their texts by ordinal, so the order of the constants is part of the
 * stored format.
 */
public enum FirmwareStatus {
    Unknown,
    Checking,
    UpToDate,
    Updatable,
    DownloadFailed,
    InternalError,
    ProvisioningError,
    Offline;

    /**
     * The status a package update check ends in: an update found is Updatable, no deployment for
     * the device is UpToDate, and a failed check is DownloadFailed.
     */
    public static FirmwareStatus fromResult(Result result) {
        if (result instanceof Result.Updatable) {
            return Updatable;
        }
        if (result instanceof Result.Loading) {
            return UpToDate;
        }
        return DownloadFailed;
    }
}
