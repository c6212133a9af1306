/*
 * A TextView that centres its content as soon as it is created. It has only the constructor taking
 * Context and AttributeSet, so it can be inflated from layouts but not built in code from a
 * Context alone.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An entry of the home workspace's shortcut bar: its icon (drawableTop) over its title.
 */
public class WorkspaceMenuView extends TextView {

    public WorkspaceMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
