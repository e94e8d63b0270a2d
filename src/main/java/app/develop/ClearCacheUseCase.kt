/*
 * Names the CompletableFactory type that clears the cache.
 */
package app.develop

import app.core.function.CompletableFactory

interface ClearCacheUseCase : CompletableFactory
