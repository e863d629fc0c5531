/*
 * Immutable pair of a file path and its display date, kept as ready-formatted text.
 */
package com.photo.shape.collage.maker.model;

/**
 * A saved photo: its file path and the date it was last modified, formatted for display.
 */
public class SavedImage {
	private final String date;
	private final String path;

	public SavedImage(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
