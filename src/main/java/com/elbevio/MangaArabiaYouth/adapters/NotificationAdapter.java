/*
 * Binds a list of notification records into RecyclerView rows showing a title, a body, a thumbnail
 * and an unread dot. A row click passes the bound position and record to the onItemClick callback
 * given with the list and context. The adapter reads the caller's list directly, so its size and
 * contents must match what the RecyclerView was last notified of.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.GetNotificationResponse;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private List<GetNotificationResponse.NotificationData> notificationList;
    private Context context;
    private onItemClick onItemClick;

    /**
     * Callback for row taps. The position passed is the one captured at bind time, which can be
     * stale if items move without the row being rebound.
     */
    public interface onItemClick {
        public void onClick(int position, GetNotificationResponse.NotificationData notificationData);
    }

    public NotificationAdapter(List<GetNotificationResponse.NotificationData> notificationList, Context context, onItemClick onItemClick) {
        this.notificationList = notificationList;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification_holder, parent, false);

        return new NotificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetNotificationResponse.NotificationData currentNotification = notificationList.get(position);
        holder.tx_chapter.setText(currentNotification.getNotification_title());
        holder.tx_title.setText(currentNotification.getNotification_body());
        // Only a read value of exactly 1 hides the dot, and 0 or any other value shows it.
        // INVISIBLE rather than GONE keeps the row layout the same either way.
        if (currentNotification.getNotification_read() == 1) {
            holder.notification_unread_dot.setVisibility(View.INVISIBLE);
        } else {
            holder.notification_unread_dot.setVisibility(View.VISIBLE);
        }
        // The thumbnail is requested only for a non-null URL; without one a reused row shows the
        // default image again.
        if (currentNotification.getNotification_thumbnail_url() != null) {
            Picasso.get().load(currentNotification.getNotification_thumbnail_url()).into(holder.iv_item_product);
        } else {
            Picasso.get().load(R.drawable.default_img).into(holder.iv_item_product);
        }
        // The listener is replaced on every bind, so a recycled row reports the record it now
        // shows.
        holder.container.setOnClickListener((e) -> {
            onItemClick.onClick(position, currentNotification);
        });
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tx_title, tx_chapter;
        private ImageView iv_item_product, notification_unread_dot;
        private ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            tx_title = itemView.findViewById(R.id.tx_title);
            tx_chapter = itemView.findViewById(R.id.tx_chapter);
            notification_unread_dot = itemView.findViewById(R.id.notification_unread_dot);
            iv_item_product = itemView.findViewById(R.id.iv_item_product);
            // The click target is the layout with id mainLayout, not the whole item view.
            container = itemView.findViewById(R.id.mainLayout);
        }
    }
}
