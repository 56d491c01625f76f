// Stand-in for Compose's TextFieldValue (not served for Android).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * Holds no composition range.
 */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange)
