// Stand-in for Skript's SyntaxElementInfo: a registered class and its patterns.
package ch.njol.skript.lang;

public class SyntaxElementInfo<E> {
	public final Class<E> c;
	public final String[] patterns;

	public SyntaxElementInfo(Class<E> c, String[] patterns) {
		this.c = c;
		this.patterns = patterns;
	}
}
