// XLog's default writer (com.elvishew.xlog.printer.file.writer.SimpleWriter, served) under the name that a shrinker gave it.
package c8

open class h_2 : com.elvishew.xlog.printer.file.writer.SimpleWriter()
