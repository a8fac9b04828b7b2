// Stand-in for Skript's SimpleExpression: getSingle is the first value that get gives.
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public abstract class SimpleExpression<T> implements Expression<T> {
	@Nullable
	protected abstract T[] get(Event e);

	@Nullable
	public T getSingle(Event e) {
		T[] all = get(e);
		return all == null || all.length == 0 ? null : all[0];
	}
}
