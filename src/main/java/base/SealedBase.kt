/*
 * Two singleton variants form a closed set, so a when over SealedBase needs no else branch.
 */
package base

sealed class SealedBase {
    object FirstVariant : SealedBase()
    object SecondVariant : SealedBase()
}
