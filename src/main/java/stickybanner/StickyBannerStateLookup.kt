package stickybanner

import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import app.di.KoinScopeResolver
import app.miniplayer.PlayerState
import app.viewmodel.createViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Finds the banner's view model in the store of the provider's fragment, created from the
 * fragment's Koin scope on first use.
 */
class StickyBannerStateLookup(
    private val fragment: n_2,
    private val fragmentProvider: StickyBannerFragmentProvider,
    private val parameters: () -> Any?,
) : () -> PlayerState {
    override fun invoke(): PlayerState = createViewModel(
        PlayerState::class,
        (fragmentProvider() as p0_2).x(),
        fragment.c() as MutableCreationExtras,
        KoinScopeResolver.scopeOf(fragment),
        parameters,
    )
}
