package app.ads;

/**
 * Takes the colour picked in the theme dialog: it becomes ThemeConfig.primaryColor, ThemeApplier
 * turns it into the theme, and the settings screen is recreated in it.
 */
public class ThemeOptionListener implements c.h.a.l {
    public final ThemeDialogClickListener owner;


    public ThemeOptionListener(ThemeDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorChosen(int color) {
        ThemeConfig.primaryColor = color;
        new ThemeApplier().applyTheme();
        owner.activity.recreate();
    }

}
