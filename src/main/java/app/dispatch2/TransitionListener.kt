package app.dispatch2

/** A transition's curve: the value at a point of the transition. */
interface TransitionListener {
    fun evaluateCurve(x: Double): Double
}
