// Stand-in for XLog's FilePrinter and its Builder (com.elvishew.xlog.printer.file, served) under the names that a shrinker
// gave them, with the fields that the app's file logger sets (folder, file names, flattener, backup, clean-up, writer);
// prints through the real file printer.
package la

import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.BackupStrategy2
import com.elvishew.xlog.printer.file.clean.CleanStrategy
import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import com.elvishew.xlog.printer.file.writer.Writer

class a_2(builder: a_3) : Printer by FilePrinter.Builder(builder.a).fileNameGenerator(builder.b).flattener(builder.c)
    .backupStrategy(builder.d).cleanStrategy(builder.e).writer(builder.f).build() {

    class a_3(@JvmField val a: String) {
        @JvmField var b: FileNameGenerator? = null
        @JvmField var c: ma.a_2? = null
        @JvmField var d: BackupStrategy2? = null
        @JvmField var e: CleanStrategy? = null
        @JvmField var f: Writer? = null
    }
}
