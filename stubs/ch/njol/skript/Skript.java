// Stand-in for Skript (not served by any registry): it keeps what addons register in lists, which
// the stand-in server and the tests read. There is no script parser.
package ch.njol.skript;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.lang.SyntaxElementInfo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public final class Skript {
	private static final List<JavaPlugin> addons = new ArrayList<>();
	private static final List<SkriptEventInfo<?>> events = new ArrayList<>();
	private static final List<SyntaxElementInfo<? extends Condition>> conditions = new ArrayList<>();
	private static final List<SyntaxElementInfo<? extends Effect>> effects = new ArrayList<>();
	private static final List<SyntaxElementInfo<? extends Expression<?>>> expressions = new ArrayList<>();

	public static void registerAddon(JavaPlugin plugin) { addons.add(plugin); }

	public static <E> void registerEvent(String name, Class<E> c, Class<? extends Event> event, String... patterns) {
		events.add(new SkriptEventInfo<>(name, c, event, patterns));
	}

	public static <E extends Condition> void registerCondition(Class<E> c, String... patterns) {
		conditions.add(new SyntaxElementInfo<>(c, patterns));
	}

	public static <E extends Effect> void registerEffect(Class<E> c, String... patterns) {
		effects.add(new SyntaxElementInfo<>(c, patterns));
	}

	/**
	 * returnType and type are ignored and only the class and patterns are kept, unlike Skript,
	 * whose ExpressionInfo also holds the return type.
	 */
	public static <E extends Expression<T>, T> void registerExpression(Class<E> c, Class<T> returnType, ExpressionType type, String... patterns) {
		expressions.add(new SyntaxElementInfo<>(c, patterns));
	}

	public static void error(String error) { Bukkit.getLogger().severe(error); }

	public static List<JavaPlugin> getAddons() { return addons; }

	public static List<SkriptEventInfo<?>> getEvents() { return events; }

	public static List<SyntaxElementInfo<? extends Condition>> getConditions() { return conditions; }

	public static List<SyntaxElementInfo<? extends Effect>> getEffects() { return effects; }

	public static List<SyntaxElementInfo<? extends Expression<?>>> getExpressions() { return expressions; }
}
