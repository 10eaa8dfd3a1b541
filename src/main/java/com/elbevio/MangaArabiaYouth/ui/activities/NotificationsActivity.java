/*
 * Lists the current user's notifications from a remote service, loading them page by page through
 * limit and offset form fields. onCreate inflates the binding, shows the loader and wires the
 * views. Every onResume clears the list, resets paging and requests the first page, and scrolling
 * the nested scroll view to its bottom requests the next page. Each successful page is appended to
 * notificationDataArrayList, and a new adapter over that list is attached. mOffset, mLimit and
 * length are shared by these steps: length holds the size of the latest page, and
 * fetchNotifications stops sending once that size drops below mLimit.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.NotificationAdapter;
import com.elbevio.MangaArabiaYouth.beans.GetNotificationResponse;
import com.elbevio.MangaArabiaYouth.beans.UpdateNotificationPayload;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.databinding.ActivityNotificationsBinding;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.FirebaseUtil;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity {

    private Context mContext;

    ActivityNotificationsBinding activityNotificationsBinding;


    View noNotificationsLayout;

    TextView txNoProductTitle;

    NestedScrollView nestedScrollView_parent;

    private ArrayList<GetNotificationResponse.NotificationData> notificationDataArrayList;


    private NotificationAdapter notificationAdapter;
    private LinearLayoutManager layoutManager;


    /**
     * Index of the first item of the next page; it grows by the last page's size on each bottom
     * scroll and is reset in onResume.
     */
    int mOffset = 0;
    int mLimit = 10;

    private RecyclerView recyclerView;

    /**
     * Size of the most recently received page; starting at mLimit lets the first request pass the
     * guard in fetchNotifications.
     */
    private int length = mLimit;

    @Override
    protected void initView() {

    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        CheckOrientation();

        activityNotificationsBinding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        View view = activityNotificationsBinding.getRoot();
        mContext = view.getContext();
        setContentView(view);


        // The loader stays up until the first response or failure reaches hideLoader.
        showLoader();
        setupViews();
    }


    @Override
    protected void setupViews() {

        noNotificationsLayout = activityNotificationsBinding.include.noNotificationsLayout;
        txNoProductTitle = activityNotificationsBinding.include.txNoProductTitle;
        nestedScrollView_parent = activityNotificationsBinding.nestedScrollViewParent;
        recyclerView = activityNotificationsBinding.list;

        activityNotificationsBinding.closeBtn.setOnClickListener(v -> onBackPressed());
        // Built once here but attached to the list only inside a successful response, together
        // with the adapter.
        layoutManager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new DividerItemDecoratorNoLast(ContextCompat.getDrawable(mContext, R.drawable.divider_vertical), true, false));

        // Load the next page once the scroll view reaches the bottom
        nestedScrollView_parent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // True when the scroll offset equals content height minus viewport height, which is
            // the very bottom. With content 2000 px tall in an 800 px viewport it fires at scrollY
            // 1200, and again each time the bottom is reached.
            if (scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                // The offset grows by the last page's size, not by mLimit. After a full page of 10
                // it becomes 10. After a short page of 4 it still grows, but the guard then blocks
                // the request.
                mOffset += length;
                fetchNotifications(mLimit, mOffset);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();


        // A fresh list on each resume keeps pages from a previous visit from being appended twice.
        notificationDataArrayList = new ArrayList<>();
        // Paging starts over too, or a short last page would keep fetchNotifications from sending.
        mOffset = 0;
        length = mLimit;
        fetchNotifications(mLimit, 0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }


    private void fetchNotifications(int limit, int offset) {
        // Stops paging once a page came back shorter than requested. With mLimit 10 and a last
        // page of 4, 10 > 4, so no request is sent. An empty page sets length to 0 and blocks
        // later pages the same way.
        if (limit > length) {
            return;
        }
        FirebaseUtil firebaseUtil = new FirebaseUtil();
        MultipartBody body;
        // Signed-in users are identified by their user id; anyone else by the messaging token in
        // the fcm_token field.
        if (AuthManager.isSignedIn(this)) {
             body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("limit", String.valueOf(limit))
                    .addFormDataPart("offset", String.valueOf(offset))
                    .addFormDataPart("user_id", firebaseUtil.getUserId(this))
                    .build();
        } else {
            body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("limit", String.valueOf(limit))
                    .addFormDataPart("offset", String.valueOf(offset))
                    .addFormDataPart("fcm_token", firebaseUtil.getToken(this))
                    .build();
        }
        // The form body goes to the service factory with the base address, while
        // getUserNotifications itself takes no arguments.
        Call<GetNotificationResponse> getNotification = APIUtils.getNotificationService(
                "https://notifications.example/api/ums/v1/", body).getUserNotifications();


        getNotification.enqueue(new Callback<GetNotificationResponse>() {
            @Override
            public void onResponse(Call<GetNotificationResponse> call, Response<GetNotificationResponse> response) {

                // The empty state is hidden first and shown again below only when nothing has been
                // loaded at all.
                noNotificationsLayout.setVisibility(View.GONE);
                if (response.body() != null && response.body().getError() == null) {
                    List<GetNotificationResponse.NotificationData> notificationData = response.body().getSuccess();
                    // This page's size drives both the next offset and the end-of-data guard.
                    length = notificationData.size();
                    notificationDataArrayList.addAll(notificationData);
                    // A new adapter over the whole accumulated list is built for every page and
                    // replaces the previous one.
                    notificationAdapter = new NotificationAdapter(notificationDataArrayList, mContext, new NotificationAdapter.onItemClick() {
                        @Override
                        public void onClick(int position, GetNotificationResponse.NotificationData data) {
                            // A chapter id of 0 means the notification points at the product
                            // alone, so only the product id is passed. Otherwise the chapter id is
                            // added too.
                            if (data.getNotification_cid() == 0) {
                                Intent intent = new Intent(NotificationsActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("NotificationId", data.getNotification_id());
                                intent.putExtra("product_id", Integer.valueOf(data.getNotification_sid()));
                                startActivity(intent);


                            } else {
                                Intent intent = new Intent(NotificationsActivity.this, ProductDetailsActivity.class);
                                intent.putExtra("NotificationId", data.getNotification_id());
                                intent.putExtra("product_id", Integer.valueOf(data.getNotification_sid()));
                                intent.putExtra("chapter_id", Integer.valueOf(data.getNotification_cid()));
                                startActivity(intent);
                            }
                        }


                    });


                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(notificationAdapter);
                } else if (notificationDataArrayList.isEmpty()) {
                    noNotificationsLayout.setVisibility(View.VISIBLE);
                }
                // Runs on every response path, so the loader from onCreate is removed.
                hideLoader();
            }

            @Override
            public void onFailure(Call<GetNotificationResponse> call, Throwable t) {
                hideLoader();
                // A failed later page leaves loaded items in place; only a failed first load shows
                // the empty state.
                if (notificationDataArrayList.isEmpty()) {
                    noNotificationsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    private void updateNotifications(List<Integer> notification_ids) {
        FirebaseUtil firebaseUtil = new FirebaseUtil();
        // The user id is parsed as an int, so a non-numeric id throws NumberFormatException before
        // any request is built.
        UpdateNotificationPayload updateNotificationPayload = new UpdateNotificationPayload(notification_ids, Integer.parseInt(firebaseUtil.getUserId(this)));

        // No form body is given here; the payload travels as the argument of updateNotification,
        // and the outcome is only logged.
        Call<ResponseBody> updateNotification = APIUtils.getNotificationService(
                "https://notifications.example/api/ums/v1/", null).updateNotification(updateNotificationPayload);

        updateNotification.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Log.i("here", response.body().toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("here", "" + t.getMessage());

            }
        });

    }
}
