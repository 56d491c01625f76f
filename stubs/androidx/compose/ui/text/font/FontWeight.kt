// Stand-in for Compose's FontWeight (not served for Android); the Kotlin file names its constants by code letters.
package androidx.compose.ui.text.font

/**
 * Implements the files' FontWeights interface, which Compose's FontWeight does not.
 */
class FontWeight(val weight: Int) : fonts.FontWeights {
    companion object {
        /** Semi-bold, the threshold for a heavy face. */
        val f = FontWeight(600)
        /** Medium. */
        val i = FontWeight(500)
        /** Bold. */
        val j = FontWeight(700)
    }
}
