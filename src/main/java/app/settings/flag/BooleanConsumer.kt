package app.settings.flag

import app.core.function.Consumer

/**
 * Contract to feed boolean flag store with values.
 */
interface BooleanConsumer : Consumer<Boolean>
