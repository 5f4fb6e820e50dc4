/*
 * Turns ThemeConfig.primaryColor into a style resource and stores it in ThemeConfig.themeResId, so
 * the result goes into shared static state and is not returned. Call order matters:
 * ThemeOptionListener sets primaryColor first, then calls applyTheme, then recreates the settings
 * activity, because the color is read at call time.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.R;

public class ThemeApplier {
    public ThemeApplier() {}

    // Maps the chosen primary color to its theme style.
    public void applyTheme() {
        // The case labels are ThemeConfig's compile-time constants, and the switch matches exact
        // ints, so a color that differs from a constant by even 1 falls to default.
        switch (ThemeConfig.primaryColor) {
            case ThemeConfig.AMBER:
                ThemeConfig.themeResId = R.style.AppTheme_amber;
                return;
            case ThemeConfig.BLACK:
                ThemeConfig.themeResId = R.style.AppTheme_black;
                return;
            case ThemeConfig.BLUE:
                ThemeConfig.themeResId = R.style.AppTheme_blue;
                return;
            // BLUE and BLUEE are separate constants with separate styles, and so are GRAY and
            // GREY.
            case ThemeConfig.BLUEE:
                ThemeConfig.themeResId = R.style.AppTheme_bluee;
                return;
            case ThemeConfig.BROWN:
                ThemeConfig.themeResId = R.style.AppTheme_brown;
                return;
            case ThemeConfig.CYAN:
                ThemeConfig.themeResId = R.style.AppTheme_cyan;
                return;
            case ThemeConfig.DARPINK:
                ThemeConfig.themeResId = R.style.AppTheme_darpink;
                return;
            case ThemeConfig.DORANGE:
                ThemeConfig.themeResId = R.style.AppTheme_dorange;
                return;
            case ThemeConfig.GRAY:
                ThemeConfig.themeResId = R.style.AppTheme_gray;
                return;
            case ThemeConfig.GREEN:
                ThemeConfig.themeResId = R.style.AppTheme_green;
                return;
            case ThemeConfig.GREY:
                ThemeConfig.themeResId = R.style.AppTheme_grey;
                return;
            case ThemeConfig.LGREEN:
                ThemeConfig.themeResId = R.style.AppTheme_lgreen;
                return;
            case ThemeConfig.LIME:
                ThemeConfig.themeResId = R.style.AppTheme_lime;
                return;
            case ThemeConfig.ORANGE:
                ThemeConfig.themeResId = R.style.AppTheme_orange;
                return;
            case ThemeConfig.PINK:
                ThemeConfig.themeResId = R.style.AppTheme_pink;
                return;
            case ThemeConfig.RED:
                ThemeConfig.themeResId = R.style.AppTheme_red;
                return;
            case ThemeConfig.SKYBLUE:
                ThemeConfig.themeResId = R.style.AppTheme_skyblue;
                return;
            case ThemeConfig.TEAL:
                ThemeConfig.themeResId = R.style.AppTheme_teal;
                return;
            case ThemeConfig.VIOLET:
                ThemeConfig.themeResId = R.style.AppTheme_violet;
                return;
            case ThemeConfig.YELLOW:
                ThemeConfig.themeResId = R.style.AppTheme_yellow;
                return;
            default:
                // Any unlisted color gets the base AppTheme. That includes ThemeConfig's starting
                // primaryColor of -12887656, so calling applyTheme before any pick changes
                // themeResId from AppTheme_teal to AppTheme.
                ThemeConfig.themeResId = R.style.AppTheme;
                return;
        }
    }
}
