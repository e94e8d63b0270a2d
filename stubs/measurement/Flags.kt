// Stand-in for Google Play services measurement's flag registry (not served) under the name the files use.
package measurement

import com.google.android.gms.internal.measurement.m9_2

object Flags {
    val all: m9_2 get() = m9_2.A
}
