// Stand-in for Compose's merged small lambdas: kind 19 is a lazy list's content type (none); kind 18 turns an animation vector
// back into a colour of the given colour space (the stand-in animates nothing, so it is never called).
package A0;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
