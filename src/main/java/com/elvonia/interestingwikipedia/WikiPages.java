package com.elvonia.interestingwikipedia;

/**
 * Holds one article: title and summary are string resource ids, not text, so they are resolved
 * through a Context.
 */
public class WikiPages {
	//string resource of the article's name
	private int mTitle;
	//string resource of the article's summary
	private int mSummary;
	//the URL of the article
	private String mURL;
	
	public WikiPages(int title, int summary, String url) {
		mTitle = title;
		mSummary = summary;
		mURL = url;
	}
	
	public int getTitle() {
		return mTitle;
	}
	
	public void setTitle(int title) {
		mTitle = title;
	}
	
	public int getSummary() {
		return mSummary;
	}
	
	public void setSummary(int summary) {
		mSummary = summary;
	}
	
	public String getURL() {
		return mURL;
	}
	
	public void setURL(String url) {
		mURL = url;
	}

}
