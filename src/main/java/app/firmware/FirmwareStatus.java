package app.firmware;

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
    Offline
}
