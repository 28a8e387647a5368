// Stands in for the Bukkit API's PluginManager: the registered permission nodes and listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final Set<String> permissions = new LinkedHashSet<String>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void addPermission(Permission permission) {
		// A name added twice is kept once here, while Bukkit's addPermission throws
		// IllegalArgumentException for a permission already defined.
		permissions.add(permission.getName());
	}

	public void removePermission(Permission permission) {
		permissions.remove(permission.getName());
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
