// Forge stand-in: as in Forge 1.12, a registered Class gets its static methods called, an object its instance methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
				listeners.add(new AbstractMap.SimpleEntry<>(m, target));
			}
		}
	}

	public boolean post(Event event) {
		// In registration order, even once canceled; Forge sorts by priority and by default skips
		// after cancel.
		for (Map.Entry<Method, Object> listener : listeners) {
			try {
				Method m = listener.getKey();
				if (m.getParameterTypes()[0].isInstance(event)) m.invoke(listener.getValue(), event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e instanceof InvocationTargetException ? e.getCause() : e);
			}
		}
		return event.isCanceled();
	}
}
