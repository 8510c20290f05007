/*
 * Keeps mutable state that screens of the app can share: five MatrixCursor result sets, five
 * Typeface slots, several strings and a few numeric display settings, each read or replaced
 * through plain getters and setters. When Android is told to use this class as the application
 * class, it creates one instance per process before any activity runs, so a value stored by one
 * screen is seen by any other that reaches it through getApplication(). Nothing here copies,
 * checks or synchronizes what it stores, so every caller works on the very objects that were set.
 */
package aas2.ayu;

import android.app.Application;
import android.database.MatrixCursor;
import android.graphics.Typeface;

import com.listeners.name.Strings;

public class MyApplication extends Application {

	private String encodingName = Strings.decode("");
	/**
	 * All cursor fields start null and stay null until their setter runs, so a getter called
	 * before that returns null and the caller must handle it.
	 */
	private MatrixCursor favoriteCursor;
	private MatrixCursor historyCursor;
	private MatrixCursor resultCursor;
	private MatrixCursor searchCursor;
	private String orientation = Strings.decode("");
	private String prefixText = Strings.decode("");
	/**
	 * Typeface slots start null; each is filled only by its own setter, and boldFont by either of
	 * two.
	 */
	private Typeface mainFont;
	private String currentFilter = Strings.decode("");
	private MatrixCursor matchCursor;
	/**
	 * Starts at 0; setSelectedIndex stores any int, negatives included, with no range check.
	 */
	private int selectedIndex = 0;
	private Typeface boldFont;
	private Typeface titleFont;
	/**
	 * Defaults to 1; setSpanCount does not reject 0 or negative counts.
	 */
	private int spanCount = 1;
	private Typeface digitFont;
	private double lineScale = 1;
	private double spacingScale = 1.0;
	private int textSize = 16;
	private Typeface symbolFont;
	private double ratioScale = 0.95;

	public void setMainFont(Typeface mainFont) {
		this.mainFont = mainFont;
	}

	public MatrixCursor getFavoriteCursor() {
		return this.favoriteCursor;
	}

	public MatrixCursor getHistoryCursor() {
		return this.historyCursor;
	}

	public void setHistoryCursor(MatrixCursor currentCursor) {
		this.historyCursor = currentCursor;
	}

	public Typeface getBoldFont() {
		return this.boldFont;
	}

	public MatrixCursor getMatchCursor() {
		return this.matchCursor;
	}

	public void setSpanCount(int count) {
		this.spanCount = count;
	}

	public String getCurrentFilter() {
		return this.currentFilter;
	}

	public void setFavoriteCursor(MatrixCursor favoriteCursor) {
		this.favoriteCursor = favoriteCursor;
	}

	public void setBoldFont(Typeface boldFont) {
		this.boldFont = boldFont;
	}

	public Typeface getTitleFont() {
		return this.titleFont;
	}

	public Typeface getMainFont() {
		return this.mainFont;
	}

	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public MatrixCursor getSearchCursor() {
		return this.searchCursor;
	}

	public MatrixCursor getResultCursor() {
		return this.resultCursor;
	}

	public void setResultCursor(MatrixCursor resultCursor) {
		this.resultCursor = resultCursor;
	}

	public Typeface getDigitFont() {
		return this.digitFont;
	}

	public void setMatchCursor(MatrixCursor matchCursor) {
		this.matchCursor = matchCursor;
	}

	public void setCurrentFilter(String filter) {
		this.currentFilter = filter;
	}

	public String getPrefixText() {
		return this.prefixText;
	}

	public String getOrientation() {
		return this.orientation;
	}

	public int getSpanCount() {
		return this.spanCount;
	}

	public void setEncodingName(String encoding) {
		this.encodingName = encoding;
	}

	public void setDigitFont(Typeface digitFont) {
		this.digitFont = digitFont;
	}

	public Typeface getSymbolFont() {
		return this.symbolFont;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setSearchCursor(MatrixCursor searchCursor) {
		this.searchCursor = searchCursor;
	}

	public void setPrefixText(String prefix) {
		this.prefixText = prefix;
	}

	public void setSymbolFont(Typeface symbolFont) {
		this.symbolFont = symbolFont;
	}

	/**
	 * Writes the same boldFont field as setBoldFont, so whichever of the two runs last decides
	 * what getBoldFont returns.
	 */
	public void setBoldFontAlt(Typeface boldFont) {
		this.boldFont = boldFont;
	}

	public String getEncodingName() {
		return this.encodingName;
	}

	public void setTitleFont(Typeface titleFont) {
		this.titleFont = titleFont;
	}
}
