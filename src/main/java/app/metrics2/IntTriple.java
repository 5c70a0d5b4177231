/*
 * Holds three mutable public ints; the only constructor always overwrites their zero initializers.
 */
package app.metrics2;

public final class IntTriple {

        public int first = 0;
        public int second = 0;
        public int third = 0;

        public IntTriple ( int first, int second, int third ) {
                this.first = first;
                this.second = second;
                this.third = third;
        }
}
