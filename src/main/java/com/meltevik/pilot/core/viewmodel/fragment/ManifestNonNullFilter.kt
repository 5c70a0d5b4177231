/*
 * Returns true exactly when the given manifest is non-null, and false for null.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import com.meltevik.sweetdiscover.bo.Manifest

internal class ManifestNonNullFilter {
    suspend operator fun invoke(value: Manifest?) = value != null
}
