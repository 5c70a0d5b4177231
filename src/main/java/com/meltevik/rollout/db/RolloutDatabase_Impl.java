package com.meltevik.rollout.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import d0.b1_2;

import dao.PemCertificateDao;
import dao.PemCertificateDao_Impl;

import e4.f_2;
import e4.k_2;
import e4.u_2;
import e4.x_2;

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
   * Volatile so that the double-checked creation in getDao hands other threads a fully constructed
   * instance.
   */
  public volatile PemCertificateDao_Impl certificateDao;

  @Override
  public final k_2 d() {
    HashMap map = new HashMap(0);
    HashMap map2 = new HashMap(0);
    // Only the `keys` table is named, with both maps empty.
    return new k_2(this, map, map2, "keys");
  }

  @Override
  public final SupportSQLiteOpenHelper e(f_2 config) {
      x_2 openHelper = new x_2(config,
              new x_2.a_2(1) {
      @Override
      public final void a(SupportSQLiteDatabase supportSQLiteDatabase) {
        // `name` is the primary key, so each name holds at most one certificate; `certificate` may
        // be null.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`name` TEXT NOT NULL, `certificate` TEXT, PRIMARY KEY(`name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, and OR REPLACE overwrites it on a rerun instead of
        // failing. The hash string must stay identical to the first hash passed to the helper
        // below.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4504d3117f5a3b6704e4a2fdbe449f39')");
      }

      @Override
      public final void b(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only `keys` is dropped; room_master_table is left in place.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `keys`");
        u_2 roomDatabase = RolloutDatabase_Impl.this;
        List list = roomDatabase.g;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            roomDatabase.g.get(i).getClass();
          }
        }
      }

      @Override
      public final void c(SupportSQLiteDatabase supportSQLiteDatabase) {
        u_2 roomDatabase = RolloutDatabase_Impl.this;
        List list = roomDatabase.g;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            roomDatabase.g.get(i).getClass();
            i_2.f("db", supportSQLiteDatabase);
          }
        }
      }

      @Override
      public final void d(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The field a is assigned before l runs.
        RolloutDatabase_Impl.this.a = supportSQLiteDatabase;
        RolloutDatabase_Impl.this.l(supportSQLiteDatabase);
        List list = RolloutDatabase_Impl.this.g;
        if (list != null) {
          int size = list.size();
          for (int i = 0; i < size; i++) {
            RolloutDatabase_Impl.this.g.get(i).getClass();
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(SupportSQLiteDatabase supportSQLiteDatabase) {
        b1_2.l(supportSQLiteDatabase);
      }

      @Override
      public final x_2.b_2 g(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(2);
        // These entries must mirror the CREATE TABLE in a: `name` is NOT NULL and key position 1,
        // `certificate` is nullable and not in the key.
        hashMap.put("name", new g4.a_2.a_3("name", "TEXT", true, 1, null, 1));
        hashMap.put("certificate", new g4.a_2.a_3("certificate", "TEXT", false, 0, null, 1));
        g4.a_2 expected = new g4.a_2("keys", hashMap, new HashSet(0), new HashSet(0));
        g4.a_2 existing = g4.a_2.a(supportSQLiteDatabase, "keys");
        // Any difference between the declared and the found table yields false, with both shown in
        // the message.
        if (expected.equals(existing)) {
          return new x_2.b_2(null, true);
        }
        return new x_2.b_2("keys(com.meltevik.rollout.db.bo.PemCertificateEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
      }
    }, "4504d3117f5a3b6704e4a2fdbe449f39", "ad23524d0a195619366d4693d4f4e445");
      Context context = config.a;
      i_2.f("context", context);
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.b, openHelper);
      return config.c.create(configuration);
  }

  @Override
  public final List<f4.a_2> f(LinkedHashMap specs) {
    // No entries are returned, whatever specs contains.
    return Arrays.asList(new f4.a_2[0]);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    HashMap hashMap = new HashMap();
    // PemCertificateDao is registered with an empty list.
    hashMap.put(PemCertificateDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet<>();
  }

  @Override
  public final PemCertificateDao getDao() {
    PemCertificateDao_Impl daoImpl;
    // Fast path without locking once the DAO exists.
    if (this.certificateDao != null) {
      return this.certificateDao;
    }
    synchronized (this) {
      // Checked again under the lock so that racing threads create only one instance.
      if (this.certificateDao == null) {
        this.certificateDao = new PemCertificateDao_Impl(this);
      }
      daoImpl = this.certificateDao;
    }
    return daoImpl;
  }
}
