package app.model

/**
 * One card of the launcher: title and subtitle string resources and an icon drawable resource.
 * The card's binding reads the fields.
 */
class LauncherCardModel(
    @JvmField val title: Int,
    @JvmField val subtitle: Int,
    @JvmField val icon: Int,
)
