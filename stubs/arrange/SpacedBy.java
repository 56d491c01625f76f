// Stand-in: Compose's spaced-by arrangement under the files' name.
package arrange;

public final class SpacedBy implements Arrangement {
    public final float space;

    public SpacedBy(float space) {
        this.space = space;
    }
}
