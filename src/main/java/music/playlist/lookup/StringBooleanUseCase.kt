package music.playlist.lookup

import app.core.function.MaybeMapper

/**
 * Use case mapping a String key to a Boolean through MaybeMapper.
 */
interface StringBooleanUseCase: MaybeMapper<String, Boolean>
