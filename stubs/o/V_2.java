// Stand-in for Compose's gesture-loop suspend lambda (library internal, compile only).
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class V_2 {
    public V_2(CoroutineContext context, Function2<Object, Object, Object> block, Continuation<Object> completion) {
    }
}
