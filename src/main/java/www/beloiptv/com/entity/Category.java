package www.beloiptv.com.entity;

import java.util.List;

/**
 * One loaded catalogue (LIVE, MOVIES, SERIES, MUSIC or RADIO) with its sub categories.
 */
public class Category {
	private String name;
	private List<SubCategory> subCategoriesList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<SubCategory> getSubCategoriesList() {
		return subCategoriesList;
	}

	public void setSubCategoriesList(List<SubCategory> subCategoriesList) {
		this.subCategoriesList = subCategoriesList;
	}
}
