/*
 * Casts the three zipped interval results to Optionals and packs them, in order, into a Triple for
 * RefreshStatusSource.
 */
package app.sync

import io.reactivex.rxjava3.functions.Function3
import java.util.Optional

object TripleCombiner : Function3<Any, Any, Any, Triple<Optional<*>, Optional<*>, Optional<*>>> {

    override fun apply(t1: Any, t2: Any, t3: Any): Triple<Optional<*>, Optional<*>, Optional<*>> {
        return Triple(t1 as Optional<*>, t2 as Optional<*>, t3 as Optional<*>)
    }

}
