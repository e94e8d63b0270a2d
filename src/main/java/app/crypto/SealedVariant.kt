/*
 * Two singleton variants of SealedVariant, compared by identity.
 */
package app.crypto

sealed class SealedVariant {
  object FirstVariant : SealedVariant()
  object SecondVariant : SealedVariant()
}
