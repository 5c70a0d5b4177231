/*
 * Exception raised when a signature check fails; its message is always the same.
 */
package com.meltevik.rollout.ws.exception

import java.io.Serializable

class SignatureException : Exception("Signature is not valid"), Serializable {
}
