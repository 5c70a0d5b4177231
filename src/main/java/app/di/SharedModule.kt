package app.di

import app.shared.SharedViewModel
import browser.UriLauncher
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * What the app's screens and repositories ask Koin for besides the system services: the JSON
 * reader of the stored columns and bundled files, and the link opener. Included by
 * systemServicesModule.
 */
val sharedModule = module {
    single { Json { ignoreUnknownKeys = true } }
    single { UriLauncher(get()) }
    single { SharedViewModel(get()) }
}
