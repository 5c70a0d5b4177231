package ui.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun Modifier.composed(
    factory: @Composable Modifier.() -> Modifier
): Modifier {
    return this.then(ComposedModifier(factory))
}

/**
 * Replaces every [ComposedModifier] in [modifier] with the modifier its factory produces,
 * materializing that result recursively. Chains without composed elements are returned as they are.
 */
@Suppress("ModifierFactoryExtensionFunction", "ModifierFactoryReturnType")
fun Composer.materialize(modifier: Modifier): Modifier {
    // Fast path: a chain with no composed elements needs no replaceable group and is returned
    // unchanged.
    if (modifier.all(NotComposedPredicate)) {
        return modifier
    }
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn(Modifier) { acc, element ->
        acc.then(
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                // The factory's result may itself contain composed elements, so it is materialized
                // again before being appended.
                materialize(factory(Modifier, this, 0))
            } else element
        )
    }
    endReplaceableGroup()
    return result
}
