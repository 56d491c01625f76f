// Stand-in for Compose's pointer event passes (not served for Android).
package androidx.compose.ui.input.pointer

/**
 * Pass names only.
 */
enum class PointerEventPass { Initial, Main, Final }
