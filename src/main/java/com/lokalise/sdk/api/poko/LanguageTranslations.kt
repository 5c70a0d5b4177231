/*
 * Holds one language's translations as Gson reads them from JSON; every field is read but never
 * written back.
 */
package com.lokalise.sdk.api.poko

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class LanguageTranslations(
    @Expose(deserialize = true, serialize = false)
    @SerializedName("iso")
    val iso: String,
    @Expose(deserialize = true, serialize = false)
    @SerializedName("items")
    val translations: List<Translation>,
    @Expose(deserialize = true, serialize = false)
    @SerializedName("is_default")
    private val _default: Int
) {
    /**
     * Only 1 counts as default; 0 or any other value gives false.
     */
    val isDefault: Boolean
        get() = _default == 1
}
