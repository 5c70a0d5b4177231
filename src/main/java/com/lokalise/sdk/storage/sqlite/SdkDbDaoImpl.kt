/*
 * Stores the SDK's user UUID, last known app version, translation bundles and locale list in a
 * SQLite database, creating three tables on first open and dropping and recreating them on a
 * version change. Each read opens readableDatabase, runs a query extension, lets Mapper turn the
 * cursor into a model and closes the cursor with use. Bundle and app version writes depend on a
 * row from getGlobalConfig, because the UUID it holds feeds their queries; without that row,
 * saveAppVersion and saveNewBundle only log.
 */
package com.lokalise.sdk.storage.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.lokalise.sdk.api.poko.LanguageTranslations
import com.lokalise.sdk.storage.sqlite.model.SdkGlobalConfig
import com.lokalise.sdk.storage.sqlite.model.SdkTranslation
import com.lokalise.sdk.storage.sqlite.query.getAvailableLocales
import com.lokalise.sdk.storage.sqlite.query.getDefaultTranslation
import com.lokalise.sdk.storage.sqlite.query.getGlobalConfig
import com.lokalise.sdk.storage.sqlite.query.getTranslations
import com.lokalise.sdk.storage.sqlite.query.insertNewData
import com.lokalise.sdk.storage.sqlite.query.insertUserUUID
import com.lokalise.sdk.storage.sqlite.query.updateGlobalConfig
import com.lokalise.sdk.utils.LogType.LOKALISE_SQLITE
import com.lokalise.sdk.utils.Logger
import com.lokalise.sdk.utils.Mapper

internal class SdkDbDaoImpl(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION), SdkDbDao {

    private val mapper: Mapper = Mapper()

    /**
     * Each query runs in its own transaction: on an exception the stack trace is printed,
     * endTransaction rolls back because setTransactionSuccessful was skipped, and false is
     * returned.
     */
    private fun executeQuery(query: String): Boolean {
        val db: SQLiteDatabase = writableDatabase
        db.beginTransaction()
        return try {
            Logger.printDebug(LOKALISE_SQLITE, "Execute query: $query")
            db.execSQL(query)
            db.setTransactionSuccessful()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            db.endTransaction()
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // With a null db nothing is created; translation rows point at locale_config through
        // lang_id_fk.
        db?.execSQL("CREATE TABLE global_config (user_uuid TEXT PRIMARY KEY," +
                "bundle_id INTEGER," +
                "last_known_app_version TEXT)")

        db?.execSQL("CREATE TABLE locale_config (lang_id TEXT PRIMARY KEY," +
                "is_default INTEGER)")

        db?.execSQL("CREATE TABLE translation (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "key TEXT," +
                "value TEXT," +
                "type INTEGER," +
                "lang_id_fk TEXT," +
                "FOREIGN KEY(lang_id_fk) REFERENCES locale_config(lang_id))")

        db?.execSQL("CREATE INDEX IF NOT EXISTS index_translation ON translation " +
                "(key, type, lang_id_fk)")
    }

    /**
     * Drops the referencing translation table before locale_config, then rebuilds the schema, so
     * every stored row is lost on a version change.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS translation")
        db?.execSQL("DROP TABLE IF EXISTS locale_config")
        db?.execSQL("DROP TABLE IF EXISTS global_config")
        onCreate(db)
    }

    /**
     * Turns write-ahead logging off each time the database opens, before the base class handling
     * runs.
     */
    override fun onOpen(db: SQLiteDatabase?) {
        db?.disableWriteAheadLogging()
        super.onOpen(db)
    }

    /**
     * use closes the cursor even if parsing throws; callers treat a null result as there being no
     * user row.
     */
    override fun getGlobalConfig(): SdkGlobalConfig? {
        val readableDatabase = readableDatabase
        return readableDatabase.getGlobalConfig().use {
            mapper.parseToGlobalConfigDataModel(it).also { model->
                Logger.printDebug(LOKALISE_SQLITE, "Global config --> $model")
            }
        }
    }

    override fun saveUserUUID(uuid: String) {
        Logger.printDebug(LOKALISE_SQLITE, "Save user UUID")
        writableDatabase.insertUserUUID(uuid)
    }

    /**
     * Reuses the stored UUID so the update targets the existing row; with no row only a failure
     * message is logged.
     */
    override fun saveAppVersion(version: String) {
        Logger.printDebug(LOKALISE_SQLITE, "Save app version")
        getGlobalConfig()?.let {
            writableDatabase.updateGlobalConfig(it.userUUID, version)
        } ?: Logger.printDebug(LOKALISE_SQLITE, "Failed saving last known app version")
    }

    /**
     * Stops at the first failing query and returns false, while queries that already ran stay
     * committed, since each had its own transaction.
     */
    override fun saveNewBundle(bundleId: Long, bundle: List<LanguageTranslations>): Boolean {
        Logger.printDebug(LOKALISE_SQLITE, "Save new bundle")
        getGlobalConfig()?.let {
            for (query in it.userUUID.insertNewData(bundleId, bundle)) {
                if (!executeQuery(query)) return false
            }
        } ?: Logger.printDebug(LOKALISE_SQLITE, "User UUID couldn't be read")
        // Also reached when getGlobalConfig returned null, so true comes back with no query run.
        Logger.printDebug(LOKALISE_SQLITE, "New data was successfully saved")
        return true
    }

    /**
     * The two translation lookups are serialised on this instance; getGlobalConfig and
     * getAvailableLocales carry no such lock.
     */
    @Synchronized
    override fun getDefaultTranslation(
        key: String,
        type: Int
    ): SdkTranslation? {
        Logger.printDebug(LOKALISE_SQLITE, "Get default translation(key='$key', type='$type')")
        val readableDatabase = readableDatabase
        return readableDatabase.getDefaultTranslation(key, type).use {
            mapper.parseToTranslation(it).also { model->
                Logger.printDebug(LOKALISE_SQLITE, "Default translation --> $model")
            }
        }
    }

    @Synchronized
    override fun getTranslationsContainsLang(
        key: String,
        type: Int,
        langId: String
    ): Array<SdkTranslation?>? {
        Logger.printDebug(LOKALISE_SQLITE, "Try to return list translations by '$langId', 'key=$key', 'type=$type")
        val readableDatabase = readableDatabase
        return readableDatabase.getTranslations(key, type, langId).use {
            mapper.parseToTranslations(it).also { model->
                Logger.printDebug(LOKALISE_SQLITE, "Translations --> ${model.contentToString()}")
            }
        }
    }

    override fun getAvailableLocales(): Array<String?>? {
        val readableDatabase = readableDatabase
        return readableDatabase.getAvailableLocales().use {
            mapper.parseToAvailableLocales(it).also { model->
                Logger.printDebug(LOKALISE_SQLITE, "Available locales --> ${model.contentToString()}")
            }
        }
    }

    companion object {
        private const val DB_NAME = "lokalise.db"
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade, which wipes all tables.
         */
        private const val DB_VERSION = 1
    }
}
