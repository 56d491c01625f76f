package app.ambience;

public abstract class HeaderStyles {

    public static final M.b_2 headerContent = new M.b_2(-2029468201, ItemRenderer.INSTANCE, false);
}
