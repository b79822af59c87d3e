/*
 * RecyclerView adapter over its own copy of the rows: setItems replaces the contents and
 * setActions swaps the tap listener, each followed by a full refresh. Holders are built by
 * NotificationHolderFactory from each row's viewType, and every bind hands the holder the current
 * listener before the row.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import navigation.NotificationListener;

class NotificationAdapter extends RecyclerView.Adapter<BaseNotificationHolder> {

    /**
     * Own list, cleared and refilled in setItems, so later changes to the caller's list do not
     * reach the adapter.
     */
    private final List<BaseNotificationItem> items = new ArrayList<>();

    private NotificationListener actions;

    @Override
    public void onBindViewHolder(BaseNotificationHolder holder, int position) {
        // The listener is handed over on every bind, so setActions reaches rows already shown.
        holder.setListener(actions);
        holder.bind(items.get(position));
    }

    @Override
    public BaseNotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return NotificationHolderFactory.createHolder(parent, viewType);
    }

    void setItems(List<BaseNotificationItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    void setActions(NotificationListener actions) {
        this.actions = actions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType();
    }
}
