package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.R;

/**
 * Turns ThemeConfig.primaryColor into a style resource and stores it in ThemeConfig.themeResId. To
 * add a color, add a constant to ThemeConfig and a matching case here.
 */
public class ThemeApplier {
    public ThemeApplier() {}

    // Maps the chosen primary color to its theme style.
    public void applyTheme() {
        // Case labels are the color ints from ThemeConfig. BLACK, for example, is -16777216, which
        // is 0xFF000000. The labels must stay distinct for the switch to compile.
        switch (ThemeConfig.primaryColor) {
            case ThemeConfig.AMBER /*-16121*/:
                ThemeConfig.themeResId = R.style.AppTheme_amber;
                return;
            case ThemeConfig.BLACK /*-16777216*/:
                ThemeConfig.themeResId = R.style.AppTheme_black;
                return;
            case ThemeConfig.BLUE /*-12627531*/:
                ThemeConfig.themeResId = R.style.AppTheme_blue;
                return;
            case ThemeConfig.BLUEE /*-14575885*/:
                ThemeConfig.themeResId = R.style.AppTheme_bluee;
                return;
            case ThemeConfig.BROWN /*-8825528*/:
                ThemeConfig.themeResId = R.style.AppTheme_brown;
                return;
            case ThemeConfig.CYAN /*-16728876*/:
                ThemeConfig.themeResId = R.style.AppTheme_cyan;
                return;
            case ThemeConfig.DARPINK /*-6543440*/:
                ThemeConfig.themeResId = R.style.AppTheme_darpink;
                return;
            case ThemeConfig.DORANGE /*-43230*/:
                ThemeConfig.themeResId = R.style.AppTheme_dorange;
                return;
            case ThemeConfig.GRAY /*-10453621*/:
                ThemeConfig.themeResId = R.style.AppTheme_gray;
                return;
            case ThemeConfig.GREEN /*-11751600*/:
                ThemeConfig.themeResId = R.style.AppTheme_green;
                return;
            case ThemeConfig.GREY /*-6381922*/:
                ThemeConfig.themeResId = R.style.AppTheme_grey;
                return;
            case ThemeConfig.LGREEN /*-7617718*/:
                ThemeConfig.themeResId = R.style.AppTheme_lgreen;
                return;
            case ThemeConfig.LIME /*-3285959*/:
                ThemeConfig.themeResId = R.style.AppTheme_lime;
                return;
            case ThemeConfig.ORANGE /*-26624*/:
                ThemeConfig.themeResId = R.style.AppTheme_orange;
                return;
            case ThemeConfig.PINK /*-1499549*/:
                ThemeConfig.themeResId = R.style.AppTheme_pink;
                return;
            case ThemeConfig.RED /*-769226*/:
                ThemeConfig.themeResId = R.style.AppTheme_red;
                return;
            case ThemeConfig.SKYBLUE /*-16537100*/:
                ThemeConfig.themeResId = R.style.AppTheme_skyblue;
                return;
            case ThemeConfig.TEAL /*-16738680*/:
                ThemeConfig.themeResId = R.style.AppTheme_teal;
                return;
            case ThemeConfig.VIOLET /*-10011977*/:
                ThemeConfig.themeResId = R.style.AppTheme_violet;
                return;
            case ThemeConfig.YELLOW /*-5317*/:
                ThemeConfig.themeResId = R.style.AppTheme_yellow;
                return;
            // Any unlisted color gets the base AppTheme. This includes ThemeConfig's starting
            // primaryColor of -12887656, which matches no case.
            default:
                ThemeConfig.themeResId = R.style.AppTheme;
                return;
        }
    }
}
