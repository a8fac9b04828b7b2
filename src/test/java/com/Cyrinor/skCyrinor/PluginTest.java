package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.SyntaxElementInfo;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.main;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

/**
 * Enables the plug-in through the stand-in server and builds the syntax that it registered with
 * the Skript stand-in, as Skript would from a script.
 */
public abstract class PluginTest {
	@TempDir
	protected File folder;
	protected StandInServer server;
	protected main plugin;

	/** The data folder's config.yml, when config is given; the plug-ins marked enabled. */
	protected main enable(String config, String... plugins) throws Exception {
		Skript.getEvents().clear();
		Skript.getConditions().clear();
		Skript.getEffects().clear();
		Skript.getExpressions().clear();
		if (config != null) {
			File file = new File(folder, "plugins/skCyrinor/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		server = new StandInServer(folder, plugins.length > 0 ? plugins : new String[] {"Skript", "AuthMe", "NoteBlockAPI"});
		plugin = (main) server.enable();
		return plugin;
	}

	/** An expression that gives the value, as a script's literal or variable would. */
	@SuppressWarnings("unchecked")
	protected static <T> Expression<T> expr(T value) {
		Expression<T> expression = mock(Expression.class);
		when(expression.getSingle(any())).thenReturn(value);
		return expression;
	}

	/**
	 * The element registered with the first pattern given, made and initialised for the matched
	 * pattern; each value is an expression, a value for one, or null for an unmatched one.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends SyntaxElement> T parse(List<? extends SyntaxElementInfo<?>> infos, String pattern, int matched, Object... values) throws Exception {
		SyntaxElementInfo<?> info = infos.stream().filter(i -> i.patterns[0].equals(pattern)).findFirst().get();
		T element = (T) info.c.getDeclaredConstructor().newInstance();
		Expression<?>[] exprs = new Expression<?>[values.length];
		for (int i = 0; i < values.length; i++) {
			exprs[i] = values[i] == null || values[i] instanceof Expression ? (Expression<?>) values[i] : expr(values[i]);
		}
		assertTrue(element.init(exprs, matched, Kleenean.FALSE, new SkriptParser.ParseResult()));
		return element;
	}
}
