package app.dispatch2

/** An inner curve whose values are kept within [min]..[max] (CallbackDispatcher kind 0). */
class CurveWrapper(
    @JvmField val inner: TransitionListener,
    @JvmField val min: Double,
    @JvmField val max: Double,
)
