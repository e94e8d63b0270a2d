package content.contextmenu

/** Asks the open bottom sheet (context menu or sort sheet) to close. */
class SortBottomSheetEvent
