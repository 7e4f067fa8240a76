/*
 * Shows each AppEntry as one text row and opens that app's store page when the row is tapped.
 * onCreateViewHolder inflates a bare row, and onBindViewHolder fills it with the entry's title and
 * the shared AppUtils.typeface. The typeface is read at bind time, so AppUtils.init should run
 * before the list binds.
 */
package com.dalsato.twolinehindishayaristatus.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsato.twolinehindishayaristatus.R;
import com.dalsato.twolinehindishayaristatus.model.AppEntry;
import com.dalsato.twolinehindishayaristatus.util.AppUtils;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AppEntry> appList;

    public AppAdapter(Context context, List<AppEntry> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppEntry entry = appList.get(position);
        // Assumes item_app's root view is a TextView, otherwise this cast throws.
        TextView txtTitle = (TextView) holder.itemView;
        txtTitle.setText(entry.title);
        txtTitle.setTypeface(AppUtils.typeface);
        // The listener is set again on every bind, so a recycled row opens its current entry, not
        // an earlier one.
        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For package com.dalsato.pineapplebenefits the data URI is STORE_URL followed by
                // that package name.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppUtils.STORE_URL + entry.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
