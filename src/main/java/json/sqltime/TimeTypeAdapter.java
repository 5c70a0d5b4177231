/*
 * Converts java.sql.Time to and from 12-hour strings such as "02:30:00 PM". FACTORY matches only
 * that exact raw type. Parsing and formatting lock on the adapter, so calls on its shared
 * SimpleDateFormat run one at a time.
 */
package json.sqltime;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.AdapterFactory;
import json.Gson;
import json.ValueAdapter;
import stream.JsonReader;
import stream.JsonWriter;

public final class TimeTypeAdapter extends ValueAdapter<Time> {

	public static final AdapterFactory FACTORY = new AdapterFactory() {
		@Override
		public <T> ValueAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			return typeToken.getRawType() == Time.class ? (ValueAdapter<T>)
				new TimeTypeAdapter() : null;
		}
	};

	/**
	 * The hh and a fields mean "02:30:00 PM" reads as 14:30; the pattern has no date fields, so
	 * parsed times fall on the epoch day.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

	public TimeTypeAdapter() {}

	@Override
	public Time read(JsonReader in) {
		synchronized (this) {
			// 9 marks a JSON null token
			if (in.peek() == 9) {
				in.nextNull();
				return null;
			}
			try {
				Date date = format.parse(in.nextString());
				// The Time is built from the parsed millis, measured in the default time zone.
				return new Time(date.getTime());
			} catch (ParseException e) {
				throw new JsonSyntaxException(e);
			}
		}
	}

	@Override
	public void write(JsonWriter out, Time value) {
		synchronized (this) {
			// Only the time fields are printed, so any date part of the value is dropped.
			out.value(value == null ? null : format.format(value));
		}
	}
}
