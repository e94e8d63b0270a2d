/*
 * Runs as a no-argument action that does nothing unless the owner's session store yields a
 * service. It turns the cast app id into a category with f.a and throws if that is null. It then
 * passes a one-element category list, also stored under controlCategories in a Bundle, to
 * service.a with the owner and the value 1.
 */
package app.cast

import android.os.Bundle
import kb.f
import q6.h_2
import java.util.ArrayList

internal class RouteRefreshAction(
    private val owner: CastRouteRepository,
) : () -> Unit {
    override fun invoke() {
        owner.sessionStore.getService()?.let { service ->
            val category = f.a(owner.appSettings.castAppId())
                ?: throw IllegalArgumentException("category must not be null")
            val categories = ArrayList<String>()
            if (!categories.contains(category)) {
                categories.add(category)
            }
            val bundle = Bundle()
            bundle.putStringArrayList("controlCategories", categories)
            service.a(h_2(bundle, categories), owner, 1)
        }
    }
}
