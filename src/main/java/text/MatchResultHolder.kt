/*
 * Wraps a Matcher; groups is lateinit and must be set before it is read.
 */
package text

import java.util.regex.Matcher

public class MatchResultHolder internal constructor(val matcher: Matcher, input: CharSequence) {

    lateinit var groups: MatchGroupCollection

}
