package app.ads;

/**
 * Holds the ThemeDialogClickListener that created it and adds no members of its own.
 */
public class ThemeOptionListener implements c.h.a.l {
    public final ThemeDialogClickListener owner;


    public ThemeOptionListener(ThemeDialogClickListener owner) {
        this.owner = owner;
    }

}
