/*
 * Plain row object for the Category table: an id and a category text.
 */
package app.db;

/**
 *目录表
 */
public class Category {
	public int id;

	public String category;
}
