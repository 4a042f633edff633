/*
 * Lists the episodes of a series by name and starts a player for the one tapped. The episode list,
 * subcategory and title come through the three-argument constructor. They are saved in
 * onSaveInstanceState and read back in onCreate when the system recreates the dialog.
 * onViewCreated fills the list and wires the exit button, and onCreateDialog removes the window
 * title.
 */
package www.beloiptv.com.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import www.beloiptv.com.Fragment.RemoteListFragment;
import www.beloiptv.com.R;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.activity.VideoActivity;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;

public class SeriesDialog extends DialogFragment {
    private List<Movie> movielist;
    private ListView listView;
    SubCategory subcate;
    String s_title;
    public SeriesDialog()
    {
        // Required empty public constructor
    }

    public SeriesDialog(List<Movie> smovielist, SubCategory cate,String title) {
        movielist = smovielist;
        subcate = cate;
        s_title = title;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation) through the empty constructor: the episodes come
        // back from the saved state.
        if (savedInstanceState != null) {
            movielist = (List<Movie>) savedInstanceState.getSerializable("movielist");
            subcate = (SubCategory) savedInstanceState.getSerializable("subcate");
            s_title = savedInstanceState.getString("s_title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList so the list can be stored as a Serializable.
        outState.putSerializable("movielist", new ArrayList<>(movielist));
        outState.putSerializable("subcate", subcate);
        outState.putString("s_title", s_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.series_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.f_blank_list);
        ImageButton bexit = (ImageButton) view.findViewById(R.id.sexit);
        TextView subcate_title = (TextView) view.findViewById(R.id.s_d_title);
        subcate_title.setText(s_title);
        bexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Names follow movielist order, so a clicked list position indexes movielist directly.
        List<String> m_name = new ArrayList<>();
        for (int i=0;i<movielist.size();i++)
        {
            m_name.add(movielist.get(i).getName());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getDialog().getContext(), android.R.layout.simple_list_item_1, m_name);

        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s_link = movielist.get(position).getLink();
                // Same suffix rule as the search results: ".ts", ".TS", ".m3u8" or ".m3u" go to
                // Video1Activity; for example "ep1.ts" matches on its last three characters.
                if (s_link.substring(s_link.length()-3,s_link.length()).equals(".ts") || s_link.substring(s_link.length()-3,s_link.length()).equals(".TS")
                        || s_link.substring(s_link.length()-5,s_link.length()).equals(".m3u8")
                        || s_link.substring(s_link.length()-4,s_link.length()).equals(".m3u")) {
                    Intent intent = new Intent(getActivity(), Video1Activity.class);
                    // Video1Activity gets the subcategory, name and link as extras, and the whole
                    // episode list through the static RemoteListFragment.smoviesList, which is set
                    // before the activity starts.
                    intent.putExtra(Video1Activity.class.getSimpleName(), subcate);
                    intent.putExtra("name", movielist.get(position).getName());
                    intent.putExtra("link", movielist.get(position).getLink());

                    RemoteListFragment.smoviesList = movielist;
                    getActivity().startActivity(intent);
                }
                else
                {
                    // Other links start VideoActivity with only name and link.
                    Intent fIntent = new Intent(getActivity(), VideoActivity.class);
                    fIntent.putExtra("name", movielist.get(position).getName());
                    fIntent.putExtra("link", movielist.get(position).getLink());
                    getActivity().startActivity(fIntent);
                }

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window title is dropped because the layout shows the series title in its own
        // TextView beside the exit button.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

}
