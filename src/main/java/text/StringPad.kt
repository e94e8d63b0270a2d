package text

/** The text with zeros before it up to [width] characters, as dates show their day and month ("05"). */
fun String.leftPad(width: Int): String = padStart(width, '0')
