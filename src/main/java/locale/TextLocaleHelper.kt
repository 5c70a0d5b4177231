package locale

import android.os.LocaleList
import android.text.style.LocaleSpan

/**
 * Converts a locale list into platform locales, either wrapped in a LocaleSpan or applied to a
 * text paint.
 */
internal object TextLocaleHelper {
    /**
     * Each entry's wrapped value is cast to s1.a_2, so an entry holding any other type throws
     * ClassCastException.
     */
    fun toLocaleSpan(localeList: s1.d_2): Any =
        LocaleSpan(
            LocaleList(
                *localeList.map { (it.a as s1.a_2).a }
                    .toTypedArray()
            )
        )

    fun applyTextLocales(textPaint: t1.e_2, localeList: s1.d_2) {
        textPaint.setTextLocales(LocaleList(*localeList.map { (it.a as s1.a_2).a }.toTypedArray()))
    }
}
