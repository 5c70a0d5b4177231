/*
 * Orders ServiceType values by their code through g3_2.o; elements of any other type fail the
 * cast.
 */
package discovery;

import androidx.compose.ui.platform.g3_2;

import java.util.Comparator;

public final class ServiceTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return g3_2.o(((GatewayDiscover2.ServiceType) a).code, ((GatewayDiscover2.ServiceType) b).code);
    }
}
