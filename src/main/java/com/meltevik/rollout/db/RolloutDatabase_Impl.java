/*
 * Implements the Room database for one `keys` table whose rows pair a non-null primary-key `name`
 * with a nullable `certificate` text. Room asks createOpenHelper for the SQLite helper. Its
 * delegate creates the schema on first open, checks the stored identity hash, validates the live
 * table layout, and on each open hands the connection to the invalidation tracker. getDao lazily
 * builds one shared DAO, and clearAllTables empties the table and then compacts the file.
 */
package com.meltevik.rollout.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import d0.b1_2;

import dao.PemCertificateDao;
import dao.PemCertificateDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zj.i_2;

/**
 * Room implementation of {@link RolloutDatabase} holding the `keys` table.
 **/
public final class RolloutDatabase_Impl extends RolloutDatabase {

  /**
   * Set once by getDao and reused afterwards; volatile so the unlocked read in getDao sees a fully
   * built DAO published by another thread.
   */
  public volatile PemCertificateDao_Impl certificateDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables or views are registered, so only changes to `keys` are
    // tracked.
    HashMap map = new HashMap(0);
    HashMap map2 = new HashMap(0);
    return new InvalidationTracker(this, map, map2, "keys");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Schema version 1. The first string is the identity hash Room compares with the row in
      // room_master_table, and the second is a legacy hash it accepts as an alternative.
      RoomOpenHelper openHelper = new RoomOpenHelper(config,
              new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`name` TEXT NOT NULL, `certificate` TEXT, PRIMARY KEY(`name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores, under the fixed row id 42, the same identity hash passed to RoomOpenHelper
        // below, so a later open of this file passes the identity check.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4504d3117f5a3b6704e4a2fdbe449f39')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `keys`");
        RolloutDatabase_Impl roomDatabase = RolloutDatabase_Impl.this;
        List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            roomDatabase.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        RolloutDatabase_Impl roomDatabase = RolloutDatabase_Impl.this;
        List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            roomDatabase.mCallbacks.get(i).getClass();
            i_2.f("db", supportSQLiteDatabase);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialised.
        RolloutDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
        RolloutDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
        List<? extends RoomDatabase.Callback> list = RolloutDatabase_Impl.this.mCallbacks;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            RolloutDatabase_Impl.this.mCallbacks.get(i).getClass();
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        b1_2.l(supportSQLiteDatabase);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(2);
        // Expected layout: `name` is TEXT, not null and the first primary-key column;
        // `certificate` is TEXT, nullable and not in the key (position 0); there are no foreign
        // keys or indices.
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("certificate", new TableInfo.Column("certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("keys", hashMap, new HashSet(0), new HashSet(0));
        TableInfo existing = TableInfo.read(supportSQLiteDatabase, "keys");
        // TableInfo equality compares columns, foreign keys and indices. Any drift, such as
        // `certificate` declared NOT NULL in the file, returns a failed result that carries both
        // layouts for the error message.
        if (expected.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "keys(com.meltevik.rollout.db.bo.PemCertificateEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
      }
    }, "4504d3117f5a3b6704e4a2fdbe449f39", "ad23524d0a195619366d4693d4f4e445");
      Context context = config.context;
      i_2.f("context", context);
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
  }

  @Override
  public final void clearAllTables() {
    // Checked before touching the database because the delete, checkpoint and VACUUM below do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint copies the write-ahead log into the main file so that VACUUM can
      // shrink it. VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    hashMap.put(PemCertificateDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final PemCertificateDao getDao() {
    PemCertificateDao_Impl daoImpl;
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (this.certificateDao != null) {
      return this.certificateDao;
    }
    synchronized (this) {
      if (this.certificateDao == null) {
        this.certificateDao = new PemCertificateDao_Impl(this);
      }
      daoImpl = this.certificateDao;
    }
    return daoImpl;
  }
}
