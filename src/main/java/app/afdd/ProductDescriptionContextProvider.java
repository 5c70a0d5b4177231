/*
 * A lazy initializer that supplies ProductDescriptionSection with an Android Context from Koin.
 * invoke uses the section's own scope when it is a KoinScopeComponent and otherwise the Koin root
 * scope, requesting Context with no qualifier or parameters.
 */
package app.afdd;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import yj.Function0;
import zj.Lambda;
import zj.Reflection;

public final class ProductDescriptionContextProvider extends Lambda implements Function0 {
	public final KoinComponent section;

	public ProductDescriptionContextProvider(KoinComponent productDescriptionSection) {
		super(0);
		this.section = productDescriptionSection;
	}

	@Override
	public final Object invoke() {
		KoinComponent productDescriptionSection = this.section;
		return (productDescriptionSection instanceof KoinScopeComponent ? ((KoinScopeComponent) productDescriptionSection).getScope() : productDescriptionSection.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
	}
}
