// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory. SQLCipher's native library cannot
// load on this JVM, so this factory hands on to Android's own SQLite (FrameworkSQLiteOpenHelperFactory)
// and the database file is NOT encrypted here. The passphrase is taken and kept, but not used.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
