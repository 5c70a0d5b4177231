/*
 * Writes and reads certificates in the keys table. insert writes one row inside a transaction with
 * INSERT OR REPLACE, so a conflicting existing row is replaced. getByName reads the first matching
 * row back into a CertificateEntity. Both hand their database work to CoroutinesRoom.execute and
 * suspend the caller until it finishes.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.CertificateEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rollout.bo.PemCertificate;

/**
 * Room implementation of {@link PemCertificateDao}. The `certificate` column holds the PEM text of
 * the certificate.
 */
public final class PemCertificateDao_Impl implements PemCertificateDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it prepares the statement below and binds each
   * entity to it.
   */
  private final EntityInsertionAdapter<CertificateEntity> __insertionAdapterOfCertificateEntity;

  public PemCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificateEntity = new EntityInsertionAdapter<CertificateEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `keys` (`name`,`certificate`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CertificateEntity entity) {
        // Placeholders are 1-based: 1 is the name and 2 is the certificate.
        statement.bindString(1, entity.getName());
        PemCertificate certificate = entity.getCertificate();
        // A missing certificate and a certificate without PEM text are both stored as NULL, so
        // reading either back gives a null certificate.
        if (certificate == null || certificate.certificate == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, certificate.certificate);
        }
      }
    };
  }

  @Override
  public Object insert(final CertificateEntity entity, Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the callable in the database's transaction context, because
    // this is a write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCertificateEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If an exception in insert skipped setTransactionSuccessful, ending the transaction
          // rolls the write back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByName(String name, Continuation<? super CertificateEntity> continuation) {
    // Acquired from a shared pool with one argument slot; the finally below releases it.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `keys` WHERE name = ?", 1);
    statement.bindString(1, name);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<CertificateEntity>() {
      @Override
      public CertificateEntity call() {
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int certificateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certificate");
          // No matching row gives null rather than an exception; with several matches, only the
          // first is read.
          if (!cursor.moveToFirst()) {
            return null;
          }
          // A NULL column maps back to a null certificate, the reverse of bind above.
          PemCertificate certificate = cursor.isNull(certificateIndex) ? null : new PemCertificate(cursor.getString(certificateIndex));
          return new CertificateEntity(cursor.getString(nameIndex), certificate);
        } finally {
          cursor.close();
          // Released after the cursor is closed, which returns the statement to the pool; it must
          // not be used afterwards.
          statement.release();
        }
      }
    }, continuation);
  }
}
