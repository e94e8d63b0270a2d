package music.playlist.lookup

import app.core.function.MaybeMapper
import io.reactivex.rxjava3.core.m_2

/**
 * Use case mapping a String key to a Boolean through MaybeMapper.
 */
interface StringBooleanUseCase: MaybeMapper<String, Boolean> {
    fun execute(key: String): m_2<Boolean>

    override fun map(input: String): m_2<Boolean> = execute(input)
}
