package enums

/** The list view of an enum's constants that [EnumEntriesList] gives (the stdlib's own is sealed). */
interface EnumEntryView
