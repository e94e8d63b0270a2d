/*
 * Factory contract for a Completable, implemented by SearchCompletableBuilder.
 */
package app.search2

import app.core.function.CompletableFactory

interface SearchStateSource : CompletableFactory
