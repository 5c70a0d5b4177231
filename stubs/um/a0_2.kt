// Shim: the flow R8 made of kotlinx.coroutines' filterNotNull (ctor = the upstream flow); a real Flow that hands on to it.
package um

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class a0_2<T : Any>(upstream: Flow<T?>) : Flow<T> by upstream.filterNotNull()
