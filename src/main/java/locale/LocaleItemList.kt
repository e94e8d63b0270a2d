package locale

/** The device's locales in the order of the platform's list, as LocaleCache builds them. */
class LocaleItemList(val items: List<LocaleItem>)
