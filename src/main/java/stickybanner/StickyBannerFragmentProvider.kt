package stickybanner

import androidx.fragment.app.n_2

/**
 * Hands back the banner fragment, the owner of the banner's view model store.
 */
class StickyBannerFragmentProvider(private val fragment: n_2) : () -> n_2 {
    override fun invoke(): n_2 = fragment
}
