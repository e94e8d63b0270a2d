package app.radio3

import app.core.function.CompletableMapper
import zenvotor.ZenvoTor

/**
 * Turns a ZenvoTor into a Completable; RadioStreamProvider implements it.
 */
interface RadioStreamFactory : CompletableMapper<ZenvoTor>
