/*
 * Koin definition lambda that opens the app's Room database encrypted with SQLCipher. It reads a
 * passphrase from EncryptedSharedPreferences, generating and storing a random one on first run. It
 * then builds the database with the holder's single migration and a SupportFactory keyed by that
 * passphrase.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.meltevik.pilot.core.db.PilotDatabase;

import database.DatabaseHolder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import net.sqlcipher.database.SupportFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PilotDatabaseDefinition extends Lambda<PilotDatabase> implements Function2<Scope, ParametersHolder, PilotDatabase> {
	public final DatabaseHolder databaseSource;

	public PilotDatabaseDefinition(DatabaseHolder databaseSource) {
		super(2);
		this.databaseSource = databaseSource;
	}

	@Override
	public PilotDatabase invoke(Scope scope, ParametersHolder parametersHolder) {
		Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

		// The database passphrase is generated once and kept in encrypted preferences
		MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context);
		masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
		SharedPreferences preferences;
		try {
			preferences = EncryptedSharedPreferences.create(context, "pilotPreferences", masterKeyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		} catch (GeneralSecurityException | IOException e) {
			// Wraps the checked key-store and file errors so the lambda can throw them unchecked;
			// no database is built in that case.
			throw new IllegalStateException(e);
		}
		String passcode = preferences.getString("passcode", null);
		// Runs on first run only. A random UUID string, 36 characters and therefore 36 UTF-8
		// bytes, becomes the passphrase. Later runs must read back this same value, or the
		// existing encrypted database cannot be opened.
		if (passcode == null) {
			passcode = UUID.randomUUID().toString();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("passcode", passcode);
			// apply writes in the background, but the in-memory passcode is used immediately
			// below, so the build does not wait for the write.
			editor.apply();
		}

		RoomDatabase.Builder<PilotDatabase> databaseBuilder = Room.databaseBuilder(context, PilotDatabase.class, "pilot_db");

		Migration[] migrations = {databaseSource.migration};
		databaseBuilder.addMigrations(migrations);

		byte[] passphrase = passcode.getBytes(Charsets.UTF_8);
		SupportFactory factory = new SupportFactory(passphrase);
		databaseBuilder.openHelperFactory(factory);

		return (PilotDatabase) databaseBuilder.build();
	}
}
