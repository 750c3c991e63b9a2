/*
 * Feeds a RecyclerView with app rows. setAppList keeps the full list and rebuilds displayList,
 * which holds the rows actually shown, dropping system apps while showSystemApp is off. Every
 * count and bind reads displayList. A bind reads timeLabel and isActiveTimeSort at that moment, so
 * a change to either shows only on rows bound afterwards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.samsung.batteryusage.R;

import java.util.ArrayList;

import app.model.AppUsageInfo;

/**
 * Rows of apps with their icon, label and the value the current sort shows: active time, or
 * battery usage in mAh. The time label names the period the rows cover. System apps can be hidden.
 */
public class AppUsageAdapter extends RecyclerView.Adapter<AppUsageAdapter.ViewHolder> {
    public final Context context;
    public ArrayList<AppUsageInfo> appList;
    public ArrayList<AppUsageInfo> displayList = new ArrayList<>();
    public String timeLabel;
    /**
     * Only setAppList reads this, so setting the field directly takes effect at the next
     * setAppList call; setShowSystemApp applies it at once.
     */
    public boolean showSystemApp = true;
    /**
     * onBindViewHolder unboxes this Boolean, so it must not be null.
     */
    public Boolean isActiveTimeSort = Boolean.FALSE;
    public Boolean systemAppSelected = Boolean.FALSE;

    public AppUsageAdapter(Context context, ArrayList<AppUsageInfo> appList, String timeLabel) {
        this.context = context;
        this.timeLabel = timeLabel;
        setAppList(appList);
    }

    public void setAppList(ArrayList<AppUsageInfo> appList) {
        this.appList = appList;
        // A new list is built rather than the old one cleared, so a list a caller took earlier
        // keeps its rows; filtering keeps appList's order.
        displayList = new ArrayList<>();
        for (AppUsageInfo info : appList) {
            if (showSystemApp || !info.isSystem()) {
                displayList.add(info);
            }
        }
        // Refreshes every row, because the filter may have moved any position.
        notifyDataSetChanged();
    }

    public void setShowSystemApp(boolean showSystemApp) {
        this.showSystemApp = showSystemApp;
        setAppList(appList);
    }

    /**
     * Callers may be on another thread: the rows take the label when they are next bound.
     */
    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public int getDisplayCount() {
        return displayList.size();
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.app_usage_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppUsageInfo info = displayList.get(position);
        holder.icon.setImageDrawable(info.getIcon(context));
        holder.name.setText(info.getLabel());
        holder.period.setText(timeLabel);
        if (isActiveTimeSort) {
            // The usage time is divided by 60000, so it is taken as milliseconds and cut to whole
            // minutes. For example, 5,430,000 ms is 90 minutes and is shown through
            // usage_time_hours as 1 and 30; anything under 60 minutes goes through
            // usage_time_minutes.
            long minutes = info.getUsageTime() / 60000;
            holder.value.setText(minutes >= 60
                    ? context.getString(R.string.usage_time_hours, minutes / 60, minutes % 60)
                    : context.getString(R.string.usage_time_minutes, minutes));
        } else {
            holder.value.setText(context.getString(R.string.power_usage, info.getPowerUsage()));
        }
    }

    /**
     * Holds a row's four views, found once when the row is inflated so that binding doesn't search
     * the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView period;
        public final TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
            period = itemView.findViewById(R.id.app_period);
            value = itemView.findViewById(R.id.app_value);
        }
    }
}
