/*
 * Appends to the caller's builder in place, e.g. "Left " with 3 and " ads" gives "Left 3 ads".
 */
package text

/** Ends a message built in [message] with a number and a suffix. */
object TextFormat {
    @JvmStatic
    fun format(message: StringBuilder, number: Int, suffix: String): String = message.append(number).append(suffix).toString()
}
