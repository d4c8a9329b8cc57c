/*
 * Shows a pull-to-refresh list of apps parsed from a JSON file bundled in the assets. onCreate
 * creates rowsContent, starts a GetUpdateDataTask and binds that same list to a TopArrayAdapter,
 * and each pull starts another task. A task clears rowsContent before it runs and parses the file
 * into its own list off the UI thread. In onPostExecute it appends those rows and ends the refresh
 * state, so rowsContent only changes on the main thread.
 */
package com.qualenia.memoryspeedbooster.tab.top;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.qualenia.memoryspeedbooster.R;
import com.qualenia.memoryspeedbooster.feed.AppObject;
import com.qualenia.memoryspeedbooster.utils.PullToRefreshListView;
import com.qualenia.memoryspeedbooster.utils.Utils;

import java.io.InputStream;
import java.util.LinkedList;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class PullToRefreshActivityTop extends ListActivity {

	/**
	 * This is the very list given to the adapter, so the tasks change what the list shows in
	 * place.
	 */
	LinkedList<AppObject> rowsContent;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pull_to_refresh);
		
		rowsContent = new LinkedList<AppObject>();

		((PullToRefreshListView) getListView()).prepareForRefresh();
		
		// The task starts before the adapter is set, but onPostExecute is posted to the main
		// thread and cannot run until onCreate returns. By then setListAdapter has run.
		new GetUpdateDataTask().execute();
		
		((PullToRefreshListView) getListView()).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Do work to refresh the list here.
				new GetUpdateDataTask().execute();
			}
		});
		
		getListView().setCacheColorHint(Color.TRANSPARENT); 
		getListView().setOnItemClickListener(null);
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    @Override
		    public void onItemClick(AdapterView parentView, View childView, int position, long id){
		    }

		    public void onNothingSelected(AdapterView parentView) {
		    }
		});
		
		// ArrayAdapter keeps a reference to the list it is given, not a copy.
		TopArrayAdapter adapter = new TopArrayAdapter(this, rowsContent);
		
		setListAdapter(adapter);

	}
	
    @Override
    public void onResume() {
    	super.onResume(); 

    }

	private class GetUpdateDataTask extends AsyncTask<Void, Void, String[]> {
		// Filled off the UI thread; onPostExecute hands its rows to the adapter's list.
		private final LinkedList<AppObject> loaded = new LinkedList<AppObject>();

		@Override
		protected String[] doInBackground(Void... params) {
			try {
				retrieveRSSFeed(loaded);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The result is unused; onPostExecute adds the loaded rows and ends the refresh state.
			return null;
		}
		
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String[] result) {
			// Each task parses into its own list, so the background thread never touches the list
			// the adapter reads.
			rowsContent.addAll(loaded);
			((PullToRefreshListView) getListView()).onRefreshComplete();

			super.onPostExecute(result);
		}
		
		@Override
		protected void onPreExecute() {
			// Clearing first makes a refresh replace the rows: a file with 8 items shows 8 rows
			// after any number of single refreshes, not 16 or 24.
			rowsContent.clear();
			((PullToRefreshListView) getListView()).onRefreshCompleteWithoutHeader();
			
			super.onPreExecute();
		}
	}

	// reads the bundled app list from the assets, not from the network
	private void retrieveRSSFeed(LinkedList<AppObject> rowsContent) {
    	try
    	{
    		// Despite its extension, the file is parsed as a JSON object holding an "items" array.
    		InputStream in = getResources().getAssets().open("app_feed.rss");
			
			new DefaultHttpClient();

			String content = Utils.convertStreamToString(in);
			
			JSONObject jObject = new JSONObject(content);
			
			JSONArray jArray = jObject.getJSONArray("items");
			
			// Each array element becomes one AppObject. Any failure is caught and keeps the rows
			// added so far: if element 3 is not an object, rows 0 to 2 remain.
			for(int i=0; i < jArray.length(); i++)
			{
				rowsContent.add(new AppObject(jArray.getJSONObject(i)));
			}
    	}
    	catch (Exception e) {
    		e.printStackTrace();
		}
	}
}
