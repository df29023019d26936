/*
 * Side menu built on DrawerLayout, whose open method slides the drawer in from the start edge,
 * which is left in left-to-right layouts.
 */
package menu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The main screen's side menu.
 */
public final class MenuPanel extends DrawerLayout {
    public MenuPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        openDrawer(GravityCompat.START);
    }
}
