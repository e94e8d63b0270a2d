// Stands in for the navigation library's cache of navigation arguments' fromBundle methods (internal to
// the library's navArgs, which fills its own), under the name that the my albums page reads it: the
// methods found per arguments class, and the parameter types that a fromBundle takes.
package app.util.functions

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

object NavArgsCache {
    val methodMap = ArrayMap<KClass<out NavArgs>, Method>()
    val methodSignature = arrayOf(Bundle::class.java)
}
