package app.cache.integer

import app.rx.SubjectStream

/**
 * A SubjectStream of Int values that declares no members of its own.
 */
class IntegerPageCache : SubjectStream<Int>()
