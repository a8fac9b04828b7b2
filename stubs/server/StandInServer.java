// Stand-in for a Bukkit server (Minecraft is not rebuilt here) and the start: it marks the
// stand-in plug-ins enabled, loads skCyrinor from its plugin.yml and enables it, and dispatches
// events to the @EventHandler methods of registered listeners.
package server;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.lang.SyntaxElementInfo;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final File folder;
	private final Set<String> enabled;
	private final List<Listener> listeners = new ArrayList<>();
	private final Logger logger = Logger.getLogger("Minecraft");
	private JavaPlugin plugin;

	public StandInServer(File folder, String... enabledPlugins) {
		this.folder = folder;
		this.enabled = new HashSet<>(Arrays.asList(enabledPlugins));
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml, creates its main class with the data folder plugins/<name>, enables it. */
	public JavaPlugin enable() throws Exception {
		Map<?, ?> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(new File(folder, "plugins"), (String) description.get("name")));
		// The plug-in's own name counts as enabled only after onEnable returns, whereas Bukkit
		// marks it enabled before calling onEnable.
		plugin.onEnable();
		enabled.add((String) description.get("name"));
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() { return this; }

	public Logger getLogger() { return logger; }

	/**
	 * Constructor names count as enabled without any loaded plug-in, unlike Bukkit.
	 */
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }

	/**
	 * Ignores the plugin argument; Bukkit records each handler with its plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run without Bukkit's priority ordering or ignoreCancelled check, and
				// only public methods are seen.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						logger.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(), e);
					}
				}
			}
		}
	}

	private static void print(String kind, List<? extends SyntaxElementInfo<?>> infos) {
		for (SyntaxElementInfo<?> info : infos) {
			Class<?> c = info instanceof SkriptEventInfo ? ((SkriptEventInfo<?>) info).event : info.c;
			System.out.println(kind + " " + c.getSimpleName() + ": " + String.join(" | ", info.patterns));
		}
	}

	/** Starts the server in the folder given (target/server by default), then stops it. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "target/server"), "Skript", "AuthMe", "NoteBlockAPI");
		server.enable();
		print("event", Skript.getEvents());
		print("condition", Skript.getConditions());
		print("effect", Skript.getEffects());
		print("expression", Skript.getExpressions());
		server.disable();
	}
}
