/*
 * Defines the concrete Room database that creates, opens, validates and clears six SQLite tables
 * and hands out lazily built data-access objects over them. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create the tables on first open, drop them on
 * destructive migration, and compare each live table with the schema expected at version 2.
 * createInvalidationTracker registers the same six table names for change notification, and
 * clearAllTables empties all of them in one transaction. Each accessor builds its DAO at most once
 * per database instance and caches it in a volatile field shared by every thread that uses this
 * instance.
 */
package com.meltevik.pilot.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import d0.b1_2;

import app.device.db.AfddDao;
import app.device.db.DeviceDao;
import app.device.db.GatewayDao;
import app.device.db.GatewayDaoImpl;
import app.device.db.InstallationDao;
import app.device.db.InstallationDaoImpl;
import app.device.db.ItemRequestSource;
import app.device.db.ListRequestSource;
import app.device.db.PackageUpdateDaoImpl;
import app.device.db.RequestSource;
import app.device.db.SoftwareDaoImpl;
import app.device.db.TripDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room calls the overrides below itself: createOpenHelper and createInvalidationTracker during
 * database initialisation, and the accessors whenever application code asks for a DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PilotDatabase_Impl extends PilotDatabase {
  // Each cached DAO field starts null and is written only inside a synchronized block in its
  // accessor. Being volatile lets the unsynchronized fast-path read see a fully constructed
  // object.
  public volatile GatewayDaoImpl gatewayDao;

  // Declared as AfddDao but handed out by deviceDao(), so callers see it only through the
  // DeviceDao type.
  public volatile AfddDao afddDao;

  public volatile PackageUpdateDaoImpl packageUpdateDao;

  public volatile TripDaoImpl tripDao;

  public volatile SoftwareDaoImpl softwareDao;

  public volatile InstallationDaoImpl installationDao;

  // Builds the open-helper chain: the Room delegate below becomes the SQLite callback, the
  // callback goes into a configuration with the database name, and the configured factory turns
  // that into the helper Room uses for every connection.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. RoomOpenHelper compares the two hash strings passed
    // after it with the one stored in room_master_table to decide whether an existing file matches
    // this schema or must be migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new (or after a destructive drop), so every statement
      // uses IF NOT EXISTS and declares the columns exactly as onValidateSchema later expects
      // them.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The first three tables key rows on a single text column, so a second insert with the
        // same key conflicts instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gateway` (`serialNumber` TEXT NOT NULL, `model` TEXT, `deviceHostName` TEXT, `deviceManufacturer` TEXT, `deviceIp` TEXT, `deviceSerialNumber` TEXT, `deviceFriendlyName` TEXT, `installationName` TEXT, `installationRemoteUrl` TEXT, `installationExternalId` TEXT, `isLocked` INTEGER, PRIMARY KEY(`serialNumber`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `afdd` (`btAddress` TEXT NOT NULL, `name` TEXT NOT NULL, `identifier` TEXT, `passcode` TEXT, `commercialReference` TEXT, `nominalRating` INTEGER, `productVersion` TEXT, `productVariant` TEXT, `rcdType` TEXT, `product` BLOB, `shortCircuitCurrent` INTEGER, `ratedResidualOperatingCurrent` INTEGER, `notes` TEXT, `firmwareStatus` INTEGER NOT NULL, PRIMARY KEY(`btAddress`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `package_update` (`btAddress` TEXT NOT NULL, `package_id` TEXT NOT NULL, `feedback_status` TEXT NOT NULL, `details` TEXT NOT NULL, `package_update_productType` TEXT, `package_update_name` TEXT, `package_update_version` TEXT, `package_update_variant` TEXT, `package_update_description` TEXT, `package_update_totalUpgrades` INTEGER, `package_update_operations` TEXT NOT NULL, PRIMARY KEY(`btAddress`))");
        // trip and software instead use an AUTOINCREMENT integer id as key, so one btAddress can
        // own many rows; for example, two trips from the same address get ids 1 and 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`btAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripCounter` INTEGER NOT NULL, `tripCause` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `fineTimestamp` INTEGER NOT NULL, `attachedData1` INTEGER NOT NULL, `attachedData2` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `software` (`btAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `softwareId` TEXT, `version` TEXT, `variant` TEXT, `installationDate` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `installation` (`btAddress` TEXT NOT NULL, `installationId` INTEGER, `name` TEXT, `address` TEXT, `devices` TEXT, `appliances` TEXT, `rooms` TEXT, PRIMARY KEY(`btAddress`))");
        // Room's own bookkeeping table holds one row (id 42) with the schema hash that later opens
        // are checked against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row: rerunning creation overwrites the stored hash
        // instead of failing on the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8d2fb4fb27a1faea1dacbc99107b325')");
      }

      // Used when Room falls back to destructive migration. It drops only the six data tables,
      // leaving room_master_table, and then tells registered callbacks so they can react to the
      // data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `gateway`");
        db.execSQL("DROP TABLE IF EXISTS `afdd`");
        db.execSQL("DROP TABLE IF EXISTS `package_update`");
        db.execSQL("DROP TABLE IF EXISTS `trip`");
        db.execSQL("DROP TABLE IF EXISTS `software`");
        db.execSQL("DROP TABLE IF EXISTS `installation`");
        // mCallbacks is null when no callbacks were registered on the builder, so every
        // notification loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a brand-new file; it only forwards the event to the
      // registered callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open, after any creation or migration, so the database handle and
      // change tracking are ready before callbacks see the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open handle on the shared base class; the DAO queries and clearAllTables
        // reach the database through this object.
        mDatabase = db;
        // Installs the triggers and state the invalidation tracker needs. It must precede user
        // callbacks so writes made inside them are already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Invoked by RoomOpenHelper before migrations run, passing the raw database handle to
      // b1_2.l.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Prepares the database before a migration runs
        b1_2.l(db);
      }

      // Intentionally empty: nothing runs after migrations besides the schema validation that
      // RoomOpenHelper performs next.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Called after migrations to check that the on-disk schema matches the entities. Tables are
      // checked in a fixed order and the first mismatch returns a failure, which Room turns into
      // an exception on open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map's initial capacity matches the number of columns declared for this table. Each
        // Column records name, SQL affinity, NOT NULL flag and position in the primary key (0
        // means not part of it).
        final HashMap<String, TableInfo.Column> _columnsGateway = new HashMap<String, TableInfo.Column>(11);
        // serialNumber is the only key column of gateway, hence position 1 and notNull true,
        // mirroring the CREATE statement.
        _columnsGateway.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("deviceHostName", new TableInfo.Column("deviceHostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("deviceManufacturer", new TableInfo.Column("deviceManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("deviceIp", new TableInfo.Column("deviceIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("deviceSerialNumber", new TableInfo.Column("deviceSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("deviceFriendlyName", new TableInfo.Column("deviceFriendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("installationName", new TableInfo.Column("installationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("installationRemoteUrl", new TableInfo.Column("installationRemoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("installationExternalId", new TableInfo.Column("installationExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateway.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGateway = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGateway = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGateway = new TableInfo("gateway", _columnsGateway, _foreignKeysGateway, _indicesGateway);
        final TableInfo _existingGateway = TableInfo.read(db, "gateway");
        // Equality covers columns, foreign keys and indices. For example, if an older file lacks
        // isLocked, the column maps differ and the message lists both the expected and the found
        // structure for diagnosis.
        if (!_infoGateway.equals(_existingGateway)) {
          return new RoomOpenHelper.ValidationResult(false, "gateway(com.meltevik.pilot.core.db.bo.GatewayEntity).\n"
                  + " Expected:\n" + _infoGateway + "\n"
                  + " Found:\n" + _existingGateway);
        }
        final HashMap<String, TableInfo.Column> _columnsAfdd = new HashMap<String, TableInfo.Column>(14);
        _columnsAfdd.put("btAddress", new TableInfo.Column("btAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("passcode", new TableInfo.Column("passcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("commercialReference", new TableInfo.Column("commercialReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("nominalRating", new TableInfo.Column("nominalRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("productVersion", new TableInfo.Column("productVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("rcdType", new TableInfo.Column("rcdType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("product", new TableInfo.Column("product", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("shortCircuitCurrent", new TableInfo.Column("shortCircuitCurrent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("ratedResidualOperatingCurrent", new TableInfo.Column("ratedResidualOperatingCurrent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAfdd.put("firmwareStatus", new TableInfo.Column("firmwareStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAfdd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAfdd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAfdd = new TableInfo("afdd", _columnsAfdd, _foreignKeysAfdd, _indicesAfdd);
        final TableInfo _existingAfdd = TableInfo.read(db, "afdd");
        if (!_infoAfdd.equals(_existingAfdd)) {
          return new RoomOpenHelper.ValidationResult(false, "afdd(com.meltevik.pilot.core.db.bo.AFDDEntity).\n"
                  + " Expected:\n" + _infoAfdd + "\n"
                  + " Found:\n" + _existingAfdd);
        }
        final HashMap<String, TableInfo.Column> _columnsPackageUpdate = new HashMap<String, TableInfo.Column>(11);
        _columnsPackageUpdate.put("btAddress", new TableInfo.Column("btAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_id", new TableInfo.Column("package_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("feedback_status", new TableInfo.Column("feedback_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_productType", new TableInfo.Column("package_update_productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_name", new TableInfo.Column("package_update_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_version", new TableInfo.Column("package_update_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_variant", new TableInfo.Column("package_update_variant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_description", new TableInfo.Column("package_update_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_totalUpgrades", new TableInfo.Column("package_update_totalUpgrades", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageUpdate.put("package_update_operations", new TableInfo.Column("package_update_operations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageUpdate = new TableInfo("package_update", _columnsPackageUpdate, _foreignKeysPackageUpdate, _indicesPackageUpdate);
        final TableInfo _existingPackageUpdate = TableInfo.read(db, "package_update");
        if (!_infoPackageUpdate.equals(_existingPackageUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "package_update(com.meltevik.pilot.core.db.bo.PackageUpdateEntity).\n"
                  + " Expected:\n" + _infoPackageUpdate + "\n"
                  + " Found:\n" + _existingPackageUpdate);
        }
        // For trip the key is id at position 1 while btAddress is a plain NOT NULL column at
        // position 0, matching the AUTOINCREMENT layout in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(8);
        _columnsTrip.put("btAddress", new TableInfo.Column("btAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("tripCounter", new TableInfo.Column("tripCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("tripCause", new TableInfo.Column("tripCause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("fineTimestamp", new TableInfo.Column("fineTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("attachedData1", new TableInfo.Column("attachedData1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrip.put("attachedData2", new TableInfo.Column("attachedData2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrip = new TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
        final TableInfo _existingTrip = TableInfo.read(db, "trip");
        if (!_infoTrip.equals(_existingTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "trip(com.meltevik.pilot.core.db.bo.TripEntity).\n"
                  + " Expected:\n" + _infoTrip + "\n"
                  + " Found:\n" + _existingTrip);
        }
        final HashMap<String, TableInfo.Column> _columnsSoftware = new HashMap<String, TableInfo.Column>(6);
        _columnsSoftware.put("btAddress", new TableInfo.Column("btAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftware.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftware.put("softwareId", new TableInfo.Column("softwareId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftware.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftware.put("variant", new TableInfo.Column("variant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftware.put("installationDate", new TableInfo.Column("installationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoftware = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoftware = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoftware = new TableInfo("software", _columnsSoftware, _foreignKeysSoftware, _indicesSoftware);
        final TableInfo _existingSoftware = TableInfo.read(db, "software");
        if (!_infoSoftware.equals(_existingSoftware)) {
          return new RoomOpenHelper.ValidationResult(false, "software(com.meltevik.pilot.core.db.bo.SoftwareEntity).\n"
                  + " Expected:\n" + _infoSoftware + "\n"
                  + " Found:\n" + _existingSoftware);
        }
        final HashMap<String, TableInfo.Column> _columnsInstallation = new HashMap<String, TableInfo.Column>(7);
        _columnsInstallation.put("btAddress", new TableInfo.Column("btAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("installationId", new TableInfo.Column("installationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("devices", new TableInfo.Column("devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("appliances", new TableInfo.Column("appliances", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallation.put("rooms", new TableInfo.Column("rooms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallation = new TableInfo("installation", _columnsInstallation, _foreignKeysInstallation, _indicesInstallation);
        final TableInfo _existingInstallation = TableInfo.read(db, "installation");
        if (!_infoInstallation.equals(_existingInstallation)) {
          return new RoomOpenHelper.ValidationResult(false, "installation(com.meltevik.pilot.core.db.bo.InstallationEntity).\n"
                  + " Expected:\n" + _infoInstallation + "\n"
                  + " Found:\n" + _existingInstallation);
        }
        // Reached only when all six tables matched; the null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8d2fb4fb27a1faea1dacbc99107b325", "c1eabc22c2070d3fa773bd732086fe33");
    // The configuration binds the application context, the database file name from Room's
    // configuration, and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the concrete SQLite helper can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose writes Room watches so observable queries on them can be re-run.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because the schema has no full-text shadow tables or views; only the six
    // listed names are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gateway","afdd","package_update","trip","software","installation");
  }

  // Deletes every row from all six tables but keeps the tables themselves, so the schema and the
  // master-table hash stay valid.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless the builder allowed main-thread queries),
    // since the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the six deletes all-or-nothing; if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gateway`");
      _db.execSQL("DELETE FROM `afdd`");
      _db.execSQL("DELETE FROM `package_update`");
      _db.execSQL("DELETE FROM `trip`");
      _db.execSQL("DELETE FROM `software`");
      _db.execSQL("DELETE FROM `installation`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when the caller had one open before calling this.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO type, the type-converter classes it needs supplied at build time. Every
  // list here is empty, so Room requires no extra converters for any of them.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GatewayDao.class, Collections.emptyList());
    _typeConvertersMap.put(DeviceDao.class, Collections.emptyList());
    _typeConvertersMap.put(RequestSource.class, Collections.emptyList());
    _typeConvertersMap.put(ItemRequestSource.class, Collections.emptyList());
    _typeConvertersMap.put(ListRequestSource.class, Collections.emptyList());
    _typeConvertersMap.put(InstallationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration spec has to be provided when building the database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list; any move to version 2 relies on migrations supplied elsewhere or on
  // destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked lazy initialisation: the first read skips locking once the DAO exists, and the
  // second check inside the lock stops two threads that both saw null from building two instances.
  @Override
  public GatewayDao gatewayDao() {
    // Fast path with no lock; safe to read because the field is volatile.
    if (gatewayDao != null) {
      return gatewayDao;
    } else {
      // Locks on the database object itself, so all six accessors share one monitor and briefly
      // serialise each other during first creation.
      synchronized(this) {
        if(gatewayDao == null) {
          gatewayDao = new GatewayDaoImpl(this);
        }
        return gatewayDao;
      }
    }
  }

  // Same lazy pattern, but the cached AfddDao is returned through the DeviceDao interface.
  @Override
  public DeviceDao deviceDao() {
    if (afddDao != null) {
      return afddDao;
    } else {
      synchronized(this) {
        if(afddDao == null) {
          afddDao = new AfddDao(this);
        }
        return afddDao;
      }
    }
  }

  // Returns the PackageUpdateDaoImpl through the RequestSource interface, built at most once per
  // database instance.
  @Override
  public RequestSource requestSource() {
    if (packageUpdateDao != null) {
      return packageUpdateDao;
    } else {
      synchronized(this) {
        if(packageUpdateDao == null) {
          packageUpdateDao = new PackageUpdateDaoImpl(this);
        }
        return packageUpdateDao;
      }
    }
  }

  // Hands out the TripDaoImpl as an ItemRequestSource, created once under the shared lock and
  // reused afterwards.
  @Override
  public ItemRequestSource itemRequestSource() {
    if (tripDao != null) {
      return tripDao;
    } else {
      synchronized(this) {
        if(tripDao == null) {
          tripDao = new TripDaoImpl(this);
        }
        return tripDao;
      }
    }
  }

  // Hands out the SoftwareDaoImpl as a ListRequestSource; every later call returns the same cached
  // object.
  @Override
  public ListRequestSource listRequestSource() {
    if (softwareDao != null) {
      return softwareDao;
    } else {
      synchronized(this) {
        if(softwareDao == null) {
          softwareDao = new SoftwareDaoImpl(this);
        }
        return softwareDao;
      }
    }
  }

  // Last of the lazily built DAOs. Like the others it receives this database so its queries run on
  // the helper created by createOpenHelper.
  @Override
  public InstallationDao installationDao() {
    if (installationDao != null) {
      return installationDao;
    } else {
      synchronized(this) {
        if(installationDao == null) {
          installationDao = new InstallationDaoImpl(this);
        }
        return installationDao;
      }
    }
  }
}
