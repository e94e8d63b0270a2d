// XLog's adapter of a flattener to the file printer's flattener type (com.elvishew.xlog, served) under the name that a
// shrinker gave it: each line is flattened without its time, as the given flattener does it.
package ia

import com.elvishew.xlog.flattener.Flattener

class a_2(private val flattener: Flattener) : ma.a_2 {
    override fun flatten(timeMillis: Long, logLevel: Int, tag: String?, message: String?): CharSequence =
        flattener.flatten(logLevel, tag, message)
}
