package stickybanner

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * The banner's view model takes no parameters.
 */
object StickyBannerParameters : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = emptyParametersHolder()
}
