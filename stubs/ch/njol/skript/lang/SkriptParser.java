// Stand-in for Skript's SkriptParser: only the type that init receives.
package ch.njol.skript.lang;

public class SkriptParser {
	public static final class ParseResult {
	}
}
