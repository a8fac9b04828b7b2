// Stand-in for Skript's EventValues: getters registered per event class and value class.
package ch.njol.skript.registrations;

import ch.njol.skript.util.Getter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public class EventValues {
	private static final class EventValueInfo<E, T> {
		final Class<E> event;
		final Class<T> c;
		final Getter<T, E> getter;
		final int time;

		EventValueInfo(Class<E> event, Class<T> c, Getter<T, E> getter, int time) {
			this.event = event;
			this.c = c;
			this.getter = getter;
			this.time = time;
		}
	}

	private static final List<EventValueInfo<?, ?>> values = new ArrayList<>();

	public static <T, E extends Event> void registerEventValue(Class<E> e, Class<T> c, Getter<T, E> getter, int time) {
		values.add(new EventValueInfo<>(e, c, getter, time));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public static <T, E extends Event> T getEventValue(E e, Class<T> c, int time) {
		for (EventValueInfo<?, ?> info : values) {
			if (info.event.isInstance(e) && c.isAssignableFrom(info.c) && info.time == time) {
				// Only getters registered for c or a subclass of it are used, while Skript itself
				// can also convert a value registered for another class.
				return c.cast(((Getter<?, E>) info.getter).get(e));
			}
		}
		return null;
	}
}
