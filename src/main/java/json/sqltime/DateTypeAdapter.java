/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, for example "Mar
 * 7, 1999". FACTORY hands out an adapter only for that exact raw type and returns null for every
 * other type, including subclasses. read and write lock on the adapter because one
 * SimpleDateFormat is shared and it is not thread-safe.
 */
package json.sqltime;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.AdapterFactory;
import json.Gson;
import json.ValueAdapter;
import stream.JsonReader;
import stream.JsonWriter;

public final class DateTypeAdapter extends ValueAdapter<Date> {

	public static final AdapterFactory FACTORY = new AdapterFactory() {
		@Override
		public <T> ValueAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			return typeToken.getRawType() == Date.class ? (ValueAdapter<T>)
				new DateTypeAdapter() : null;
		}
	};

	/**
	 * Without an explicit locale, month names are parsed and printed in the default locale.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	public DateTypeAdapter() {}

	@Override
	public Date read(JsonReader in) {
		synchronized (this) {
			// 9 marks a JSON null token
			if (in.peek() == 9) {
				in.nextNull();
				return null;
			}
			try {
				// The parsed java.util.Date is rewrapped by its millisecond value; unparseable
				// text surfaces as JsonSyntaxException.
				return new Date(format.parse(in.nextString()).getTime());
			} catch (ParseException e) {
				throw new JsonSyntaxException(e);
			}
		}
	}

	@Override
	public void write(JsonWriter out, Date value) {
		synchronized (this) {
			// A null value is written as JSON null.
			out.value(value == null ? null : format.format(value));
		}
	}
}
