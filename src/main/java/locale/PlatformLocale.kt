package locale

/** A locale as the platform gives it; [tag] is its language tag, by which LocaleItem compares and hashes. */
interface PlatformLocale {
    fun tag(): String
}
