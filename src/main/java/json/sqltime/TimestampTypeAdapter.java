/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter the Gson instance supplies
 * for java.util.Date. Reading rebuilds a Timestamp from the delegate's millis, and writing passes
 * the Timestamp straight through as a Date.
 */
package json.sqltime;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

import json.AdapterFactory;
import json.Gson;
import json.ValueAdapter;
import stream.JsonReader;
import stream.JsonWriter;

public final class TimestampTypeAdapter extends ValueAdapter<Timestamp> {

	public static final AdapterFactory FACTORY = new AdapterFactory() {
		@Override
		public <T> ValueAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			if (typeToken.getRawType() == Timestamp.class) {
				// The delegate is looked up when the factory runs, so a custom Date adapter
				// registered on this gson instance is used.
				ValueAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
				return (ValueAdapter<T>) new TimestampTypeAdapter(dateAdapter);
			} else {
				return null;
			}
		}
	};

	public final ValueAdapter<Date> dateAdapter;

	public TimestampTypeAdapter(ValueAdapter dateAdapter) {
		this.dateAdapter = dateAdapter;
	}

	@Override
	public Timestamp read(JsonReader in) {
		Date date = dateAdapter.read(in);
		// Precision stops at milliseconds: nanoseconds below a millisecond are not restored, and
		// null stays null.
		return date != null ? new Timestamp(date.getTime()) : null;
	}

	@Override
	public void write(JsonWriter out, Timestamp value) {
		dateAdapter.write(out, value);
	}
}
