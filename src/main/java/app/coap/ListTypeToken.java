/*
 * Empty subclass that fixes the a6.b_2 type argument to List<? extends Object>.
 */
package app.coap;

import java.util.List;

public final class ListTypeToken extends a6.b_2<List<? extends Object>> {
}
