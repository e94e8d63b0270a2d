package music.playlist.lookup

import app.core.function.CompletableMapper
import io.reactivex.rxjava3.core.Completable

/**
 * Completable counterpart of StringBooleanUseCase: map forwards each key unchanged to execute.
 */
interface StringSingleUseCase: CompletableMapper<String> {
    fun execute(key: String): Completable

    override fun map(input: String): Completable = execute(input)
}
