/*
 * Checks that the Room certificate store keeps a certificate under its name across closing and
 * reopening the same database file. The database is built twice with the same name, so the second
 * instance can only find the row by reading what the first wrote to disk. Two inserts under one
 * name happen before closing, and the reopened lookup must return the later one.
 */
package com.meltevik.rollout.db

import android.app.Application
import androidx.room.Room
import app.db.entity.CertificateEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rollout.bo.PemCertificate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RolloutDatabaseTest {

    @Test
    fun certificateStoredByNameIsFoundAgainAfterReopening() {
        val context = RuntimeEnvironment.getApplication()
        // Built as the rollout caller builds it.
        val database = Room.databaseBuilder(context, RolloutDatabase::class.java, "rollout_db").build()
        runBlocking {
            // A name that was never stored reads back as null, not as an error.
            assertNull(database.getDao().getByName("Signing"))
            database.getDao().insert(CertificateEntity("Signing", PemCertificate("-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----")))
            // The second insert under the same name must replace the first rather than add a row
            // or fail, because the check after reopening expects "second".
            database.getDao().insert(CertificateEntity("Signing", PemCertificate("second")))
        }
        // Closing before building again makes the reopened instance read from the file, not from
        // the first instance's state.
        database.close()

        val reopened = Room.databaseBuilder(context, RolloutDatabase::class.java, "rollout_db").build()
        val stored = runBlocking { reopened.getDao().getByName("Signing") }
        assertEquals("second", stored?.certificate?.certificate)
        reopened.close()
    }
}
