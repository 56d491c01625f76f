// Stand-in for Play Billing's query-timeout action (not served): the stand-in answers at once, so it never runs.
package D1;

public final class m_2 {
    public final int kind;
    public final Object client;
    public final Object listener;
    public final boolean flag;

    public m_2(int kind, Object client, Object listener, boolean flag) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
        this.flag = flag;
    }
}
