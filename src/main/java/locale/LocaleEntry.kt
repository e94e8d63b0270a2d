package locale

import java.util.Locale

/** One of the device's locales (an entry of android.os.LocaleList) as a PlatformLocale. */
class LocaleEntry(val locale: Locale) : PlatformLocale {
    override fun tag(): String = locale.toLanguageTag()
}
