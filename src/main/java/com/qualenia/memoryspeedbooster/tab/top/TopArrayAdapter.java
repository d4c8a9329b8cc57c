/*
 * Binds AppObject rows to cells inflated from top_cell_layout. Each cell shows the name and
 * developer as HTML-parsed text and an icon drawable looked up by name. Each download button
 * carries its row's package name as a tag. One shared listener reads that tag, reports the click
 * to AdServer and opens the store page. A ViewHolder kept in each row's tag spares findViewById
 * calls when the list recycles a view.
 */
package com.qualenia.memoryspeedbooster.tab.top;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenia.memoryspeedbooster.R;
import com.qualenia.memoryspeedbooster.feed.AppObject;
import com.qualenia.memoryspeedbooster.utils.ImageLoaderSmall;
import com.mobileadserver.AdServer;
import com.mobileadserver.RenderService;

import java.util.LinkedList;

public class TopArrayAdapter extends ArrayAdapter<AppObject> {
	private final Activity context;
	/**
	 * Read by position in getView, and the same list handed to the superclass.
	 */
	private final LinkedList<AppObject> rows;

	/**
	 * Set only by the two-argument constructor.
	 */
	ImageLoaderSmall imageLoader;

	/**
	 * getView is overridden and always inflates top_cell_layout, so cellId does not pick the row
	 * layout.
	 */
	public TopArrayAdapter(Activity context, LinkedList<AppObject> rows, int cellId, String dateFormat) {
		super(context, cellId, rows);

		this.context = context;
		this.rows = rows;
	}
	
	public TopArrayAdapter(Activity context, LinkedList<AppObject> rows) {
		super(context, 2, rows);

		this.context = context;
		this.rows = rows;
		
		imageLoader = new ImageLoaderSmall(context); 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		// reuse views
		if (rowView == null) {
			rowView = context.getLayoutInflater().inflate(R.layout.top_cell_layout, null, true);
			// configure view holder
			ViewHolder viewHolder = new ViewHolder();
			
			// Title and description sit inside rl_centerItems and are looked up within it.
			viewHolder.titleView = rowView.findViewById(R.id.rl_centerItems).findViewById(R.id.tv_title);
			viewHolder.detailView = rowView.findViewById(R.id.rl_centerItems).findViewById(R.id.tv_description);
			viewHolder.imageView = rowView.findViewById(R.id.iv_image);
			viewHolder.downloadButton = rowView.findViewById(R.id.btn_download); 
					
			rowView.setTag(viewHolder);
		}

		// The tag always holds a ViewHolder, because every row view passed back here was first
		// inflated and tagged by this method.
		ViewHolder holder = (ViewHolder) rowView.getTag();
		
		holder.titleView.setText(Html.fromHtml(rows.get(position).getAppName()));
		holder.detailView.setText(Html.fromHtml(rows.get(position).getDeveloperName()));
		// The tag is rewritten on every bind, so a recycled button reports the package of its
		// current row rather than the row it was first built for.
		holder.downloadButton.setTag(rows.get(position).getPackageName());
		holder.downloadButton.setOnClickListener(onClickDownload);
		
		holder.imageView.setTag(rows.get(position).getIconURL());
		
		// the icon field names a bundled drawable
		int iconId = context.getResources().getIdentifier(rows.get(position).getIconURL(), "drawable", "com.qualenia.memoryspeedbooster");
		holder.imageView.setImageResource(iconId);

		return rowView;

	}

	/**
	 * static class to cache the views in list item.
	 */

	static class ViewHolder {
		public TextView titleView;
		public TextView detailView;
		public ImageView imageView;
		public Button downloadButton;
	}
	
    // opens the tagged package in the store app, or in the browser as a fallback
    private View.OnClickListener onClickDownload = new View.OnClickListener() {
        @Override
		public void onClick(View v) {
        	String packageName = (String) v.getTag();
			// The click is reported before any store page is opened, so it is counted even if
			// neither page can be shown.
			AdServer.trackAction(7, RenderService.currentSessionID, packageName, "");
			
			try
			{
				Intent i = new Intent(Intent.ACTION_VIEW); 
				i.setData(Uri.parse("market://details?id=" + packageName));
		        context.startActivity(i);
		        
			} catch (Exception e1) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
		        context.startActivity(intent);
			}
			
        }
    };
		
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		// Null observers are ignored here, so the superclass never receives null.
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}
}
