/*
 * Single-method interface giving the CompletableFactory contract this package's own type name.
 */
package app.playback2

import app.core.function.CompletableFactory

fun interface BooleanSource3 : CompletableFactory
