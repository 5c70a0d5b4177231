/*
 * Processes the components that a Firebase ComponentRegistrar declares and returns them in the
 * same order. Unnamed components are added unchanged. A named one is rebuilt with its name,
 * interfaces, dependencies, instantiation, type and published events kept and only its factory
 * replaced.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import gd.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kb.Component;
import kb.ComponentRegistrarProcessor;

public final class ComponentRegistrarTransformer implements ComponentRegistrarProcessor {

	@Override
	public final List<Component<?>> processRegistrar(ComponentRegistrar instance) {
		ArrayList arrayList = new ArrayList();
		Iterator iterator = instance.getComponents().iterator();
		while(iterator.hasNext()) {
			Component next = (Component) iterator.next();
			String str = next.name;
			if(str != null) {
				// named components get a factory that wraps the original one
				next = new Component(str, next.providedInterfaces, next.dependencies, next.instantiation, next.type, new e_2(1, next, str), next.publishedEvents);

			}
			arrayList.add(next);
		}
		return arrayList;
	}
}
