package itemmodel

import android.content.Intent

/**
 * One entry of the tyne home list: its icon, its label, an optional description and the screen it
 * opens. item_home reads them as iconRes, subtitleRes (the label, always shown) and titleRes (the
 * description, shown only when there is one).
 */
class ItemModel(vector: Int, label: Int, description: Int?, @JvmField val fgIntent: Intent) {
    @JvmField
    val iconRes: Int = vector

    @JvmField
    val subtitleRes: Int = label

    @JvmField
    val titleRes: Int? = description
}
