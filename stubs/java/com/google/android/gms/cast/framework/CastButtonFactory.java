// Stand-in for Google Cast (Play services). The real library needs Google Play services and a
// Cast device on the network, neither of which exists here. This stand-in shows no route picker:
// it hands back the menu entry the caller names, which the callers keep as mediaRouteMenuItem.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }
}
