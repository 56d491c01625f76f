// Stand-in for Compose's pointer event (library internal, compile only): a is its list of changes.
package g0;

import java.util.List;

/**
 * A bare list field.
 */
public final class j_2 {
    public List<Object> a;
}
