/*
 * Loads every FlowProcessor service implementation once into an array, using that interface's
 * class loader.
 */
package reactive

import java.util.ServiceLoader

object FlowProcessorRegistry {

    val processors: Array<FlowProcessor> =
        ServiceLoader.load(FlowProcessor::class.java, FlowProcessor::class.java.classLoader).iterator().asSequence()
            .toList().toTypedArray()
}
