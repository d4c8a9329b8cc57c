/*
 * Holds one app's package name, display name, icon reference, store link and developer name. The
 * fields are filled either one by one through the setters or all at once from a JSON object by the
 * parsing constructor.
 */
package com.qualenia.memoryspeedbooster.feed;

import org.json.JSONObject;

public class AppObject {

	private String packageName;
	private String appName;
	private String iconURL;
	private String marketURL;
	private String developerName;
	
	public AppObject() {
	}

	/**
	 * Keys are read in field order, and any failure is swallowed. If "icon" is missing, for
	 * example, getString throws, so packageName and appName stay set while iconURL, marketURL and
	 * developerName stay null.
	 */
	public AppObject(JSONObject jObject) {
		try{
			this.packageName = jObject.getString("package_name");
			this.appName = jObject.getString("name");
			this.iconURL = jObject.getString("icon");
			this.marketURL = jObject.getString("market_url");
			this.developerName = jObject.getString("developer");
		} catch (Exception ex) {
		}
	}
	
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getAppName() {
		return appName;
	}


	public void setAppName(String appName) {
		this.appName = appName;
	}


	public String getIconURL() {
		return iconURL;
	}
	
	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}

	public String getMarketURL() {
		return marketURL;
	}

	public void setMarketURL(String marketURL) {
		this.marketURL = marketURL;
	}

	public String getDeveloperName() {
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}

}
