package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page request handed to another screen as a route argument comes back as it was sent. */
@RunWith(RobolectricTestRunner::class)
class NavArgumentsTest {
    @Test
    fun anEncodedRequestIsRouteSafeAndDecodesUnchanged() {
        val request = """{"title":"Blåbær & Søn?","id":"a/b+c"}"""

        val argument = encodeNavArgument(request)

        assertFalse(argument.any { it in "/?&=+ \n" })
        assertEquals(request, decodeNavArgument(argument))
    }
}
