// Stand-in: Compose's merged small lambdas under their code name; kind 28 creates a saveable state holder (compile only).
package A;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<Object> {
    public final int kind;

    public a_2(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new s.J_2();
    }
}
