package www.beloiptv.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of movies or channels; passed between screens as a Serializable extra.
 */
public class SubCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private List<Movie> moviesList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Movie> getMoviesList() {
		return moviesList;
	}

	public void setMoviesList(List<Movie> moviesList) {
		this.moviesList = moviesList;
	}
}
