/*
 * Builds the collapsible product information section of a device page from a snapshot of the
 * device. The constructor reads the device record once and fills seven slots in order: commercial
 * reference, nominal current, short-circuit current, an optional residual current section,
 * firmware version, an optional firmware status section and an optional update-button section. A
 * missing snapshot or device record turns each value into null instead of failing. An Android
 * context is fetched lazily from Koin and is needed only to turn the firmware status into text.
 */
package app.afdd;

import android.content.Context;

import com.hager.hagerpilot.R;

import fa.ConnectionUtils;

import app.coap.FirmwareApi;
import app.entity.AfddEntity;
import app.entity.AfddSnapshot;
import app.entity.PackageUpdateEntity;
import app.model2.UpdateStatusModel;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import bi.ListSection;

import db.ListsKt;

import status.ConnectionState;
import app.firmware.FirmwareStatus;

import model.ProductInformationItemModel;
import model.PropertyItemModel;

import kotlin.Lazy;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import rollout.bo.PackageUpdate;

import firebase.perf.util.b_2;

import zj.Intrinsics;
import zj.Reflection;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ProductInfoScreen extends ExpandableGroup implements KoinComponent {

    public ProductInfoScreen(final ProductInformationItemModel model) {
        // The header item heads the group, which starts collapsed.
        super(new AfddDetailsHeaderItem(R.string.tyne_title_product_information), false);
        Intrinsics.f("model", model);
        // This final class is not a KoinScopeComponent, so the context comes from Koin's root
        // scope, and only on the first getValue call.
        final Lazy context = b_2.c(1, () -> {
            final KoinComponent koinComponent = this;
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.a(Context.class), null, null);
        });
        final Group[] elements = new Group[7];
        final AfddSnapshot device = model.afdd;
        String value2;
        if (device != null) {
            final AfddEntity afdd = device.afdd;
            if (afdd != null) {
                value2 = afdd.commercialReference;
            }
            else {
                value2 = null;
            }
        }
        else {
            value2 = null;
        }
        // Each row pairs a label with its text. Any missing link in the snapshot, device and field
        // chain yields a null text.
        elements[0] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_commercial_reference, value2, 0, R.dimen.activity_padding, 0, 0, 116));
        String value3;
        if (device != null) {
            final AfddEntity afdd2 = device.afdd;
            if (afdd2 != null) {
                final Number nominalRating = afdd2.nominalRating;
                if (nominalRating != null) {
                    // The rating is cut to an int, so 32 gives "32 A" and 6.5 would give "6 A".
                    value3 = nominalRating.intValue() + " A";
                }
                else {
                    value3 = null;
                }
            }
            else {
                value3 = null;
            }
        }
        else {
            value3 = null;
        }
        elements[1] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_current, value3, 0, 0, 0, 0, 124));
        String shortCircuitValue = null;
        if (device != null) {
            final AfddEntity afdd3 = device.afdd;
            if (afdd3 != null) {
                final Number shortCircuitCurrent = afdd3.shortCircuitCurrent;
                if (shortCircuitCurrent != null) {
                    final int intValue = shortCircuitCurrent.intValue();
                    // Values above 1000 are shown in kiloamperes, rounded half up to one decimal
                    // with trailing zeros dropped. For example, 4500 becomes "4.5 kA" and 6000
                    // becomes "6 kA". Exactly 1000 is not above the limit and stays "1000 A".
                    if (1000 < intValue) {
                        final String kiloAmperes = String.valueOf(intValue / 1000.0f);
                        final String rounded = new BigDecimal(kiloAmperes).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toString();
                        Intrinsics.e("BigDecimal(this.toString\u2026railingZeros().toString()", rounded);
                        shortCircuitValue = rounded.concat(" kA");
                    }
                    else {
                        shortCircuitValue = intValue + " A";
                    }
                }
            }
        }
        elements[2] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_Isc, shortCircuitValue, 0, 0, 0, 0, 124));
        final ListSection listSection = new ListSection();
        listSection.s();
        FirmwareApi.SafebootMode rcdType;
        // Only a device whose rcdType is A or AC gets a residual current row. For other types, and
        // for a missing device, the section gets no row but still fills slot 3.
        if (device != null && device.afdd != null) {
            rcdType = device.afdd.rcdType;
        }
        else {
            rcdType = null;
        }
        if (rcdType == FirmwareApi.SafebootMode.A || rcdType == FirmwareApi.SafebootMode.AC) {
            // Reaching here means rcdType was read from a non-null device record, so device.afdd
            // is present. A value of 30 gives "30 mA".
            final String residualCurrent = device.afdd.ratedResidualOperatingCurrent + " mA";
            listSection.p(new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_residual_current, residualCurrent, 0, 0, 0, 0, 124)));
        }
        elements[3] = listSection;
        String str;
        if (device != null && device.afdd != null) {
            str = device.afdd.productVersion;
        }
        else {
            str = null;
        }
        if (device != null) {
            final AfddEntity afdd5 = device.afdd;
            if (afdd5 != null) {
                final String productVariant = afdd5.productVariant;
                // A non-empty variant is appended after the version, so "2.1" with variant "B"
                // shows "2.1 - B". An empty or missing variant leaves the version alone.
                if (productVariant != null && productVariant.length() > 0) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(" - ");
                    sb.append(productVariant);
                    str = sb.toString();
                }
            }
        }
        elements[4] = new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_firmware_version, str, 0, 0, 0, 0, 124));
        final ListSection listSection2 = new ListSection();
        listSection2.s();
        FirmwareStatus firmwareStatus;
        if (device != null && device.afdd != null) {
            firmwareStatus = device.afdd.firmwareStatus;
        }
        else {
            firmwareStatus = null;
        }
        // Without a firmware status, the firmware update section is left without a row.
        if (firmwareStatus != null) {
            UpdateStatusModel updateStatusModel;
            // Statuses are told apart by their position in the enum
            switch (firmwareStatus.ordinal()) {
                case 1: {
                    final String string = ((Context) context.getValue()).getString(R.string.tyne_string_searching_status);
                    Intrinsics.e("context.getString(R.stri\u2026_string_searching_status)", string);
                    updateStatusModel = new UpdateStatusModel(string, R.color.hgs_ui_toolkit_silver_chalice, 2);
                    break;
                }
                case 2: {
                    final String string = ((Context) context.getValue()).getString(R.string.tyne_string_up_to_date);
                    Intrinsics.e("context.getString(R.string.tyne_string_up_to_date)", string);
                    updateStatusModel = new UpdateStatusModel(string, R.color.hgs_ui_toolkit_tundora, 0);
                    break;
                }
                case 3: {
                    // A non-null status could only come from a present device record, so device is
                    // non-null here. The available version gets the package variant appended the
                    // same way as the installed version, so "3.0" with "B" becomes "3.0 - B".
                    final PackageUpdateEntity packageUpdate = device.packageUpdate;
                    String firmwareAvailable;
                    if (packageUpdate != null && packageUpdate.packageUpdate != null) {
                        firmwareAvailable = packageUpdate.packageUpdate.version;
                    }
                    else {
                        firmwareAvailable = null;
                    }
                    if (packageUpdate != null) {
                        final PackageUpdate packageUpdate2 = packageUpdate.packageUpdate;
                        if (packageUpdate2 != null) {
                            final String variant = packageUpdate2.variant;
                            if (variant != null && variant.length() > 0) {
                                final StringBuilder sb2 = new StringBuilder();
                                sb2.append(firmwareAvailable);
                                sb2.append(" - ");
                                sb2.append(variant);
                                firmwareAvailable = sb2.toString();
                            }
                        }
                    }
                    final String string = ((Context) context.getValue()).getString(R.string.tyne_product_page_firmware_version_available, firmwareAvailable);
                    Intrinsics.e("context.getString(R.stri\u2026lable, firmwareAvailable)", string);
                    updateStatusModel = new UpdateStatusModel(string, R.color.hgs_ui_toolkit_tundora, 0);
                    break;
                }
                case 7: {
                    final String string = ((Context) context.getValue()).getString(R.string.tyne_status_update_not_available);
                    Intrinsics.e("context.getString(R.stri\u2026tus_update_not_available)", string);
                    updateStatusModel = new UpdateStatusModel(string, R.color.hgs_ui_toolkit_tundora, 2);
                    break;
                }
                // Every ordinal other than 1, 2, 3 and 7, including 0, falls back to the
                // download-failed text.
                default: {
                    final String string = ((Context) context.getValue()).getString(R.string.tyne_status_download_failed);
                    Intrinsics.e("context.getString(R.stri\u2026e_status_download_failed)", string);
                    updateStatusModel = new UpdateStatusModel(string, R.color.hgs_ui_toolkit_tundora, 2);
                    break;
                }
            }
            // Only the chosen text, colour and style differ between statuses. The row label is the
            // same for all of them.
            final String text = updateStatusModel.text;
            final int backgroundColor = updateStatusModel.textColor;
            final int textStyle = updateStatusModel.textStyle;
            listSection2.p(new AfddPropertyItem(new PropertyItemModel(R.string.tyne_string_firmware_update, text, backgroundColor, 0, R.dimen.activity_padding, textStyle, 72)));
        }
        elements[5] = listSection2;
        final ListSection listSection3 = new ListSection();
        listSection3.s();
        FirmwareStatus currentStatus;
        if (device != null && device.afdd != null) {
            currentStatus = device.afdd.firmwareStatus;
        }
        else {
            currentStatus = null;
        }
        // The update button is added only for the Updatable status. It is enabled only when the
        // device is connected and ConnectionUtils.w returns false for the model's errors.
        if (currentStatus == FirmwareStatus.Updatable) {
            boolean b;
            if (model.connectionStatus == ConnectionState.Connected && !ConnectionUtils.w(model.errors)) {
                b = true;
            }
            else {
                b = false;
            }
            listSection3.p(new FirmwareUpdateItem(b));
        }
        elements[6] = listSection3;
        // All seven slots, empty sections included, are passed to addAll in one call once every
        // slot is built.
        this.addAll(ListsKt.E(elements));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
