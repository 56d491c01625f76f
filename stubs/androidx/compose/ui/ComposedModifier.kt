// Stand-in for Compose UI's modifier materializing (not served for Android): the stand-in's modifiers have no composed parts.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * Returns the modifier unchanged, resolving nothing.
 */
fun Composer.materialize(modifier: Modifier): Modifier = modifier
