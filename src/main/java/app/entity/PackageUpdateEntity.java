/*
 * Records a package update for one btAddress, together with a feedback status and a list of detail
 * strings. The three-argument constructor delegates to the full one with DeploymentResult.None and
 * an empty list, so a record built that way starts with no feedback. equals and hashCode cover all
 * five fields. hashCode calls hashCode on btAddress, packageUpdate, feedbackStatus and details
 * directly, so each of these must be non-null.
 */
package app.entity;

import androidx.fragment.app.c1_2;

import java.io.Serializable;
import java.util.List;

import rollout.bo.PackageUpdate;

import kotlin.collections.EmptyList;

import app.deployment.DeploymentResult;

import runtime.Intrinsics;

public final class PackageUpdateEntity implements Serializable {
    public final String btAddress;
    public final String packageId;
    public final PackageUpdate packageUpdate;
    /**
     * Compared with == in equals, so two records match only when they hold the identical status
     * object.
     */
    public final DeploymentResult feedbackStatus;
    public final List<String> details;

    public PackageUpdateEntity(
            String btAddress,
            String packageId,
            PackageUpdate packageUpdate,
            DeploymentResult feedbackStatus,
            List<String> details
    ) {
        this.btAddress = btAddress;
        this.packageId = packageId;
        this.packageUpdate = packageUpdate;
        this.feedbackStatus = feedbackStatus;
        this.details = details;
    }

    public PackageUpdateEntity(String btAddress, String packageId, PackageUpdate packageUpdate) {
        // EmptyList.INSTANCE is a shared empty list, so every record made through this constructor
        // holds the same details list object.
        this(
                btAddress,
                packageId,
                packageUpdate,
                DeploymentResult.None,
                EmptyList.INSTANCE
        );
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageUpdateEntity)) {
            return false;
        } else {
            PackageUpdateEntity that = (PackageUpdateEntity)other;
            if (!Intrinsics.areEqual(this.btAddress, that.btAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageId, that.packageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageUpdate, that.packageUpdate)) {
                return false;
            } else if (this.feedbackStatus != that.feedbackStatus) {
                return false;
            } else {
                return Intrinsics.areEqual(this.details, that.details);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = c1_2.a(this.packageId, this.btAddress.hashCode() * 31, 31);
        // Worked example: if the step above yields 100, packageUpdate hashes to 1, feedbackStatus
        // to 2 and details to 3, the result is ((100 + 1) * 31 + 2) * 31 + 3 = 97128.
        return (((result + this.packageUpdate.hashCode()) * 31 + this.feedbackStatus.hashCode()) * 31 + this.details.hashCode());
    }

    @Override
    public final String toString() {
        return "PackageUpdateEntity(btAddress=" + this.btAddress + ", packageId=" + this.packageId + ", packageUpdate=" + this.packageUpdate + ", feedbackStatus=" + this.feedbackStatus + ", details=" + this.details + ')';
    }
}
