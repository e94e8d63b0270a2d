package music.playlist.lookup

import app.core.function.MaybeMapper
import io.reactivex.rxjava3.core.Observable

/**
 * Lets implementers write only execute. map forwards each input unchanged, so both entry points
 * behave identically.
 */
interface StringBooleanUseCase: MaybeMapper<String, Boolean> {
    fun execute(key: String): Observable<Boolean>

    override fun map(input: String): Observable<Boolean> = execute(input)
}
