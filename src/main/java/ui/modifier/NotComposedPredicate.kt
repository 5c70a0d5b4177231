package ui.modifier

// True for elements that need no materialization.
internal val NotComposedPredicate: (Modifier.Element) -> Boolean = { it !is ComposedModifier }
