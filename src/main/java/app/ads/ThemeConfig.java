/*
 * Shared static theme state: named color ints usable as switch labels, the current primaryColor,
 * and the resulting style id. ThemeOptionListener writes primaryColor, and ThemeApplier reads it
 * and writes themeResId.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.R;

public class ThemeConfig {
    public static final int AMBER = -16121;
    public static final int BLACK = -16777216;
    public static final int BLUE = -12627531;
    public static final int BLUEE = -14575885;
    public static final int BROWN = -8825528;
    public static final int CYAN = -16728876;
    public static final int DARPINK = -6543440;
    public static final int DORANGE = -43230;
    public static final int GRAY = -10453621;
    public static final int GREEN = -11751600;
    public static final int GREY = -6381922;
    public static final int LGREEN = -7617718;
    public static final int LIME = -3285959;
    public static final int ORANGE = -26624;
    public static final int PINK = -1499549;
    public static final int RED = -769226;
    public static final int SKYBLUE = -16537100;
    public static final int TEAL = -16738680;
    public static final int VIOLET = -10011977;
    public static final int YELLOW = -5317;

    /**
     * This starting value equals none of the constants above, so ThemeApplier maps it to the
     * default style.
     */
    public static int primaryColor = -12887656;
    /**
     * Holds the teal style until applyTheme first runs, whatever primaryColor is.
     */
    public static int themeResId = R.style.AppTheme_teal;



}
