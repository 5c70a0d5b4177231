/*
 * Models the outcome of an update lookup as three cases. An Updatable carries an id and its
 * PackageUpdate, a Failure wraps the exception that was raised, and Loading is a single shared
 * value. Callers tell the cases apart with instanceof checks. Updatable and Failure compare by
 * content, so two results built from equal parts are equal. The class is Serializable, so any case
 * can be stored or passed wherever serialized state is expected.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import rollout.bo.PackageUpdate;

public abstract class Result implements Serializable {

    public static final class Updatable extends Result {

        public final String id;

        public final PackageUpdate packageUpdate;

        /**
         * Both arguments are checked before they are stored, so equals, hashCode and toString read
         * the fields without guarding them.
         */
        public Updatable(String id, PackageUpdate packageUpdate) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(packageUpdate, "packageUpdate");
            this.id = id;
            this.packageUpdate = packageUpdate;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Updatable)) {
                return false;
            }
            Updatable updatable = (Updatable) other;
            if (!Intrinsics.areEqual(this.id, updatable.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageUpdate, updatable.packageUpdate)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Combines the two hashes as the id hash times 31 plus the update hash; for example,
            // an id hash of 2 and an update hash of 5 give 2*31+5 = 67.
            return this.packageUpdate.hashCode() + (this.id.hashCode() * 31);
        }

        public final String toString() {
            return "Updatable(id=" + this.id + ", packageUpdate=" + this.packageUpdate + ")";
        }
    }

    public static final class Failure extends Result {

        public final Throwable exception;

        /**
         * The exception is stored as given, with no check, and equals and hashCode rely on that
         * object's own equality and hash.
         */
        public Failure(Exception exception) {
            this.exception = exception;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            if (!Intrinsics.areEqual(this.exception, failure.exception)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.exception.hashCode();
        }

        public final String toString() {
            return "Failure(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends Result {

        /**
         * Loading has no fields, so this one instance serves every use and can be compared by
         * reference.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
