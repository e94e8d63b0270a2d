// Stands in for Koin's KoinJavaComponent under the name that a shrinker gave it: g is inject (a lazy
// lookup; the last argument is the default-argument mask of the shrunk call), e is get. Hands on to
// the served Koin.
package nn

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

object c_2 {
    @JvmStatic
    fun <T> g(clazz: Class<in T>, qualifier: Qualifier?, mask: Int): Lazy<T> = KoinJavaComponent.inject(clazz, qualifier)

    @JvmStatic
    fun <T> e(clazz: Class<in T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        KoinJavaComponent.get(clazz, qualifier, parameters)
}
