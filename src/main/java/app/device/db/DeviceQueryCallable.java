/*
 * Turns every row of a device query into an AfddEntity list. call() opens a Cursor over the dao's
 * database for the held query, resolves each column index once by name, then walks the rows. Each
 * column becomes a nullable String, Integer or byte array, the rcdType string becomes a
 * SafebootMode through the dao, and the stored number becomes a FirmwareStatus. The cursor is
 * closed in finally whether mapping finishes or throws, while the query object outlives each call
 * and only reaches h() from finalize.
 */
package app.device.db;

import android.database.Cursor;

import app.coap.FirmwareApi;
import app.entity.AfddEntity;
import app.firmware.FirmwareStatus;

import d0.b1_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DeviceQueryCallable implements Callable<ArrayList<AfddEntity>> {
    public final AfddDao dao;

    public final e4.y_2 query;

    public DeviceQueryCallable(final AfddDao dao, final e4.y_2 query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * call() can run any number of times on the same query, so h() is left to finalize, which runs
     * only when the garbage collector reclaims this callable and at no fixed time.
     */
    @Override
    public final void finalize() {
        query.h();
    }

    public ArrayList<AfddEntity> call() {
        final Cursor _cursor = b1_2.G(dao.database, query, false);
        try {
            // Indexes are looked up by column name once, before the loop, so each row read below
            // is a plain positional access and the query's column order does not matter.
            final int _cursorIndexOfBtAddress = b8.f_2.U(_cursor, "btAddress");
            final int _cursorIndexOfName = b8.f_2.U(_cursor, "name");
            final int _cursorIndexOfIdentifier = b8.f_2.U(_cursor, "identifier");
            final int _cursorIndexOfPasscode = b8.f_2.U(_cursor, "passcode");
            final int _cursorIndexOfCommercialReference = b8.f_2.U(_cursor, "commercialReference");
            final int _cursorIndexOfNominalRating = b8.f_2.U(_cursor, "nominalRating");
            final int _cursorIndexOfProductVersion = b8.f_2.U(_cursor, "productVersion");
            final int _cursorIndexOfProductVariant = b8.f_2.U(_cursor, "productVariant");
            final int _cursorIndexOfRcdType = b8.f_2.U(_cursor, "rcdType");
            final int _cursorIndexOfProduct = b8.f_2.U(_cursor, "product");
            final int _cursorIndexOfShortCircuitCurrent = b8.f_2.U(_cursor, "shortCircuitCurrent");
            final int _cursorIndexOfRatedResidualOperatingCurrent = b8.f_2.U(_cursor, "ratedResidualOperatingCurrent");
            final int _cursorIndexOfNotes = b8.f_2.U(_cursor, "notes");
            final int _cursorIndexOfFirmwareStatus = b8.f_2.U(_cursor, "firmwareStatus");
            // Presized to the cursor's row count; a query with no rows yields an empty list, never
            // null.
            final ArrayList<AfddEntity> _result = new ArrayList<AfddEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                // Checking isNull first keeps a NULL column as null in the entity rather than
                // whatever the typed getter would return for it; every nullable column below
                // follows the same pattern.
                final String _btAddressComponent = _cursor.isNull(_cursorIndexOfBtAddress) ? null : _cursor.getString(_cursorIndexOfBtAddress);

                final String _nameComponent = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);

                final String _identifierComponent = _cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier);

                final String _passcodeComponent = _cursor.isNull(_cursorIndexOfPasscode) ? null : _cursor.getString(_cursorIndexOfPasscode);

                final String _commercialReferenceComponent = _cursor.isNull(_cursorIndexOfCommercialReference) ? null : _cursor.getString(_cursorIndexOfCommercialReference);

                final Integer _nominalRatingComponent = _cursor.isNull(_cursorIndexOfNominalRating) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfNominalRating));

                final String _productVersionComponent = _cursor.isNull(_cursorIndexOfProductVersion) ? null : _cursor.getString(_cursorIndexOfProductVersion);

                final String _productVariantComponent = _cursor.isNull(_cursorIndexOfProductVariant) ? null : _cursor.getString(_cursorIndexOfProductVariant);

                final FirmwareApi.SafebootMode _rcdTypeComponent = AfddDao.rcdTypeFromString(dao, _cursor.getString(_cursorIndexOfRcdType));

                final byte[] _productComponent = _cursor.isNull(_cursorIndexOfProduct) ? null : _cursor.getBlob(_cursorIndexOfProduct);

                final Integer _shortCircuitCurrentComponent = _cursor.isNull(_cursorIndexOfShortCircuitCurrent) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShortCircuitCurrent));

                final Integer _ratedResidualOperatingCurrentComponent = _cursor.isNull(_cursorIndexOfRatedResidualOperatingCurrent) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRatedResidualOperatingCurrent));

                final String _notesComponent = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);

                // The firmware status is stored as its ordinal.
                final int firmwareStatus_ = _cursor.getInt(_cursorIndexOfFirmwareStatus);
                // An out-of-range number throws ArrayIndexOutOfBoundsException, and the finally
                // still closes the cursor. A stored 2 maps to the third declared constant, so
                // reordering or inserting FirmwareStatus constants changes the meaning of existing
                // rows.
                final FirmwareStatus firmwareStatus = FirmwareStatus.values()[firmwareStatus_];

                // Arguments are positional, and eight of them are Strings and three Integers, so
                // swapping two of the same type still compiles but puts data in the wrong field.
                AfddEntity item = new AfddEntity(_btAddressComponent, _nameComponent, _identifierComponent,
                                                  _passcodeComponent, _commercialReferenceComponent, _nominalRatingComponent,
                                                  _productVersionComponent, _productVariantComponent, _rcdTypeComponent,
                                                  _productComponent, _shortCircuitCurrentComponent, _ratedResidualOperatingCurrentComponent,
                                                  _notesComponent, firmwareStatus
                );
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
