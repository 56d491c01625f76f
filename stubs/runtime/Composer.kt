// Stand-in for the Compose composer (not served for Android): the ONE composer object, which is the plugin's
// androidx.compose.runtime.Composer and the files' runtime.Composer at once. It keeps remembered values per group path,
// rebuilds the node tree on every composition and forgets the slots a composition no longer visits.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

class Composer(private val content: Any, val hostView: android.view.View?, private val baseLocals: Map<CompositionLocal<*>, Any?>) : androidx.compose.runtime.Composer {
    private class Frame(val path: String) {
        var slot = 0
        val counts = HashMap<Any, Int>()
    }

    /**
     * Always false, even on a first composition, where Compose reports true while it inserts new
     * groups.
     */
    override val inserting = false
    /**
     * Always 0 here, whereas Compose derives it from the keys of the enclosing groups, and
     * rememberSaveable keys saved state by it.
     */
    override val compoundKeyHash = 0
    var rootNode = Node("root")
    private val slots = HashMap<String, Any?>()
    private val visited = HashSet<String>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val toRemember = ArrayList<RememberObserver>()
    private var lastKey = ""
    private var composing = false

    @Suppress("UNCHECKED_CAST")
    fun recompose() {
        if (composing) return
        composing = true
        visited.clear()
        frames.clear(); frames.add(Frame(""))
        rootNode = Node("root")
        nodes.clear(); nodes.add(rootNode)
        locals.clear(); locals.add(baseLocals)
        try {
            (content as Function2<Any?, Any?, Any?>).invoke(this, 0)
        } finally {
            composing = false
        }
        for (key in slots.keys.filter { it !in visited }) {
            (slots.remove(key) as? RememberObserver)?.onForgotten()
        }
        val started = ArrayList(toRemember)
        toRemember.clear()
        started.forEach { it.onRemembered() }
        hostView?.invalidate()
    }

    /** Forgets every remembered value, as when the host goes away. */
    fun dispose() {
        slots.values.forEach { (it as? RememberObserver)?.onForgotten() }
        slots.clear()
        Recomposer.compositions.remove(this)
    }

    // ---- groups ----
    fun startGroup(key: Int) {
        val parent = frames.last()
        val occurrence = parent.counts.merge(key, 1, Int::plus)
        frames.add(Frame(parent.path + "/" + key + "." + occurrence))
    }

    fun endGroup(isNode: Boolean) {
        frames.removeAt(frames.size - 1)
        if (isNode) nodes.removeAt(nodes.size - 1)
    }

    override fun startRestartGroup(key: Int): androidx.compose.runtime.Composer { startGroup(key); return this }
    override fun endRestartGroup(): RecomposeScopeImpl { endGroup(false); return RecomposeScopeImpl() }
    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup(false)
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup(false)
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(31 * key + dataKey.hashCode())
    override fun endMovableGroup() = endGroup(false)
    override fun startDefaults() = startGroup(-127)
    override fun endDefaults() = endGroup(false)
    override val defaultsInvalid: Boolean get() = false
    /**
     * Since skipping is always false and skipToGroupEnd does nothing, every composable body runs
     * in full each time, whereas Compose skips groups whose inputs did not change.
     */
    override val skipping: Boolean get() = false
    override fun skipToGroupEnd() {}

    // ---- nodes: each composition builds a fresh tree ----
    override fun startNode() {
        val node = Node("layout")
        nodes.last().children.add(node)
        nodes.add(node)
        startGroup(-1)
    }

    override fun startReusableNode() = startNode()
    /**
     * The factory is never called here, because startNode already made a plain Node, whereas
     * Compose builds the emitted node from this factory.
     */
    override fun <T> createNode(factory: () -> T) {}
    override fun useNode() {}
    override fun endNode() = endGroup(true)
    val currentNode: Node get() = nodes.last()

    /** Opens a node of the given kind, as a composable of this stand-in emits it. */
    fun openNode(kind: String, modifier: Modifier): Node {
        startNode()
        currentNode.kind = kind
        currentNode.modifier = modifier
        return currentNode
    }

    // ---- slots ----
    override fun rememberedValue(): Any? {
        val frame = frames.last()
        lastKey = frame.path + "#" + frame.slot++
        visited.add(lastKey)
        return if (slots.containsKey(lastKey)) slots[lastKey] else androidx.compose.runtime.Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val old = slots.put(lastKey, value)
        if (old !== value && old is RememberObserver) old.onForgotten()
        if (old !== value && value is RememberObserver) toRemember.add(value)
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != androidx.compose.runtime.Composer.Empty && old == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== androidx.compose.runtime.Composer.Empty && old === value) return false
        updateRememberedValue(value)
        return true
    }

    // ---- composition locals ----
    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        val map = locals.last()
        return if (map.containsKey(key)) map[key] as T else key.defaultFactory()
    }

    fun provide(values: Array<out ProvidedValue<*>>) {
        val map = HashMap(locals.last())
        for (provided in values) map[provided.compositionLocal] = provided.value
        locals.add(map)
    }

    fun endProvide() {
        locals.removeAt(locals.size - 1)
    }

    override val currentCompositionLocalMap: CompositionLocalMap get() = CompositionLocalMap(locals.last())
}
