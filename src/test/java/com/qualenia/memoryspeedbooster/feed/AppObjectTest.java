package com.qualenia.memoryspeedbooster.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class AppObjectTest {

	@Test
	public void aMissingKeyLeavesItAndTheLaterFieldsNull() throws Exception {
		AppObject app = new AppObject(new JSONObject(
				"{\"package_name\":\"com.example.a\",\"name\":\"A\",\"market_url\":\"market://details?id=com.example.a\",\"developer\":\"Dev\"}"));

		assertEquals("com.example.a", app.getPackageName());
		assertEquals("A", app.getAppName());
		assertNull(app.getIconURL());
		assertNull(app.getMarketURL());
		assertNull(app.getDeveloperName());
	}
}
