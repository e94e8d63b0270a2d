/*
 * Names a consumer of Boolean values, with accept inherited from Consumer.
 */
package app.sync3

import app.core.function.Consumer

interface BooleanConsumer: Consumer<Boolean>
