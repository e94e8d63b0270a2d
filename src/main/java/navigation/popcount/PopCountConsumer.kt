/*
 * A Consumer of Int pop counts, implemented by PopCountObserver.
 */
package navigation.popcount

import app.core.function.Consumer

interface PopCountConsumer : Consumer<Int>
