/*
 * Picks a typeface for a request from its family, weight and style. A null or generic family gets
 * the loader's default typeface, and a resource font is created from the family itself; both
 * results are marked cacheable. Font lists and Android fonts throw NullPointerException, and any
 * other family type ends in IllegalStateException.
 */
package text.font

class TypefaceLoadLambda(
    val loader: PlatformFontLoaderContext,
    val request: TypefaceRequest
) : Function1<(Any?) -> Unit, TypefaceResult> {
    public override operator fun invoke(onAsyncCompletion: (Any?) -> Unit): TypefaceResult {
        val fontFamily = request.getFontFamily()

        if (fontFamily is FontListFontFamily) {
            throw NullPointerException()
        }

        val resolver = loader.resolver
        // A request with no family at all is treated like a generic one and gets the default
        // typeface.
        val isGeneric = fontFamily == null || fontFamily is GenericFontFamily
        val typefaceLoader = resolver.typefaceLoader
        val fontWeight = request.getFontWeight()
        val fontStyle = request.getFontStyle()

        if (isGeneric) {
            return TypefaceResult.Loaded(
                resolvable = typefaceLoader.createDefault(fontWeight, fontStyle),
                cacheable = true
            )
        } else if (fontFamily is ResourceFont) {
            return TypefaceResult.Loaded(
                resolvable = typefaceLoader.create(fontFamily, fontWeight, fontStyle),
                cacheable = true
            )
        } else if (fontFamily is AndroidFont) {
            throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface")
        }

        throw IllegalStateException("Could not load font".toString())
    }
}
