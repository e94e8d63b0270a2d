/*
 * Turns FeedbackArgs into a Completable; FeedbackUseCase implements it.
 */
package feedback2

import app.core.function.CompletableMapper

interface FeedbackArgsSource : CompletableMapper<FeedbackArgs>
