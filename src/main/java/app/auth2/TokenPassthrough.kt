package app.auth2

import io.reactivex.rxjava3.functions.Function

/**
 * Maps each stored token state to Unit: the stream only signals that a state was stored.
 */
class TokenPassthrough : Function<Unit, Unit> {
    override fun apply(p1: Unit) {
    }

    companion object {
        val INSTANCE = TokenPassthrough()
    }
}
