/*
 * An immutable serializable pair of ints, a step number and a description value. Two instances are
 * equal only when both fields match, and the hash code combines them in a fixed order.
 */
package ui.diagnostic;

import java.io.Serializable;

public final class StepItemModel implements Serializable {
    public final int number;
    public final int description;

    public StepItemModel(int number, int description) {
        this.number = number;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepItemModel)) {
            return false;
        }
        StepItemModel other = (StepItemModel) obj;
        if (this.number != other.number) {
            return false;
        }
        if (this.description != other.description) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: number 1 and description 2 give 1*31+2 = 33, while number 2 and description 1
        // give 63.
        int result = Integer.hashCode(number);
        result = 31 * result + Integer.hashCode(description);
        return result;
    }

    @Override
    public String toString() {
        return "StepItemModel(number=" + number + ", description=" + description + ")";
    }
}
