// XLog's default file name generator (com.elvishew.xlog, served) under the name that a shrinker gave it.
package mc

import com.elvishew.xlog.internal.DefaultsFactory
import com.elvishew.xlog.printer.file.naming.FileNameGenerator

class z_2 : FileNameGenerator by DefaultsFactory.createFileNameGenerator()
