/*
 * Configures a process-wide logger once, in the constructor, and then writes tagged messages
 * through it. The constructor makes a directory under the app cache directory, named by
 * LoggingConfig.xlogPath. It then builds a configuration, a logcat printer and a file printer
 * rooted at that directory, and stores the configuration and a5.h_2's result over both printers in
 * static fields of fa.d_2. Each call of the private log method builds a fresh tag object and
 * branches on which of message and throwable are present. Constructing a second instance replaces
 * the earlier shared setup rather than adding to it.
 */
package logging

import android.content.Context
import app.logging.config.LoggingConfig
import corelogging.Logger
import java.io.File
import java.util.Arrays
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer

class FileLogger(context: Context) : Logger {

    /**
     * The directory and any missing parents are created before the file printer is given its path.
     */
    init {
        val root = File(context.cacheDir, LoggingConfig.xlogPath.value as String)

        try {
            if (!root.exists()) {
                root.mkdirs()
            }
        } catch (e: SecurityException) {
            throw e
        }

        val logConfigBuilder = fa.a_2.a_3()
        logConfigBuilder.a = Int.MIN_VALUE
        logConfigBuilder.b = "MEDIA_APP"
        logConfigBuilder.c = true
        logConfigBuilder.d = true
        logConfigBuilder.e = "music.core.logging.ICoreLogger"
        logConfigBuilder.f = 10
        val logConfig = logConfigBuilder.a()

        val consolePrinter: Printer = AndroidPrinter(true)

        val fileWriterBuilder = la.a_2.a_3(root.path)

        fileWriterBuilder.b = j9.a_2()

        // The flattener is wrapped when it is not already of the builder's flattener type
        val flattener = ma.c_2()
        val fileFlattener: ma.a_2 = (flattener as Any) as? ma.a_2 ?: ia.a_2(flattener)
        fileWriterBuilder.c = fileFlattener
        fileFlattener.c()

        fileWriterBuilder.d = vd.d_2()

        // Defaults for whatever is still unset
        if (fileWriterBuilder.b == null) {
            fileWriterBuilder.b = mc.z_2()
        }
        if (fileWriterBuilder.c == null) {
            fileWriterBuilder.c = ia.a_2(ma.c_2())
        }
        if (fileWriterBuilder.e == null) {
            fileWriterBuilder.e = a5.i_2()
        }
        if (fileWriterBuilder.f == null) {
            fileWriterBuilder.f = c8.h_2()
        }

        val filePrinter: Printer = la.a_2(fileWriterBuilder)

        val printers = arrayOf(consolePrinter, filePrinter)

        // Global logger setup; warns when it has already been done
        if (fa.d_2.c) {
            ha.a_2.a.d("XLog is already initialized, do not initialize again")
        }
        // The warning does not stop anything: the flag, configuration and printers are overwritten
        // on every construction.
        fa.d_2.c = true
        fa.d_2.a = logConfig
        fa.d_2.b = a5.h_2(3, printers)
    }

    /**
     * Four cases, chosen by which arguments are non-null: message with throwable, message alone,
     * throwable alone, or neither, where the current stack trace is logged instead. A null
     * priority becomes 6 when a throwable is present and 3 otherwise.
     */
    private fun log(priority: Int? = null, tag: String? = null, message: String? = null, throwable: Throwable? = null) {
        // A null tag falls back to "MEDIA_APP", the same value the constructor gives the
        // configuration builder.
        val newTag = if (tag != null) {
            fa.c_2.a_2().also { it.a = tag }
        } else {
            fa.c_2.a_2().also { it.a = "MEDIA_APP" }
        }

        if (throwable != null && message != null) {
            newTag.a(priority ?: 6, message, throwable)
        } else if (message != null) {
            // Priority 3 sets b to false, c to null and d to 0. Any other priority gets true, the
            // ICoreLogger class name and 10, the same values the constructor gives the builder's
            // c, e and f.
            if (priority != null && priority == 3) {
                newTag.b = false
                newTag.c = null
                newTag.d = 0
                newTag.e = true
            } else {
                newTag.b = true
                newTag.c = "music.core.logging.ICoreLogger"
                newTag.d = 10
                newTag.e = true
            }

            val level = priority ?: 3
            val logger = fa.c_2(newTag)
            // The text is passed on only when level is at least logger.a.a; with 4 there, record's
            // 6 would be written and debug's 3 would not.
            if (level >= logger.a.a) {
                logger.a(message, level)
            }
        } else if (throwable != null) {
            newTag.a(priority ?: 6, throwable.message, throwable)
        } else {
            val level = priority ?: 3
            // Arrays.toString gives "[a, b]"; replacing each comma puts every frame on its own
            // line, so this becomes "[a", newline, " b]", keeping the brackets and leading spaces.
            val stackStringName = Arrays.toString(Thread.currentThread().stackTrace)
            val commaReplacedWithLN = stackStringName.replace(',', '\n')
            val logger = fa.c_2(newTag)
            if (level >= logger.a.a) {
                logger.a(commaReplacedWithLN, level)
            }
        }
    }

    override fun debug(message: String, tag: String?) {
        log(3, tag, message)
    }

    override fun record(message: String, tag: String?) {
        log(6, tag, message)
    }

    override fun exception(t: Throwable) {
        log(6, throwable = t)
    }

    companion object
}
