/*
 * Stand-in for the confirm-dialog library that the gallery uses (not served under a name that can
 * be asked for): a dialog with a title, a message and a positive and a negative button, each with
 * its colour and its callback. Builder a_2 holds the settings; a(m, activity, builder) shows it.
 */
package c.c.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class e {
    /** The dialog shown last; a new one replaces it. */
    public static e m;

    public final Dialog dialog;

    private e(Activity activity, a_2 builder) {
        dialog = new Dialog(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(builder.c);
        title.setTextSize(20);
        root.addView(title);
        TextView content = new TextView(activity);
        content.setText(builder.e);
        content.setPadding(0, padding, 0, padding);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(button(activity, builder.b, builder.l, v -> builder.g.a(v, dialog)));
        buttons.addView(button(activity, builder.a, builder.j, v -> builder.f.a(v, dialog)));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private static Button button(Activity activity, CharSequence text, int colorRes, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        if (colorRes != 0) {
            button.setTextColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        }
        button.setOnClickListener(listener);
        return button;
    }

    /** Closes the previous dialog, if it still shows, and shows the one the builder describes. */
    public static e a(e previous, Activity activity, a_2 builder) {
        if (previous != null && previous.dialog.isShowing()) {
            previous.dialog.dismiss();
        }
        m = new e(activity, builder);
        m.dialog.show();
        return m;
    }

    /** Called with the button's view and the dialog when the negative button is tapped. */
    public interface b_2 {
        void a(View view, Dialog dialog);
    }

    /** Called with the button's view and the dialog when the positive button is tapped. */
    public interface c_2 {
        void a(View view, Dialog dialog);
    }

    public static class a_2 {
        public CharSequence a;
        public CharSequence b;
        public CharSequence c;
        public CharSequence e;
        public c_2 f;
        public b_2 g;
        public int j;
        public int l;
        public final Context x;

        public a_2(Context context) {
            x = context;
        }
    }
}
