// Stand-in: Compose's merged small lambdas under their code name; kind 28 creates a saveable state holder (compile only).
package A;

public final class a_2 implements functions.NullaryLambda {
    public final int kind;

    public a_2(int kind, Object target) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new s.J_2();
    }
}
