// Stand-in for a downloadable font's info (library internal, compile only): weight c and italic flag d, read by PaywallUi.selectClosestFont.
package R0;

public class d_2 {
    public int c;
    public boolean d;
}
