/*
 * Raises input to the power 1/exponent after replacing negatives with zero; with exponent 2, 0.25
 * maps to 0.5 and -1 maps to 0.
 */
package app.colorspace;

public final class PowerCurve implements h_2 {
    public final double exponent;

    @Override
    public final double h(double x) {
        if (x < 0.0) {
            x = 0.0;
        }
        return Math.pow(x, 1.0 / this.exponent);
    }

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }
}
