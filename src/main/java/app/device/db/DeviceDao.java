package app.device.db;

import app.firmware.FirmwareStatus;

import java.util.ArrayList;

import um.l0_2;

/**
 * Device table access; each update method takes one AfddUpdates type plus a continuation.
 */
public interface DeviceDao {
  l0_2 observeDevices();

  Object insertDevices(ArrayList devices, rj.d_2 continuation);

  Object updateProduct(AfddUpdates.ProductUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateProductVariant(AfddUpdates.ProductVariantUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateRatedResidualOperatingCurrent(AfddUpdates.RatedResidualOperatingCurrentUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateShortCircuitCurrent(AfddUpdates.ShortCircuitCurrentUpdate update, rj.d_2<? super nj.u_2> continuation);

  l0_2 observeByAddress(String btAddress);

  Object updatePasscode(AfddUpdates.PasscodeUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateIdentifier(AfddUpdates.IdentifierUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateName(AfddUpdates.NameUpdate update, rj.d_2<? super nj.u_2> continuation);

  /**
   * lookupName takes no continuation and returns the name directly, unlike the other calls.
   */
  String lookupName(String btAddress);

  /**
   * replaceFor takes an address and a FirmwareStatus rather than an AfddUpdates value.
   */
  Object replaceFor(String btAddress, FirmwareStatus status, rj.d_2<? super nj.u_2> continuation);

  Object updateProductVersion(AfddUpdates.ProductVersionUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateNotes(AfddUpdates.NotesUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateRcdType(AfddUpdates.RcdTypeUpdate update, rj.d_2<? super nj.u_2> continuation);

  Object updateCommercialReference(AfddUpdates.CommercialReferenceUpdate update, rj.d_2<? super nj.u_2> continuation);
}
