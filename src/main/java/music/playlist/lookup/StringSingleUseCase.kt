package music.playlist.lookup

import app.core.function.CompletableMapper

/**
 * String-keyed use case whose execute yields a Completable with no result value.
 */
interface StringSingleUseCase: CompletableMapper<String>
