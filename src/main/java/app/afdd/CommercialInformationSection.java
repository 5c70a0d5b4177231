/*
 * Builds the collapsible commercial information block of the AFDD details screen from a snapshot.
 * A header item titles the group and is followed by two property rows, the product name and the
 * device identifier. The Context for the product label comes lazily from Koin through
 * CommercialInformationContextProvider.
 */
package app.afdd;

import android.content.Context;

import com.hager.hagerpilot.R;

import app.ble.scan.AfddConstants;
import app.entity.AfddEntity;
import app.entity.AfddSnapshot;
import com.xwray.groupie.ExpandableGroup;
import db.a_2;
import model.PropertyItemModel;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import firebase.perf.util.b_2;

import java.util.Arrays;

public final class CommercialInformationSection extends ExpandableGroup implements KoinComponent {

	public CommercialInformationSection(final AfddSnapshot afddModel) {
		super(new AfddDetailsHeaderItem(R.string.tyne_title_commercial_information));

		Lazy contextLazy = b_2.c(1, new CommercialInformationContextProvider(this));

		AfddEntity afddEntity = afddModel != null ? afddModel.afdd : null;
		byte[] product = afddEntity != null ? afddEntity.product : null;
		// The product label is filled only when the product bytes equal the AFDD product id. A
		// null snapshot or any other byte sequence leaves it null, and the Context is then never
		// resolved.
		String productName = Arrays.equals(product, AfddConstants.AFDD_PRODUCT.productId) ? ((Context) contextLazy.getValue()).getString(R.string.tyne_string_AFDD) : null;

		addAll(a_2.E(new AfddPropertyItem[] {
			new AfddPropertyItem(
				new PropertyItemModel(
					R.string.tyne_string_product,
					productName,
					0, R.dimen.activity_padding, 0, 0, 116)),
			new AfddPropertyItem(
				new PropertyItemModel(
					R.string.tyne_string_UID_number,
					afddEntity != null ? afddEntity.identifier : null,
					0, 0, R.dimen.activity_padding, 0, 44))
		}));
	}

	@Override
	public final Koin getKoin() {
		return KoinComponent.DefaultImpls.getKoin(this);
	}

}
