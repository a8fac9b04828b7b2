// Stand-in for Skript's SkriptEventInfo: a registered event, its name and the Bukkit event it is.
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public class SkriptEventInfo<E> extends SyntaxElementInfo<E> {
	public final String name;
	public final Class<? extends Event> event;

	public SkriptEventInfo(String name, Class<E> c, Class<? extends Event> event, String[] patterns) {
		super(c, patterns);
		this.name = name;
		this.event = event;
	}
}
