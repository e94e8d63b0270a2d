// XLog's printer set (com.elvishew.xlog.printer.PrinterSet, served) under the name that a shrinker gave it, as the app's
// file logger makes it (its first argument, 3, picks this one of the shrunk class's kinds).
package a5

import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.PrinterSet

class h_2(kind: Int, printers: Array<Printer>) : Printer by PrinterSet(*printers)
