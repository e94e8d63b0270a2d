package app.settings.flag

import app.rx.SubjectStream

/**
 * Flags store based on subject stream.
 */
class FlagStore: SubjectStream<Boolean>()
