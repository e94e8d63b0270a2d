package music.playlist.lookup

import app.core.function.CompletableMapper
import io.reactivex.rxjava3.core.a_2

/**
 * String-keyed use case whose execute yields a Completable with no result value.
 */
interface StringSingleUseCase: CompletableMapper<String> {
    fun execute(key: String): a_2

    override fun map(input: String): a_2 = execute(input)
}
