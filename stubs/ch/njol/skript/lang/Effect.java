// Stand-in for Skript's Effect: run is what a trigger calls.
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public abstract class Effect implements SyntaxElement {
	protected abstract void execute(Event e);

	public boolean run(Event e) {
		execute(e);
		return true;
	}
}
