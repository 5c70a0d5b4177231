package kg

/**
 * One push-to-test outcome: title and description string ids and an icon drawable id. The item
 * binding reads them as the fields title, subtitle and icon.
 */
class PushToTestStepModel(titleResId: Int, descriptionResId: Int, iconResId: Int) {
    @JvmField val title: Int = titleResId
    @JvmField val subtitle: Int = descriptionResId
    @JvmField val icon: Int = iconResId
}
