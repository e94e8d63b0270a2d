package weldavik.queue

import app.core.function.ObservableSupplier

/**
 * Supplies an untyped stream; WeldaVikRequestImpl forwards the queue tracks source.
 */
interface WeldaVikRequest : ObservableSupplier<Any>
