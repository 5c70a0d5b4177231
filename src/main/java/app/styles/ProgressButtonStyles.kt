package app.styles

import com.hager.hagerpilot.R

/** The attributes ProgressButton reads from its style: text colour, label, background, spinner tint. */
object ProgressButtonStyles {
    val attrs: IntArray = R.styleable.ProgressButtonStyles
}
