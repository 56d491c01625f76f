// Stand-in for a listener group (library internal, compile only).
package listeners;

import java.util.Collection;

public final class ListenerGroup {
    public Collection<Object> listeners;
}
