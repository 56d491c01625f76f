// Stand-in for Compose's lazy list interval content: item key, content type and item content.
package B0;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public final Function1 a;
    public final Object b;
    public final Object c;

    public o_2(Function1 key, Object contentType, Object content) {
        this.a = key;
        this.b = contentType;
        this.c = content;
    }
}
