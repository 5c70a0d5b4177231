/*
 * Converts between L, a, b components and the three values the xyz-named matrices act on. Each
 * direction goes through a linear map to three LMS values, a per-component cube or signed cube
 * root, and a second linear map. Decoding (g, e, f) bounds L to [0,1] and a, b to [-0.5,0.5],
 * applies labToLmsPrime, cubes each value and applies lmsToXyz. Encoding (h, a) applies xyzToLms,
 * takes signed cube roots and applies lmsPrimeToLab. The four matrices are built once in the
 * static block and shared by every instance.
 */
package app.colorspace;

public final class OklabColorSpace extends c_2 {
    public static final float[] xyzToLms;
    public static final float[] lmsToXyz;
    public static final float[] lmsPrimeToLab;
    public static final float[] labToLmsPrime;

    static {
        // adaptation comes from d_2.b applied to a_2.b.a and the two given triples; xyzToLms then
        // combines lmsMatrix with it through d_2.e.
        float[] adaptation = d_2.b(a_2.b.a, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f});
        float[] lmsMatrix = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f};
        xyzToLms = d_2.e(lmsMatrix, adaptation);
        lmsPrimeToLab = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        // Both derived matrices come from their partner through d_2.d, so editing a forward matrix
        // also changes its partner.
        lmsToXyz = d_2.d(xyzToLms);
        labToLmsPrime = d_2.d(lmsPrimeToLab);
    }

    public OklabColorSpace() {
        super("Oklab", b_2.c, 17);
    }

    @Override
    public final float g(float l, float a, float b) {
        float clampedL = b8.f_2.u(l, 0.0f, 1.0f);
        float clampedA = b8.f_2.u(a, -0.5f, 0.5f);
        float clampedB = b8.f_2.u(b, -0.5f, 0.5f);
        // Example: a=0.8 is held at 0.5 before use; after the matrix, an lPrime of 0.5 cubes to
        // 0.125.
        float lPrime = d_2.h(labToLmsPrime, clampedL, clampedA, clampedB);
        float mPrime = d_2.i(labToLmsPrime, clampedL, clampedA, clampedB);
        float sPrime = d_2.j(labToLmsPrime, clampedL, clampedA, clampedB);
        float lCubed = lPrime * lPrime * lPrime;
        float mCubed = mPrime * mPrime * mPrime;
        float sCubed = sPrime * sPrime * sPrime;
        // Only the third output, from d_2.j, is returned.
        return d_2.j(lmsToXyz, lCubed, mCubed, sCubed);
    }

    @Override
    public final long h(float x, float y, float z, float alpha, c_2 colorSpace) {
        zj.i_2.f("colorSpace", colorSpace);
        // Math.pow with a negative base and a fractional exponent gives NaN, so the root is taken
        // of the absolute value and the sign put back: l=-8 gives lPrime=-2.
        float l = d_2.h(xyzToLms, x, y, z);
        float m = d_2.i(xyzToLms, x, y, z);
        float s = d_2.j(xyzToLms, x, y, z);
        // Signed cube root of each LMS component
        float lPrime = (float) Math.signum(l) * ((float) Math.pow(Math.abs(l), 1.0F / 3.0F));
        float mPrime = (float) Math.signum(m) * ((float) Math.pow(Math.abs(m), 1.0F / 3.0F));
        float sPrime = (float) Math.signum(s) * ((float) Math.pow(Math.abs(s), 1.0F / 3.0F));
        return v0.n_2.a(d_2.h(lmsPrimeToLab, lPrime, mPrime, sPrime), d_2.i(lmsPrimeToLab, lPrime, mPrime, sPrime), d_2.j(lmsPrimeToLab, lPrime, mPrime, sPrime), alpha, colorSpace);
    }

    @Override
    public final long e(float l, float a, float b) {
        float clampedL = b8.f_2.u(l, 0.0f, 1.0f);
        float clampedA = b8.f_2.u(a, -0.5f, 0.5f);
        float clampedB = b8.f_2.u(b, -0.5f, 0.5f);
        float lPrime = d_2.h(labToLmsPrime, clampedL, clampedA, clampedB);
        float mPrime = d_2.i(labToLmsPrime, clampedL, clampedA, clampedB);
        float sPrime = d_2.j(labToLmsPrime, clampedL, clampedA, clampedB);
        float lCubed = lPrime * lPrime * lPrime;
        float mCubed = mPrime * mPrime * mPrime;
        float sCubed = sPrime * sPrime * sPrime;
        // The first two results are packed as raw float bits, the first in the upper 32 bits and
        // the second in the lower 32. The mask stops the sign extension of the second from filling
        // the upper half.
        return (((long) Float.floatToIntBits(d_2.h(lmsToXyz, lCubed, mCubed, sCubed))) << 32) | (((long) Float.floatToIntBits(d_2.i(lmsToXyz, lCubed, mCubed, sCubed))) & 0xFFFFFFFFL);
    }

    @Override
    public final float b(int component) {
        // Component 0 has maximum 1.0; every other index, including out-of-range ones, gets 0.5.
        boolean z = true;
        if (component != 0) {
            z = false;
        }
        if (z) {
            return 1.0F;
        }
        return 0.5F;
    }

    @Override
    public final float c(int component) {
        // The minimum is 0 for component 0 and -0.5 for any other index, matching the bounds used
        // when decoding.
        if (component == 0) {
            return 0.0F;
        }
        return -0.5F;
    }

    @Override
    public final float[] f(float[] components) {
        // Works in place: the caller's array, which needs at least three elements, is overwritten
        // and returned.
        components[0] = b8.f_2.u(components[0], 0.0f, 1.0f);
        components[1] = b8.f_2.u(components[1], -0.5F, 0.5F);
        components[2] = b8.f_2.u(components[2], -0.5F, 0.5F);
        d_2.g(labToLmsPrime, components);
        float l = components[0];
        float lCubed = l * l * l;
        components[0] = lCubed;
        float m = components[1];
        float mCubed = m * m * m;
        components[1] = mCubed;
        float s = components[2];
        float sCubed = s * s * s;
        components[2] = sCubed;
        d_2.g(lmsToXyz, components);
        return components;
    }

    @Override
    public final float[] a(float[] components) {
        // Also works in place; unlike f, no bounds are applied on this side.
        d_2.g(xyzToLms, components);
        // Signed cube root of each LMS component
        float l = components[0];
        components[0] = Math.signum(components[0]) * ((float) Math.pow(Math.abs(l), 0.333333333f));
        float m = components[1];
        components[1] = Math.signum(components[1]) * ((float) Math.pow(Math.abs(m), 0.333333333f));
        float s = components[2];
        components[2] = Math.signum(components[2]) * ((float) Math.pow(Math.abs(s), 0.333333333f));
        d_2.g(lmsPrimeToLab, components);
        return components;
    }
}
