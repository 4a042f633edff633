/*
 * Maps Android layout resource ids and root-view tags to binding classes for androidx data
 * binding. A static table turns each R.layout id into a local number from 1 to 26. getDataBinder
 * looks up that number, requires the root view's tag to equal the expected "layout/<name>_0"
 * string, and builds the matching binding. It returns null for layouts outside the table.
 * getLayoutId runs the reverse path, from tag string to R.layout id, and convertBrIdToString turns
 * BR numbers back into property names. collectDependencies hands the library one further mapper,
 * from the base adapters package.
 */
package www.beloiptv.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import www.beloiptv.com.databinding.ActivityCategoryListBindingImpl;
import www.beloiptv.com.databinding.ActivityHomeBindingImpl;
import www.beloiptv.com.databinding.ActivityInfoBindingImpl;
import www.beloiptv.com.databinding.ActivityLiveTvBindingImpl;
import www.beloiptv.com.databinding.ActivityLoginBindingImpl;
import www.beloiptv.com.databinding.ActivityMovieInfoBindingImpl;
import www.beloiptv.com.databinding.ActivityMoviesSelectionBindingImpl;
import www.beloiptv.com.databinding.ActivityMusicSelectionBindingImpl;
import www.beloiptv.com.databinding.ActivityRadioBindingImpl;
import www.beloiptv.com.databinding.ActivitySearchBindingImpl;
import www.beloiptv.com.databinding.ActivitySearchBindingLandImpl;
import www.beloiptv.com.databinding.ActivitySeriesEpiesodesBindingImpl;
import www.beloiptv.com.databinding.ActivitySeriesInfoBindingImpl;
import www.beloiptv.com.databinding.ActivitySeriesSelectionBindingImpl;
import www.beloiptv.com.databinding.ActivitySplashBindingImpl;
import www.beloiptv.com.databinding.ItemCategoryBindingImpl;
import www.beloiptv.com.databinding.ItemEpisodeBindingImpl;
import www.beloiptv.com.databinding.ItemLiveCategoryBindingImpl;
import www.beloiptv.com.databinding.ItemLiveChannelBindingImpl;
import www.beloiptv.com.databinding.ItemMoviesBindingImpl;
import www.beloiptv.com.databinding.ItemMusicBindingImpl;
import www.beloiptv.com.databinding.ItemMusicCategoryBindingImpl;
import www.beloiptv.com.databinding.ItemRadioCategoryBindingImpl;
import www.beloiptv.com.databinding.ItemRadioChannelBindingImpl;
import www.beloiptv.com.databinding.ItemSeasonBindingImpl;
import www.beloiptv.com.databinding.ItemSeriesBindingImpl;
import www.beloiptv.com.databinding.ItemSeriesCategoryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts"; each number must match both its entry in the static block and
   * its case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYLIVETV = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMOVIEINFO = 6;

  private static final int LAYOUT_ACTIVITYMOVIESSELECTION = 7;

  private static final int LAYOUT_ACTIVITYMUSICSELECTION = 8;

  private static final int LAYOUT_ACTIVITYRADIO = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSERIESEPIESODES = 11;

  private static final int LAYOUT_ACTIVITYSERIESINFO = 12;

  private static final int LAYOUT_ACTIVITYSERIESSELECTION = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ITEMCATEGORY = 15;

  private static final int LAYOUT_ITEMEPISODE = 16;

  private static final int LAYOUT_ITEMLIVECATEGORY = 17;

  private static final int LAYOUT_ITEMLIVECHANNEL = 18;

  private static final int LAYOUT_ITEMMOVIES = 19;

  private static final int LAYOUT_ITEMMUSIC = 20;

  private static final int LAYOUT_ITEMMUSICCATEGORY = 21;

  private static final int LAYOUT_ITEMRADIOCATEGORY = 22;

  private static final int LAYOUT_ITEMRADIOCHANNEL = 23;

  private static final int LAYOUT_ITEMSEASON = 24;

  private static final int LAYOUT_ITEMSERIES = 25;

  private static final int LAYOUT_ITEMSERIESCATEGORY = 26;

  /**
   * Keys are R.layout ids and values are the local numbers above. The table is filled once when
   * the class loads, so it is complete before the first getDataBinder call.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each R.layout id is registered once. The landscape search layout shares
    // R.layout.activity_search, so it needs no entry of its own here; getDataBinder tells the two
    // apart later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv, LAYOUT_ACTIVITYLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_info, LAYOUT_ACTIVITYMOVIEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_selection, LAYOUT_ACTIVITYMOVIESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_selection, LAYOUT_ACTIVITYMUSICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio, LAYOUT_ACTIVITYRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_epiesodes, LAYOUT_ACTIVITYSERIESEPIESODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_info, LAYOUT_ACTIVITYSERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_selection, LAYOUT_ACTIVITYSERIESSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_category, LAYOUT_ITEMLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_channel, LAYOUT_ITEMLIVECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movies, LAYOUT_ITEMMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_category, LAYOUT_ITEMMUSICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_category, LAYOUT_ITEMRADIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_channel, LAYOUT_ITEMRADIOCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_category, LAYOUT_ITEMSERIESCATEGORY);
  }

  /**
   * Builds the binding for a layout with a single root view. Worked case: for R.layout.item_season
   * the table gives 24, the view's tag must be exactly "layout/item_season_0", and an
   * ItemSeasonBindingImpl then wraps the view. Any other tag throws an IllegalArgumentException
   * that names the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table, such as a layout without data binding, get yields 0; the
    // branch is then skipped and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag ties the inflated view to one layout variant. A known layout whose view has
      // no tag cannot be matched, so it fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          // The tag is compared with equals on a string literal, so a tag of any other type or
          // text never matches and ends in the exception below.
          if("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETV: {
          if("layout/activity_live_tv_0".equals(tag)) {
            return new ActivityLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEINFO: {
          if("layout/activity_movie_info_0".equals(tag)) {
            return new ActivityMovieInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESSELECTION: {
          if("layout/activity_movies_selection_0".equals(tag)) {
            return new ActivityMoviesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSELECTION: {
          if("layout/activity_music_selection_0".equals(tag)) {
            return new ActivityMusicSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIO: {
          if("layout/activity_radio_0".equals(tag)) {
            return new ActivityRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radio is invalid. Received: " + tag);
        }
        // activity_search has two variants that share one layout id. The default tag yields
        // ActivitySearchBindingImpl and the "layout-land/" tag yields
        // ActivitySearchBindingLandImpl, so here the tag, not the id, picks the class. Both checks
        // must stay, or inflating one orientation would throw.
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          if("layout-land/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESEPIESODES: {
          if("layout/activity_series_epiesodes_0".equals(tag)) {
            return new ActivitySeriesEpiesodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_epiesodes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESINFO: {
          if("layout/activity_series_info_0".equals(tag)) {
            return new ActivitySeriesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESSELECTION: {
          if("layout/activity_series_selection_0".equals(tag)) {
            return new ActivitySeriesSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECATEGORY: {
          if("layout/item_live_category_0".equals(tag)) {
            return new ItemLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHANNEL: {
          if("layout/item_live_channel_0".equals(tag)) {
            return new ItemLiveChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIES: {
          if("layout/item_movies_0".equals(tag)) {
            return new ItemMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICCATEGORY: {
          if("layout/item_music_category_0".equals(tag)) {
            return new ItemMusicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOCATEGORY: {
          if("layout/item_radio_category_0".equals(tag)) {
            return new ItemRadioCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOCHANNEL: {
          if("layout/item_radio_channel_0".equals(tag)) {
            return new ItemRadioChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIES: {
          if("layout/item_series_0".equals(tag)) {
            return new ItemSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESCATEGORY: {
          if("layout/item_series_category_0".equals(tag)) {
            return new ItemSeriesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table: every id from 1 to 26 either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any id in the table this method checks the tag and then
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its R.layout id, giving 0 for null or
   * an unknown tag. For example, both "layout/activity_search_0" and
   * "layout-land/activity_search_0" return R.layout.activity_search.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into its property name; for example, 2 gives "viewModel". SparseArray.get
   * returns null for any id other than 0, 1 or 2.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding one new base-adapters mapper is built on each call; the capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: keys and names must match BR's constants, or convertBrIdToString reports the wrong
   * property. As a nested holder, its table is built the first time sKeys is read, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are 27 entries: one per layout, plus the landscape search tag. The strings must match
     * the literals compared in getDataBinder exactly, or a view could be bound by one method but
     * not resolved by the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_live_tv_0", R.layout.activity_live_tv);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_movie_info_0", R.layout.activity_movie_info);
      sKeys.put("layout/activity_movies_selection_0", R.layout.activity_movies_selection);
      sKeys.put("layout/activity_music_selection_0", R.layout.activity_music_selection);
      sKeys.put("layout/activity_radio_0", R.layout.activity_radio);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      // Second key for the same id, so getLayoutId maps both orientations to one layout, while
      // getDataBinder separates them again by tag.
      sKeys.put("layout-land/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_series_epiesodes_0", R.layout.activity_series_epiesodes);
      sKeys.put("layout/activity_series_info_0", R.layout.activity_series_info);
      sKeys.put("layout/activity_series_selection_0", R.layout.activity_series_selection);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_live_category_0", R.layout.item_live_category);
      sKeys.put("layout/item_live_channel_0", R.layout.item_live_channel);
      sKeys.put("layout/item_movies_0", R.layout.item_movies);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_music_category_0", R.layout.item_music_category);
      sKeys.put("layout/item_radio_category_0", R.layout.item_radio_category);
      sKeys.put("layout/item_radio_channel_0", R.layout.item_radio_channel);
      sKeys.put("layout/item_season_0", R.layout.item_season);
      sKeys.put("layout/item_series_0", R.layout.item_series);
      // Last entry. A new layout needs a line here, a put in the outer static block, a local
      // number and a switch case, all using the same name.
      sKeys.put("layout/item_series_category_0", R.layout.item_series_category);
    }
  }
}
