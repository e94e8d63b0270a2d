// Stand-in for um0.a_2, Koin's ParametersHolder under a shrunk name: it is a real Koin
// ParametersHolder (through the app's parameters.ParametersHolder), with the indexed read under the name that the app's definitions call.
package um0

import kotlin.reflect.KClass

open class a_2(values: MutableList<Any?> = mutableListOf()) :
    parameters.ParametersHolder(values) {

    /** The value at [index], checked against [clazz]. */
    fun <T> a(index: Int, clazz: KClass<*>): T = elementAt(index, clazz)
}
