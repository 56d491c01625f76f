// Stand-in for Compose's UI node tree (not served for Android): the nodes one composition emits (layouts, texts, sliders, fields,
// sheets, canvases), which the start example prints and taps. No measuring or drawing.
package androidx.compose.ui.node

import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier

/**
 * Holds one emitted node and prints its subtree one line a node. A clickable non-text node whose
 * descendants hold nothing interactive prints as a single button line carrying all their texts,
 * and its children are hidden.
 */
class Node(var kind: String) {
    var modifier: Modifier = Modifier
    var text: String? = null
    var value: Any? = null
    var onValueChange: ((Any?) -> Any?)? = null
    var onDismiss: (() -> Any?)? = null
    var draw: ((Any?) -> Any?)? = null
    val children = ArrayList<Node>()

    val clickable: Clickable? get() = modifier.elements.filterIsInstance<Clickable>().lastOrNull { it.enabled }

    val interactive: Boolean get() = clickable != null || kind == "slider" || kind == "field"

    /** Every node of this subtree, depth first. */
    fun flatten(): List<Node> = listOf(this) + children.flatMap { it.flatten() }

    /** The texts of this subtree, joined, as a person reads a row. */
    fun label(): String = flatten().mapNotNull { it.text }.joinToString(" ")

    /** One line a node: texts, buttons, sliders, fields and sheets; plain layouts only indent their children. */
    fun print(out: StringBuilder = StringBuilder(), depth: Int = 0): String {
        val line = when {
            kind == "text" -> text?.replace('\n', ' ').let { if (clickable != null) "[$it]" else it }
            kind == "slider" -> "slider " + String.format(java.util.Locale.US, "%.2f", value as Float)
            kind == "field" -> "field \"" + value + "\""
            kind == "sheet" -> "sheet:"
            kind == "canvas" -> "canvas"
            clickable != null -> "button [" + label() + "]"
            else -> null
        }
        if (line != null) out.append("  ".repeat(depth)).append(line).append('\n')
        val next = if (line != null) depth + 1 else depth
        if (!(kind != "text" && clickable != null && children.flatMap { it.flatten() }.none { it.interactive })) {
            children.forEach { it.print(out, next) }
        }
        return out.toString()
    }
}
