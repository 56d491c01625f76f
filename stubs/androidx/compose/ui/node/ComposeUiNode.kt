// Stand-in for Compose UI's ComposeUiNode (not served for Android): the node constructor and property setters that compiled layouts
// hand the composer. The stand-in keeps a node's modifier; measure policy, locals and key hash need no node.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/**
 * Every node starts as a layout; only the modifier setter does anything.
 */
interface ComposeUiNode {
    companion object {
        val Constructor: () -> Any = { Node("layout") }
        val SetModifier: (Any?, Any?) -> Unit = { node, modifier -> (node as Node).modifier = modifier as Modifier }
        val SetMeasurePolicy: (Any?, Any?) -> Unit = { _, _ -> }
        val SetResolvedCompositionLocals = SetMeasurePolicy
        val SetCompositeKeyHash = SetMeasurePolicy
    }
}
