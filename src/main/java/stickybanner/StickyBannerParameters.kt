package stickybanner

import parameters.ParametersHolder

/**
 * The banner's view model takes no parameters: an empty holder of the type that the view model
 * factory reads.
 */
object StickyBannerParameters : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParametersHolder()
}
