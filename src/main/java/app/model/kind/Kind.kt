/*
 * Closed set of exactly two kinds, each a stateless singleton object.
 */
package app.model.kind

sealed class Kind {
    object AlphaKind: Kind()
    object BetaKind: Kind()
}
