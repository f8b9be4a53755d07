// Stand-in under the invented name the analytics jobs use for kotlin.coroutines.Continuation; it is
// that type.
package coroutine;

import kotlin.coroutines.Continuation;

public interface ResumeHandle<T> extends Continuation<T> {
}
