/*
 * Rewrites a registrar's component list. Each component with a non-null name is rebuilt with its
 * type, dependencies, instantiation, factory and eager flag unchanged, plus a ComponentDefinition
 * built from the number 1, the original component and that name. Unnamed components are passed
 * through as they are, and the output keeps the order of getComponents().
 */
package app.registry;

import factory.ComponentDefinition;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentRegistrarProcessor;

public final class ComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                ComponentDefinition componentDefinition = new ComponentDefinition(1, component, str);
                component = new Component<>(str, component.type, component.dependencies, component.instantiation, component.factory, componentDefinition, component.eager);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
