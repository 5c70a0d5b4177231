/*
 * Immutable serializable value of five ints and one nullable Integer, compared, hashed and printed
 * field by field in constructor argument order.
 */
package app.model2;

import util.MathUtils;

import java.io.Serializable;

import zj.i_2;

public final class AcceptUpdateModel implements Serializable {
    public final int help;
    public final int next;
    public final int step1;
    public final int step2;
    public final int title;
    public final Integer warning;

    /**
     * Arguments arrive as title, step1, step2, warning, next, help; equals, hashCode and toString
     * follow this order, not the declaration order above.
     */
    public AcceptUpdateModel(int title, int step1, int step2, Integer warning, int next, int help) {
        this.title = title;
        this.step1 = step1;
        this.step2 = step2;
        this.warning = warning;
        this.next = next;
        this.help = help;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptUpdateModel)) {
            return false;
        }
        AcceptUpdateModel acceptUpdateModel = (AcceptUpdateModel) obj;
        if (this.title != acceptUpdateModel.title) {
            return false;
        }
        if (this.step1 != acceptUpdateModel.step1) {
            return false;
        }
        if (this.step2 != acceptUpdateModel.step2) {
            return false;
        }
        if (!i_2.a(this.warning, acceptUpdateModel.warning)) {
            return false;
        }
        if (this.next != acceptUpdateModel.next) {
            return false;
        }
        if (this.help == acceptUpdateModel.help) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are folded into a running hash in argument order; title starts it times 31 and
        // help is added last without a multiplier.
        int hashCode = Integer.hashCode(this.title) * 31;
        int step1Hash = MathUtils.combineHash(this.step1, hashCode, 31);
        int step2Hash = MathUtils.combineHash(this.step2, step1Hash, 31);
        Integer num = this.warning;
        // A null warning contributes 0, so two models both without a warning hash alike; the sum
        // is then multiplied by 31 before next is folded in.
        int warningHash = (step2Hash + (num == null ? 0 : num.hashCode())) * 31;
        int nextHash = MathUtils.combineHash(this.next, warningHash, 31);
        return Integer.hashCode(this.help) + nextHash;
    }

    public String toString() {
        int i = this.title;
        int i2 = this.step1;
        int i3 = this.step2;
        Integer num = this.warning;
        int i4 = this.next;
        int i5 = this.help;
        return "AcceptUpdateModel(title=" + i + ", step1=" + i2 + ", step2=" + i3 + ", warning=" + num + ", next=" + i4 + ", help=" + i5 + ")";
    }
}
