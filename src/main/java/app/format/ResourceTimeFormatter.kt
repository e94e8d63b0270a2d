/*
 * Turns a count of seconds into either a localized hours-and-minutes phrase or a zero-padded clock
 * string. Both methods split the total the same way: whole hours first, then whole minutes from
 * the remainder, with unit labels read from the injected StringResolver.
 */
package app.format

import com.e247.telmore.R
import strings.StringResolver

class ResourceTimeFormatter(private val resources: StringResolver) : TimeFormatter {

  override fun formatVerbose(seconds: Int): String {
    val stringBuilder = StringBuilder()

    val hours = seconds / 60 / 60
    // For 3725 seconds: hours = 1, minutes = (3725 − 3600) / 60 = 2, so the verbose form is "1
    // <hour unit> 2 <minute unit>".
    val minutes = (seconds - hours * 60 * 60) / 60

    // Exactly one hour takes the singular unit; more than one takes the plural; zero hours adds
    // nothing.
    if (hours == 1) {
      stringBuilder
        .append(hours)
        .append(" ")
        .append(resources.getString(R.string.GlobalHourUnit))
        .append(" ")
    }

    if (hours > 1) {
      stringBuilder
        .append(hours)
        .append(" ")
        .append(resources.getString(R.string.GlobalHoursUnit))
        .append(" ")
    }

    // Minutes are always written, so under one minute gives "0 <minute unit>".
    stringBuilder
      .append(minutes)
      .append(" ")
      .append(resources.getString(R.string.GlobalMinuteUnit))
      .append(" ")

    // Drops the trailing space left by the last append.
    return stringBuilder.toString().trim()
  }

  override fun formatClock(seconds: Int): String {
    val stringBuilder = StringBuilder()

    val hours = seconds / 60 / 60
    val minutes = (seconds - hours * 60 * 60) / 60
    val secondsLeft = seconds - hours * 60 * 60 - minutes * 60

    // Zero hours omits the hour field: 125 seconds gives "02:05", while 3725 gives "01:02:05".
    if (hours in 1..9) {
      stringBuilder.append("0" + hours)
      stringBuilder.append(":")
    }

    if (hours > 9) {
      stringBuilder.append(hours)
      stringBuilder.append(":")
    }

    // Minutes and seconds below ten are padded to two digits.
    if (minutes in 0..9) {
      stringBuilder.append("0" + minutes)
      stringBuilder.append(":")
    }

    if (minutes > 9) {
      stringBuilder.append(minutes)
      stringBuilder.append(":")
    }

    if (secondsLeft in 0..9) {
      stringBuilder.append("0" + secondsLeft)
    }

    if (secondsLeft > 9) {
      stringBuilder.append(secondsLeft)
    }

    return stringBuilder.toString()
  }
}
