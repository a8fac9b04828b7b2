// Stand-in for Skript's Timespan: a length of time in milliseconds; a tick is 50 ms.
package ch.njol.skript.util;

public class Timespan {
	private final long millis;

	public Timespan(long millis) { this.millis = millis; }

	public static Timespan fromTicks(int ticks) { return new Timespan(ticks * 50L); }

	public long getMilliSeconds() { return millis; }
}
