/*
 * Marks a supplier that emits the heartbeat refresh rate as one RateValue.
 */
package app.zenvotor.heartbeat

import app.core.function.SingleSupplier
import app.core.rate.RateValue

interface HeartBeatSource : SingleSupplier<RateValue>
