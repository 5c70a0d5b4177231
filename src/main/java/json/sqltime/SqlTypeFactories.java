/*
 * At class load, checks whether java.sql.Date can be loaded. If it can, it fills date-kind
 * converters for sql Date and Timestamp plus the three sql adapter factories. If not, all five
 * stay null, so callers must test SQL_TYPES_SUPPORTED before using them.
 */
package json.sqltime;

import java.sql.Date;
import java.sql.Timestamp;

import json.AdapterFactory;
import jsondates.DefaultDateAdapter;

public final class SqlTypeFactories {

	public static final boolean SQL_TYPES_SUPPORTED;
	public static DefaultDateAdapter.DateKind SQL_DATE_FACTORY;
	public static DefaultDateAdapter.DateKind SQL_TIMESTAMP_FACTORY;
	public static AdapterFactory DATE_FACTORY;
	public static AdapterFactory TIME_FACTORY;
	public static AdapterFactory TIMESTAMP_FACTORY;

	static {
		boolean sqlTypesSupported;
		try {
			// forName throws ClassNotFoundException when the runtime lacks java.sql, which selects
			// the null branch.
			Class.forName("java.sql.Date");
			sqlTypesSupported = true;
		} catch (ClassNotFoundException e) {
			sqlTypesSupported = false;
		}
		SQL_TYPES_SUPPORTED = sqlTypesSupported;
		if (sqlTypesSupported) {
			// Each converter copies only the millisecond value of a java.util.Date into the sql
			// subtype.
			SQL_DATE_FACTORY = new DefaultDateAdapter.DateKind(Date.class) {
				@Override
				public java.util.Date convert(java.util.Date value) {
					return new Date(value.getTime());
				}
			};
			SQL_TIMESTAMP_FACTORY = new DefaultDateAdapter.DateKind(Timestamp.class) {
				@Override
				public java.util.Date convert(java.util.Date value) {
					return new Timestamp(value.getTime());
				}
			};
			DATE_FACTORY = DateTypeAdapter.FACTORY;
			TIME_FACTORY = TimeTypeAdapter.FACTORY;
			TIMESTAMP_FACTORY = TimestampTypeAdapter.FACTORY;
		} else {
			SQL_DATE_FACTORY = null;
			SQL_TIMESTAMP_FACTORY = null;
			DATE_FACTORY = null;
			TIME_FACTORY = null;
			TIMESTAMP_FACTORY = null;
		}
	}
}
