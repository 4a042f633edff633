/*
 * Integer ids for bound properties, mapped back to names by DataBinderMapperImpl.
 */
package www.beloiptv.com;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
