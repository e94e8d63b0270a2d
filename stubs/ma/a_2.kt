// XLog's flatteners (com.elvishew.xlog.flattener, served) under the names that a shrinker gave them: a_2 the file printer's
// flattener type, c_2 the default flattener.
package ma

import com.elvishew.xlog.flattener.DefaultFlattener
import com.elvishew.xlog.flattener.Flattener
import com.elvishew.xlog.flattener.Flattener2

interface a_2 : Flattener2 {
    /** The shrunk code's check of the flattener before it hands it on; there is nothing to check here. */
    fun c() {}
}

class c_2 : Flattener by DefaultFlattener()
