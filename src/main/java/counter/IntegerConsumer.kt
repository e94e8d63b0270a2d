/*
 * Narrows the generic consumer contract so it accepts only integer values.
 */
package counter

import app.core.function.Consumer

interface IntegerConsumer : Consumer<Int>
