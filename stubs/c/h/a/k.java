/*
 * Stand-in for the colour-picker library's dialog (not served under a name that can be asked
 * for): a grid of the app's 20 theme colours; a tap hands the colour to listener x and closes.
 */
package c.h.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import app.ads.ThemeConfig;

public class k extends Dialog {
    public static final int[] COLORS = {
            ThemeConfig.AMBER, ThemeConfig.BLACK, ThemeConfig.BLUE, ThemeConfig.BLUEE,
            ThemeConfig.BROWN, ThemeConfig.CYAN, ThemeConfig.DARPINK, ThemeConfig.DORANGE,
            ThemeConfig.GRAY, ThemeConfig.GREEN, ThemeConfig.GREY, ThemeConfig.LGREEN,
            ThemeConfig.LIME, ThemeConfig.ORANGE, ThemeConfig.PINK, ThemeConfig.RED,
            ThemeConfig.SKYBLUE, ThemeConfig.TEAL, ThemeConfig.VIOLET, ThemeConfig.YELLOW};

    public l x;
    public final GridLayout grid;

    public k(Context context) {
        super(context);
        grid = new GridLayout(context);
        grid.setColumnCount(5);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                if (x != null) {
                    x.onColorChosen(color);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }
}
