/*
 * Holds one playable entry's name, link and picture as a plain Serializable bean. subMoviesList
 * can nest further Movie objects, so serialising a series also carries all of its episodes.
 */
package www.beloiptv.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One item (channel, movie, series or episode); a series holds its episodes in subMoviesList.
 */
public class Movie implements Serializable {
	/**
	 * A fixed serialVersionUID keeps saved or passed instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private String link;
	private String picture;
	private List<Movie> subMoviesList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public List<Movie> getsubMoviesList() {
		return subMoviesList;
	}

	public void setsubMoviesList(List<Movie> subMoviesList) {
		this.subMoviesList = subMoviesList;
	}
}
