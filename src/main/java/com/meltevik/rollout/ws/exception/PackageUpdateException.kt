/*
 * Exception raised when fetching a package update fails; its message is always the same.
 */
package com.meltevik.rollout.ws.exception

import java.io.Serializable

class PackageUpdateException : Exception("Failed to fetch package update"), Serializable {
}
