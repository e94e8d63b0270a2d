package language

import qj.b
import qj.c_2

internal object JsonConfig : (c_2) -> Unit {
  override fun invoke(builder: c_2) {
    // Only flag b is changed; other builder settings keep their defaults.
    builder.b = true
  }
}
