// Stand-in for Google Cast (Play services). The real library needs Google Play services and a
// Cast device on the network, neither of which exists here. This stand-in holds the result code
// that MovieInfoActivity and SeriesEpiesodesActivity compare with.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
