// Stand-in for Skript's Getter.
package ch.njol.skript.util;

import javax.annotation.Nullable;

public abstract class Getter<T, A> {
	@Nullable
	public abstract T get(A arg);
}
