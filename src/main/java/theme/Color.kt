package theme

import androidx.compose.ui.graphics.Color

/** The Compose colour for "#RRGGBB" or "#AARRGGBB"; Java callers get its packed long value. */
@JvmName("color")
fun color(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
