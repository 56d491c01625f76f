// Stand-in for Compose UI units (not served for Android): Dp is a Float and TextUnit a Long, as the files pass them to Java.
package androidx.compose.ui.unit

/**
 * Double.sp truncates: 1.5.sp gives 1.
 */
typealias Dp = Float
typealias TextUnit = Long

val Int.dp: Dp get() = toFloat()
val Int.sp: TextUnit get() = toLong()
val Double.sp: TextUnit get() = toLong()
