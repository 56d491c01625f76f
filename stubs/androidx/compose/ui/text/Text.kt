// Stand-in for Compose text values (not served for Android): the members the Kotlin file's text utilities call.
package androidx.compose.ui.text

/**
 * TextRange takes min and max directly.
 */
class TextRange(val min: Int, val max: Int)

class AnnotatedString(val text: String) {
    fun subSequence(startIndex: Int, endIndex: Int) = AnnotatedString(text.substring(startIndex, endIndex))
}
