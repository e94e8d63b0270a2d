package app.di26

import click.ClickHandler
import app.develop.ClearCacheCompletable
import tabselection.TabSelectionSupplier
import app.develop.UriHandler

/**
 * Serves ClearCacheUseCase, which BreadCrumbFactory then needs to build DevelopClearUriHandler.
 */
internal object NavigationFactory : Function2<xm0.d_2, um0.a_2, ClearCacheCompletable> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ClearCacheCompletable {
        return ClearCacheCompletable(
            _this.a(null, UriHandler::class, null) as UriHandler,
            _this.a(null, ClickHandler::class, null) as ClickHandler,
            _this.a(null, TabSelectionSupplier::class, null) as TabSelectionSupplier
        )
    }
}
