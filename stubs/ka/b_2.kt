// XLog's printer and Android printer (com.elvishew.xlog.printer, served) under the names that a shrinker gave them.
package ka

typealias b_2 = com.elvishew.xlog.printer.Printer
typealias a_2 = com.elvishew.xlog.printer.AndroidPrinter
