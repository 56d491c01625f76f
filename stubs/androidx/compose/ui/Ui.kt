// Stand-in for Compose UI's Modifier and Alignment (not served for Android). Only clicks are kept on a modifier; padding, size and
// other layout elements leave it as it is, since the stand-in does no layout.
package androidx.compose.ui

/**
 * Modifier is a flat element list; then concatenates the lists instead of nesting, and returns
 * either side unchanged when the other is empty.
 */
interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else if (elements.isEmpty()) other else Chain(elements + other.elements)

    companion object : Modifier
}

private class Chain(override val elements: List<Any>) : Modifier

class Clickable(val enabled: Boolean, val onClick: () -> Any?)

fun clickableElement(enabled: Boolean, onClick: () -> Any?): Modifier = Chain(listOf(Clickable(enabled, onClick)))

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val Center: Alignment = Named("Center")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
    }
}
