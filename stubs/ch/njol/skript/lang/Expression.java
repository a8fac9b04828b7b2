// Stand-in for Skript's Expression: only what skCyrinor calls.
package ch.njol.skript.lang;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public interface Expression<T> extends SyntaxElement {
	@Nullable
	T getSingle(Event e);

	boolean isSingle();

	Class<? extends T> getReturnType();
}
