/*
 * Pairs a nested Deployment with an id string and serializes both by hand. Serializer.c writes
 * deployment at index 0 through Deployment's own serializer and id at index 1. Serializer.e
 * collects both by index and records each in seen0. It then calls the constructor, which rejects
 * any mask missing either bit. The descriptor's field order fixes these indices, so the static
 * block, d, c and the decode switch must change together.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

import zj.i_2;

/**
 * Deployment information: an optional deployment and its optional id.
 */
@cn.l_2
public final class DeploymentInformation {
    public static final Companion Companion = new Companion();

    public final Deployment deployment;

    public final String id;

    // seen holds one bit per field read; both fields are required.
    public DeploymentInformation(
        int seen,
        Deployment deployment,
        String id
    ) {if (3 != (seen & 3)) {
    // Runs when either of the low two bits is clear; for example, reading only id gives seen 2,
    // and 2 & 3 = 2, which is not 3.
    b1_2.R(seen, 3, Serializer.descriptor);
    // Throws a NullPointerException if the call above returns, so no instance is built with a
    // field unread.
    throw null;
    }this.deployment = deployment;this.id = id;}

    @Override public String toString() {return "DeploymentInformation(deployment=" + this.deployment + ", id=" + this.id + ")";}

    @Override
    public int hashCode() {
        int result = this.deployment == null ? 0 : this.deployment.hashCode();
        // Null fields count as 0; for example, a null deployment with id "a" gives 0 * 31 + 97 =
        // 97.
        result = (result * 31) + (this.id == null ? 0 : this.id.hashCode());
        return result;
    }

    @Override public boolean equals(Object other) {if (this == other) {return true;}

        if (!(other instanceof DeploymentInformation)) {return false;}

        DeploymentInformation that = (DeploymentInformation) other;
        if (!(i_2.a(this.deployment, that.deployment))) {return false;}

        if (!(i_2.a(this.id, that.id))) {return false;}

        return true;}

    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final r1_2 descriptor;

        static {
            // The count 2 matches the two names added below, which take indices 0 and 1 in that
            // order.
            r1_2 serialDesc = new r1_2("com.meltevik.rollout.bo.DeploymentInformation", INSTANCE, 2);
            serialDesc.b("deployment", false);
            serialDesc.b("id", false);
            descriptor = serialDesc;
        }

        /**
         * Entries follow descriptor order; both are wrapped in dn.a_2.c, and both are written with
         * P and read with x.
         */
        @Override public final cn.c_2<?>[] d() {return new cn.c_2[]{
            dn.a_2.c(Deployment.Serializer.INSTANCE),
            dn.a_2.c(d2_2.a)
        };}

        @Override public final en.e_2 a() {return descriptor;}

        @Override public final void c(fn.d_2 encoder, Object object) {DeploymentInformation value = (DeploymentInformation) object;i_2.f("encoder", encoder);i_2.f("value", value);r1_2 serialDesc = descriptor;fn.b_2 output = encoder.c(serialDesc);
            // Deployment.Serializer.INSTANCE handles the nested object, so its own descriptor and
            // checks apply inside this one.
            output.P(serialDesc, 0, Deployment.Serializer.INSTANCE, value.deployment);
            output.P(serialDesc, 1, d2_2.a, value.id);
            output.b(serialDesc);}

        @Override public final Object e(fn.c_2 decoder) {i_2.f("decoder", decoder);r1_2 serialDesc = descriptor;fn.a_2 input = decoder.c_5(serialDesc);
            Object id;
            int seen0;
            Object deployment;
            boolean isPrimitive;
            input.S();
            isPrimitive = true;
            deployment = null;
            seen0 = 0;
            id = null;
            while (isPrimitive) {int index = input.i0(serialDesc);switch (index) {
                case -1: isPrimitive = false; break;
                // The prior deployment value is passed back into x, and the bit is ORed, so a
                // repeated index keeps seen0 stable.
                case 0: deployment = input.x(serialDesc, 0, Deployment.Serializer.INSTANCE, deployment); seen0 = (seen0 | 1); break;
                case 1: id = input.x(serialDesc, 1, d2_2.a, id); seen0 = (seen0 | 2); break;
                // Any index other than -1, 0 or 1 aborts with UnknownFieldException before the
                // constructor runs.
                default: throw new UnknownFieldException(index);}}

            input.b(serialDesc);
            // seen0 reaches 3 only when both indices appeared; any other value takes the
            // constructor's failure path.
            return new DeploymentInformation(seen0, (Deployment) deployment, (String) id);}

        @Override public final void b() {}}

    public static final class Companion {
        public final cn.c_2<DeploymentInformation> serializer() {return Serializer.INSTANCE;}}}
