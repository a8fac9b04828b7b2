// Stand-in for Skript's Condition.
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public abstract class Condition implements SyntaxElement {
	private boolean negated;

	public abstract boolean check(Event e);

	protected final void setNegated(boolean invert) { negated = invert; }

	public final boolean isNegated() { return negated; }
}
