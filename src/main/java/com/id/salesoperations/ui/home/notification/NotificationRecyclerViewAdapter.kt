/*
 * Binds notification items to rows of a RecyclerView. It reads the list it is given directly, so
 * items the owner adds show up once the owner notifies the adapter. Each bind formats the creation
 * time, hides items whose status is neither "N" nor "Y", styles read and unread rows, and makes
 * the row open NotificationDetailActivity for its item.
 */
package com.id.salesoperations.ui.home.notification

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.id.salesoperations.R
import com.id.salesoperations.data.network.model.notification.NotificationListItem
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * [RecyclerView.Adapter] that can display a [NotificationListItem].
 */
class NotificationRecyclerViewAdapter(
    private val context: Context,
    private val mValues: List<NotificationListItem>
) :
    RecyclerView.Adapter<NotificationRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_notification_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the shared list directly, so it must match getItemCount at bind
        // time.
        val notificationItem = mValues[position]
        // 'Z' is quoted, so it is matched as literal text rather than read as a zone; the
        // parser's zone reads the time as UTC, and it is shown in the device's zone.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // Output shows day, abbreviated month name and year, then the time, in the device's
        // default zone.
        val outputFormatter = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
        var formatedDate = ""
        // A null creation time leaves the time text empty; a string that does not match the input
        // pattern makes parse throw ParseException.
        if (notificationItem.ccndNotificationCreatedOn != null)
            formatedDate = inputFormatter
                .parse(notificationItem.ccndNotificationCreatedOn.toString())
                .let { outputFormatter.format(it) }
        // Only unread ("N") and read ("Y") notifications are shown
        if (!notificationItem.ccndStatus.equals("N") && !notificationItem.ccndStatus.equals("Y")) {
            // The row keeps its slot but is not drawn; because rows are recycled, visibility is
            // set back to VISIBLE in the other branch.
            holder.rlNotificationItem.visibility = View.GONE
        } else {
            // Unread items ("N") get the bold message style; read ones, also on a recycled row, the
            // regular one.
            if (notificationItem.ccndStatus.equals("N")) {
                holder.tvNotificationType.setTextAppearance(context, R.style.TextRegularBlack)
                holder.tvNotificationTime.setTextAppearance(context, R.style.TextTooSmallBlack)
                holder.tvNotificationMessage.setTextAppearance(
                    context,
                    R.style.TextRegularBoldBlack
                )
            } else {
                holder.tvNotificationMessage.setTextAppearance(context, R.style.TextRegularBlack)
            }
            holder.rlNotificationItem.visibility = View.VISIBLE

            holder.tvNotificationMessage.text =
                "Meeting with " + notificationItem.userDisplayName
            holder.tvNotificationTime.text = formatedDate
            // Reset on every bind so a recycled row opens the item now bound to it.
            holder.rlNotificationItem.setOnClickListener {
                val intent = Intent(context, NotificationDetailActivity::class.java)
                // The flag lets startActivity run from a Context that is not an activity; the
                // fragment passes its activity here.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // This putExtra overload needs NotificationListItem to be Parcelable or
                // Serializable.
                intent.putExtra("notificationItem", notificationItem)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Reflects the shared list's current size, so appended items are counted after the owner
     * notifies.
     */
    override fun getItemCount(): Int = mValues.size

    /**
     * Looks each view up once when the holder is created, not on every bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvNotificationType: TextView = mView.findViewById(R.id.tvNotificationType)
        val tvNotificationMessage: TextView = mView.findViewById(R.id.tvNotificationMessage)
        val rlNotificationItem: RelativeLayout = mView.findViewById(R.id.rlNotificationItem)
        val tvNotificationTime: TextView = mView.findViewById(R.id.tvNotificationTime)
    }

}
