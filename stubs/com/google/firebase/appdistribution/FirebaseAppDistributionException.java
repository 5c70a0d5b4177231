// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution exception with its status (a_2).
package com.google.firebase.appdistribution;

public class FirebaseAppDistributionException extends Exception {
    public final a_2 status;

    public FirebaseAppDistributionException(String message, a_2 status, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public enum a_2 {
        AUTHENTICATION_FAILURE, DOWNLOAD_FAILURE, UNKNOWN
    }
}
