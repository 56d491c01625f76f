// Stand-in for Compose UI's Modifier and Alignment (not served for Android). Only clicks are kept on a modifier; padding, size and
// other layout elements leave it as it is, since the stand-in does no layout. The files' other names (Q.o_2, ui.Modifier,
// modifiers.Modifier; the empty modifier's ui.ModifierCompanion, modifiers.EmptyModifier, Q.l_2) are joined to these.
package androidx.compose.ui

interface Modifier : modifiers.Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else if (elements.isEmpty()) other else Chain(elements + other.elements)

    companion object : Modifier, ui.ModifierCompanion, modifiers.EmptyModifier, Q.l_2
}

private class Chain(override val elements: List<Any>) : Modifier

class Clickable(val enabled: Boolean, val onClick: () -> Any?)

fun clickableElement(enabled: Boolean, onClick: () -> Any?): Modifier = Chain(listOf(Clickable(enabled, onClick)))

interface Alignment : modifiers.BoxAlignment {
    interface Horizontal : modifiers.HorizontalAlignment
    interface Vertical : modifiers.VerticalAlignment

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
