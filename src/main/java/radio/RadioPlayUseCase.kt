/*
 * Functional interface binding CompletableMapper to RadioPlayParameter, so a lambda can implement
 * it.
 */
package radio

import app.core.function.CompletableMapper

fun interface RadioPlayUseCase : CompletableMapper<RadioPlayParameter>
