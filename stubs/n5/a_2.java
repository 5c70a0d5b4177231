// Stand-in for the Apollo HTTP cache's HttpCachePolicy under R8's name (the library is not served here):
// b_2 = ExpirePolicy: a fetch strategy (i4.b_2 numbers), b expire timeout in c units, d expire after read.
package n5;

import java.util.concurrent.TimeUnit;

public final class a_2 {
    public static final class b_2 {
        public final int a;
        public final long b;
        public final TimeUnit c;
        public final boolean d;

        public b_2(int fetchStrategy, long expireTimeout, TimeUnit expireTimeUnit, boolean expireAfterRead) {
            this.a = fetchStrategy;
            this.b = expireTimeout;
            this.c = expireTimeUnit;
            this.d = expireAfterRead;
        }
    }
}
