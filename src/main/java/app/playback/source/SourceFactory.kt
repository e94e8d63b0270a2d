/*
 * SourceFactory is an internal CompletableFactory that declares no members of its own.
 */
package app.playback.source

import app.core.function.CompletableFactory

internal interface SourceFactory : CompletableFactory
