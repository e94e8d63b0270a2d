/*
 * Internal factory for claim Completables, implemented here by TokenClaimCompletable.
 */
package app.flow3

import app.core.function.CompletableFactory

internal interface TokenClaimBuilder : CompletableFactory
