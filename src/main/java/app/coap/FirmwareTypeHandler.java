/*
 * Callback that turns a raw response into a firmware variant for the firmware type given at
 * construction and delivers it through the stored continuation. It parses the bytes with
 * FirmwareApi.responseParser, requires code "002D" with i() true, then switches on the type's
 * ordinal: ordinals 1 to 6 each read the payload as a hexadecimal integer, scan a candidate list
 * and wrap the chosen code in the matching FirmwareVariant subclass. Other ordinals end in a
 * failure, other codes go to ContinuationResults.resumeWithFailure, and a null array resumes with
 * FirmwareApi.errorResult.
 */
package app.coap;

import enums.EnumValues;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import californium.f_2;
import app.result.CoapResult;
import variants.AppVariantHelper;

public final class FirmwareTypeHandler extends Lambda implements Function1 {
    /**
     * Its ordinal picks the switch branch in invoke; ordinal 0 or any above 6 ends in the "Unknown
     * firmware type" failure.
     */
    public final FirmwareApi.FirmwareType firmwareType;
    /**
     * Each non-throwing path through invoke resumes this once, so the handler must not be invoked
     * more than once.
     */
    public final Continuation<CoapResult<? extends FirmwareApi.FirmwareVariant>> continuation;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation continuation = this.continuation;
        // A null array skips parsing and resumes with the shared FirmwareApi.errorResult.
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            // Both the parsed code and i() must pass; otherwise the response goes to
            // ContinuationResults.resumeWithFailure and no branch runs.
            if (Intrinsics.areEqual(response.e(), "002D") && response.i()) {
                int ordinal = this.firmwareType.ordinal();
                // Default code for the case 2, 4, 5 and 6 branches, kept when the payload is empty
                // or no candidate is found.
                int variant = 1;
                // Zero means nothing was found, so a candidate equal to 0 is treated as no match;
                // only one branch runs per call.
                int found = 0;
                switch (ordinal) {
                    case 1: {
                        byte[] payload = response.e;
                        // Case 1 (Application) falls back to 6 when the payload is empty or no
                        // application variant code matches.
                        int bldVariant = 6;
                        if (payload.length != 0) {
                            // The payload, an empty second argument and ByteToBoxedMapperA go to
                            // oj.o_2.b1, and the returned text is read as base 16; for example
                            // "1A" would give 26.
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperA.INSTANCE);
                            // Text that is not hexadecimal, or that exceeds Integer.MAX_VALUE such
                            // as "80000000", makes parseInt throw NumberFormatException out of
                            // invoke.
                            int parseInt = Integer.parseInt(hex, 16);
                            // The first candidate whose application variant code equals the parsed value
                            // wins. Later equal codes are never reached.
                            for (int candidate : EnumValues.values(6)) {
                                if (AppVariantHelper.toSoftwareVariant(candidate) == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != 0) {
                                bldVariant = found;
                            }
                        }
                        // The chosen code, for example 6 after an empty payload, is wrapped in
                        // AppFirmwareVariant and delivered as a success.
                        FirmwareApi.FirmwareVariant.AppFirmwareVariant value = new FirmwareApi.FirmwareVariant.AppFirmwareVariant(bldVariant);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Reads the payload like case 1 but with ByteToBoxedMapperB and candidates
                    // from EnumValues.values(1); an empty payload or no match reports 1 in a
                    // BldFirmwareVariant.
                    case 2: {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperB.INSTANCE);
                            int parseInt = Integer.parseInt(hex, 16);
                            for (int candidate : EnumValues.values(1)) {
                                UndefinedVariants.bldCode(candidate);
                                if (65535 == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != 0) {
                                variant = found;
                            }
                        }
                        FirmwareApi.FirmwareVariant.BldFirmwareVariant value = new FirmwareApi.FirmwareVariant.BldFirmwareVariant(variant);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Takes the first EnvironmentConfig.stackValues() entry whose stackCode equals
                    // the parsed value; unlike the other branches its fallback is 8.
                    case 3: {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperC.INSTANCE);
                            int parseInt = Integer.parseInt(hex, 16);
                            for (int candidate : EnvironmentConfig.stackValues()) {
                                if (EnvironmentConfig.stackCode(candidate) == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            // This branch builds its variant from found rather than variant, so
                            // the fallback of 8 is written into found for both the no-match and
                            // empty-payload paths.
                            if (found == 0) {
                                found = 8;
                            }
                        } else {
                            found = 8;
                        }
                        FirmwareApi.FirmwareVariant.BleFirmwareVariant value = new FirmwareApi.FirmwareVariant.BleFirmwareVariant(found);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Follows case 2's shape with ByteToBoxedMapperD and
                    // UndefinedVariants.fusCode, defaulting to 1 and producing a
                    // FusFirmwareVariant.
                    case 4: {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperD.INSTANCE);
                            int parseInt = Integer.parseInt(hex, 16);
                            for (int candidate : EnumValues.values(1)) {
                                UndefinedVariants.fusCode(candidate);
                                if (65535 == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != 0) {
                                variant = found;
                            }
                        }
                        FirmwareApi.FirmwareVariant.FusFirmwareVariant value = new FirmwareApi.FirmwareVariant.FusFirmwareVariant(variant);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Same shape with ByteToBoxedMapperE and SafebootVariantHelper.toFlagValue,
                    // defaulting to 1 and producing a SafebootFirmwareVariant.
                    case 5: {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperE.INSTANCE);
                            int parseInt = Integer.parseInt(hex, 16);
                            for (int candidate : EnumValues.values(1)) {
                                SafebootVariantHelper.toFlagValue(candidate);
                                if (65535 == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != 0) {
                                variant = found;
                            }
                        }
                        FirmwareApi.FirmwareVariant.SafebootFirmwareVariant value = new FirmwareApi.FirmwareVariant.SafebootFirmwareVariant(variant);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Same shape with ByteToBoxedMapperF and StringHelper.bootstrapCode,
                    // defaulting to 1 and producing a BootstrapFirmwareVariant.
                    case 6: {
                        byte[] payload = response.e;
                        if (payload.length != 0) {
                            String hex = oj.o_2.b1(response.e, "", ByteToBoxedMapperF.INSTANCE);
                            int parseInt = Integer.parseInt(hex, 16);
                            for (int candidate : EnumValues.values(1)) {
                                StringHelper.bootstrapCode(candidate);
                                if (65535 == parseInt) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != 0) {
                                variant = found;
                            }
                        }
                        FirmwareApi.FirmwareVariant.BootstrapFirmwareVariant value = new FirmwareApi.FirmwareVariant.BootstrapFirmwareVariant(variant);
                        continuation.resumeWith(new CoapResult.Success<>(value));
                        break;
                    }
                    // Reached for ordinal 0 and any ordinal above 6; the failure carries the
                    // parsed response along with the exception.
                    default: {
                        Exception error = new Exception("Unknown firmware type");
                        continuation.resumeWith(new CoapResult.Failure(response, error));
                        break;
                    }
                }
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public FirmwareTypeHandler(FirmwareApi.FirmwareType firmwareType, Continuation continuation) {
        super(1);
        this.firmwareType = firmwareType;
        this.continuation = continuation;
    }
}
