/*
 * Callback contract exposing a context object and a resume entry that takes the result as a plain
 * Object.
 */
package unnamed;

public interface Continuation<T> {
	Continuation2 getContext();

	void resumeWith(Object value);
}
