package app.ui.longclick

/** The direction of a list laid out by the "linearLayout" binding adapter. */
enum class Orientation { vertical, horizontal }
