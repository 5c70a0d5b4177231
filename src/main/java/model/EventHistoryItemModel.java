/*
 * Immutable value for one history entry with an optional title and subtitle and a required
 * description, with equality, hashing and a string form built from all three.
 */
package model;

import runtime.Intrinsics;

import java.io.Serializable;

public final class EventHistoryItemModel implements Serializable {
    public final String description;
    public final String subtitle;
    public final String title;

    public EventHistoryItemModel(String str, String str2, String str3) {
        // Description is the only argument checked for null here, which is why hashCode can call
        // its hashCode directly.
        Intrinsics.checkNotNullParameter("description", str3);
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventHistoryItemModel)) {
            return false;
        }
        EventHistoryItemModel eventHistoryItemModel = (EventHistoryItemModel) obj;
        return Intrinsics.areEqual(this.title, eventHistoryItemModel.title) && Intrinsics.areEqual(this.subtitle, eventHistoryItemModel.subtitle) && Intrinsics.areEqual(this.description, eventHistoryItemModel.description);
    }

    @Override
    public final int hashCode() {
        // Title and subtitle hash to 0 when null, and description is hashed without a null guard,
        // relying on the constructor check above.
        return ((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "EventHistoryItemModel(title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ")";
    }
}
