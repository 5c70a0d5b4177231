/*
 * Declares the device table operations on top of SuspendDeviceDao. Two reads return Flow streams
 * and lookupIdentifier returns a String directly. Every other method takes a Continuation last and
 * returns Object, following Kotlin's suspend calling convention: the Object is either the call's
 * result or a marker that the work suspended and will finish through that continuation.
 */
package app.device.db;

import app.entity.AfddEntity;
import app.entity.AfddSnapshot;
import app.firmware.FirmwareStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Device table access; each update method takes one GatewayAttribute type plus a continuation.
 */
public interface DeviceDao extends SuspendDeviceDao {
  /**
   * Each emission is a whole List of entities, so a collector receives the full device set each
   * time rather than single changed rows.
   */
  Flow<List<AfddEntity>> observeDevices();

  /**
   * Takes a concrete ArrayList, so a caller holding another List type must copy into one first.
   */
  Object insertDevices(ArrayList<AfddEntity> devices, Continuation<? super Unit> continuation);

  Object updateProduct(GatewayAttribute.Product update, Continuation<? super Unit> continuation);

  Object updateProductVariant(GatewayAttribute.ProductVariant update, Continuation<? super Unit> continuation);

  Object updateRatedResidualOperatingCurrent(GatewayAttribute.RatedResidualOperatingCurrent update, Continuation<? super Unit> continuation);

  Object updateShortCircuitCurrent(GatewayAttribute.ShortCircuitCurrent update, Continuation<? super Unit> continuation);

  /**
   * Emits AfddSnapshot values for the single btAddress passed, rather than AfddEntity lists; the
   * same address string keys lookupIdentifier and replaceFor.
   */
  Flow<AfddSnapshot> observeByAddress(String btAddress);

  Object updatePasscode(GatewayAttribute.Passcode update, Continuation<? super Unit> continuation);

  Object updateIdentifier(GatewayAttribute.Identifier update, Continuation<? super Unit> continuation);

  Object updateNominalRating(GatewayAttribute.NominalRating update, Continuation<? super Unit> continuation);

  /**
   * lookupIdentifier takes no continuation and returns the identifier directly, unlike the other
   * calls.
   */
  String lookupIdentifier(String btAddress);

  /**
   * replaceFor takes an address and a FirmwareStatus rather than a GatewayAttribute value.
   */
  Object replaceFor(String btAddress, FirmwareStatus status, Continuation<? super Unit> continuation);

  Object updateProductVersion(GatewayAttribute.ProductVersion update, Continuation<? super Unit> continuation);

  Object updateNotes(GatewayAttribute.Description update, Continuation<? super Unit> continuation);

  Object updateRcdType(GatewayAttribute.RcdType update, Continuation<? super Unit> continuation);

  Object updateCommercialReference(GatewayAttribute.CommercialReference update, Continuation<? super Unit> continuation);
}
