/*
 * Names three update states, Unknown, UpToDate and Outdated, in ordinal order.
 */
package app.model;

public enum UpdateStatus {
    Unknown,
    UpToDate,
    Outdated;
}
