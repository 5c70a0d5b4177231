/*
 * A lazy initializer that resolves an Android Context through Koin for
 * CommercialInformationSection. invoke uses the section's own scope when the section is a
 * KoinScopeComponent and otherwise falls back to the Koin root scope, requesting Context with no
 * qualifier or parameters.
 */
package app.afdd;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import yj.Function0;
import zj.Lambda;
import zj.Reflection;

public final class CommercialInformationContextProvider extends Lambda implements Function0 {
	public final KoinComponent section;

	public CommercialInformationContextProvider(KoinComponent commercialInformationSection) {
		super(0);
		this.section = commercialInformationSection;
	}

	@Override
	public final Object invoke() {
		KoinComponent commercialInformationSection = this.section;
		return (commercialInformationSection instanceof KoinScopeComponent ? ((KoinScopeComponent) commercialInformationSection).getScope() : commercialInformationSection.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
	}
}
