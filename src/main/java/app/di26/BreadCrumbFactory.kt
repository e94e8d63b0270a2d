/*
 * Builds the DevelopClearUriHandler registered under app.develop.UriHandler (ClearUriHandler in
 * ModuleDefinition), giving it the ClearCacheUseCase requested by class.
 */
package app.di26

import app.develop.ClearCacheUseCase
import app.develop.DevelopClearUriHandler

internal object BreadCrumbFactory : Function2<xm0.d_2, um0.a_2, DevelopClearUriHandler> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): DevelopClearUriHandler {
        return DevelopClearUriHandler(
            _this.a(null, ClearCacheUseCase::class, null) as ClearCacheUseCase
        )
    }
}
