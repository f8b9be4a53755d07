package text

/** Ends a message built in [sb] with a number and a suffix. */
object TextFormat {
    @JvmStatic
    fun format(sb: StringBuilder, n: Int, s: String): String = sb.append(n).append(s).toString()
}
