// App Inventor runtime stand-in: hands a component's event to each screen registered for it, until one handles it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
    /** Event name to the [screen, component name] pairs registered for it. */
    static final Map<String, List<Object[]>> registry = new HashMap<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registry.computeIfAbsent(eventName, k -> new ArrayList<>()).add(new Object[] {form, componentName});
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        for (Object[] r : registry.getOrDefault(eventName, List.of())) {
            if (((Form) r[0]).dispatchEvent(component, (String) r[1], eventName, args)) return true;
        }
        return false;
    }
}
