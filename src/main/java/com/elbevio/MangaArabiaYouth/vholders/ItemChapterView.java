/*
 * Represents one chapter row: the binders fill its view fields, onResolved paints them from a
 * FieldChaptersExport, and the click handlers open the chapter or download it. downloadFile
 * prepares the chapter folder and notification builder, then starts a FileDownloadService download
 * that unzips into that folder. Its callbacks switch among the status views (download icon,
 * progress bar with stop icon, downloaded icon). They hand the finished chapter to the listener,
 * or delete the folder and saved row on stop or failure. The downloader field is shared state:
 * non-null while this instance's download runs, null otherwise.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChaptersExport;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.listeners.OnChapterItemClickedListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.network_connection_checker.FileDownloadService;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.File;

import per.wsj.library.AndRatingBar;

public class ItemChapterView {


    /**
     * Package-private so the binders in this package can assign and clear them; all are null until
     * bindViews runs.
     */
    ImageView imgCont;

    TextView txTitle;

    TextView txDesc;

    TextView txChapter;


    ImageView ivFavorite;


    ImageView removeFavorite;

    AndRatingBar ratingBar;

    ProgressBar progressBar;

    /**
     * ivDownloads, ivDownloaded, progressBar and ivStopDownload together show the download state
     * and are switched together by onResolved and the download callbacks.
     */
    ImageView ivDownloads;

    ImageView ivDownloaded;

    ImageView ivStopDownload;

    private Context mContext;
    private final FieldChaptersExport fieldChaptersExport;
    private final OnChapterItemClickedListener listener;
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * downloader, mBuilder and notificationManager are only assigned in downloadFile, so stopping
     * and the download callbacks rely on a download having started on this instance. downloader
     * is set back to null when the download ends, so a non-null one means it is still running.
     */
    private FileDownloadService.FileDownloader downloader;
    /**
     * Every instance uses 1, so each completion notification replaces the previous one, whichever
     * chapter it was for.
     */
    int notificationId = 1;


    /**
     * mContext is cast to BaseActivity for sign-in and for the failure toast, so it must be an
     * activity of that type.
     */
    public ItemChapterView(Context context, FieldChaptersExport fieldChaptersExport, float ratingAvg, OnChapterItemClickedListener listener) {
        mContext = context;
        this.fieldChaptersExport = fieldChaptersExport;
        this.listener = listener;
    }


    public void onResolved() {


        // Chapter numbers of zero or below leave the title view with whatever text it already had.
        if (fieldChaptersExport.getChapterNumber() > 0)
            txTitle.setText(mContext.getString(R.string.chapter_num, "" + fieldChaptersExport.getChapterNumber()));
        String url = fieldChaptersExport.getCoverImage();
        // A url lacking "http" is taken as scheme-relative, so one starting with two slashes gets
        // "https:" prepended; a null url is passed on unchanged.
        if (url != null && !url.contains("http")) {
            url = "https:" + url;
        }
        Methods.loadImage(url).placeholder(R.drawable.default_img).error(R.drawable.default_img)
                .into(imgCont, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                        // A failed load only logs; the error drawable stays in place.
                        LogUtils.print("", "onError: " + e.getMessage());
                    }
                });
        if (fieldChaptersExport.getChapterNumber() > 0)
            txTitle.setText(mContext.getString(R.string.chapter_num, "" + fieldChaptersExport.getChapterNumber()));

        // Signed-out users always get the download icon, which sends them to sign-in instead of
        // downloading.
        if (!AuthManager.isSignedIn(mContext)) {
            ivDownloads.setVisibility(View.VISIBLE);
            ivDownloaded.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            ivStopDownload.setVisibility(View.GONE);
        } else {
            // Check if chapter package exists or not
            if (fieldChaptersExport.getZipPackage() != null && !fieldChaptersExport.getZipPackage().isEmpty()) {
                // The three cases are checked in order: a download running on this instance, a
                // saved row for this chapter id, then neither.
                FieldChapters downloadedChapter = FieldChapterManager.get().getSavedChapter(fieldChaptersExport.getId());
                if (downloader != null) {
                    // The download is still running: keep its progress and stop button.
                    ivDownloads.setVisibility(View.GONE);
                    ivDownloaded.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    ivStopDownload.setVisibility(View.VISIBLE);
                } else if (downloadedChapter != null) {
                    ivDownloads.setVisibility(View.GONE);
                    ivDownloaded.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    ivStopDownload.setVisibility(View.GONE);
                } else {
                    ivDownloads.setVisibility(View.VISIBLE);
                    ivDownloaded.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    ivStopDownload.setVisibility(View.GONE);
                }
            } else {
                // Without a zip package there is nothing to download, so all four status views are
                // hidden.
                ivDownloads.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);
            }
        }

        // Reset on every bind, so a download still running shows zero until its next progress
        // callback.
        progressBar.setProgress(0);
        if (fieldChaptersExport.getCreated() != null) {
            String uploadTime = fieldChaptersExport.getCreated();
            // Keeps the text after the first comma and drops the hyphen and the character just
            // before it; with no comma it starts at index 0. With no hyphen the end index is -2
            // and substring throws, as it does when the hyphen comes before the comma.
            uploadTime = uploadTime.substring(uploadTime.indexOf(",") + 1, uploadTime.indexOf("-") - 1);
            // If the reformatted result is null, txDesc keeps its previous text.
            uploadTime = Methods.GetDateFromString(uploadTime, "MM/dd/yyyy", "dd MMMM yyyy");
            if (uploadTime != null) {
                txDesc.setText(uploadTime);
                txDesc.append(". ");
                if (fieldChaptersExport.getChapterImages() != null) {
                    // The page count is the size of the chapter image list; with no list only the
                    // date and ". " are shown.
                    txDesc.append(mContext.getString(R.string.pages, "" + fieldChaptersExport.getChapterImages().size()));
                    txDesc.append(".");
                }
            }
        }

    }

    public void onItemClicked() {
        // With no listener a tap is ignored.
        if (listener == null)
            return;
        listener.onItemClicked(fieldChaptersExport);
    }

    public void onDownloadClicked() {
        // A signed-in tap starts the download directly with the chapter's zip url.
        if (!AuthManager.isSignedIn(mContext))
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
        else
            downloadFile(fieldChaptersExport.getZipPackage());
    }

    /**
     * Only meaningful after downloadFile, since the stop icon is made visible only while a
     * download runs. The new text on the builder shows only when the notification is next
     * posted.
     */
    public void onStopDownloadClicked() {
        downloader.stopDownload(mContext);

        mBuilder.setContentText(mContext.getString(R.string.download_stopped))
                .setProgress(0, 0, false);
    }

    public void downloadFile(String zipUrl) {
        // getExternalFilesDir can return null when shared storage is unavailable, and toString
        // would then throw.
        File filesDir = FacebookSdk.getApplicationContext().getExternalFilesDir("");
        String filesPath = filesDir.toString();
        // For chapter id 42 the folder is MangaArabiaYouth/Images/42 under the external files dir;
        // the zip is saved there as chapterImages.zip and extracted into the same folder.
        String chapterSubPath = "/MangaArabiaYouth/Images/" +
                fieldChaptersExport.getId();

        File destinationFolder = new File(filesPath + chapterSubPath);
        destinationFolder.mkdirs();
        File destinationFile = new File(destinationFolder, "chapterImages.zip");
        String filePath = destinationFile.getAbsolutePath();

        // unzip at
        String zipUnzipPath = filesPath + chapterSubPath;

        // The stop icon is not shown yet; it appears in onDownloadStarted.
        ivDownloads.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Must run before the download starts, since the completion and stop paths use mBuilder
        // and notificationManager.
        setDownloadNotification();

        FileDownloadService.DownloadRequest downloadRequest = new FileDownloadService.DownloadRequest(zipUrl, filePath);
        downloadRequest.setRequiresUnzip(true); //Pass true if want to unzip the file after download
        downloadRequest.setDeleteZipAfterExtract(true); //Pass true if want to delete zip file after extraction
        downloadRequest.setUnzipAtFilePath(zipUnzipPath);
        // Kept so onResolved and onStopDownloadClicked can tell a download is running; each ending
        // callback sets it back to null.
        downloader = FileDownloadService.FileDownloader.getInstance(downloadRequest, new FileDownloadService.OnDownloadStatusListener() {

            @Override
            public void onDownloadStarted() {
                LogUtils.print("onDownloadStarted: ");
                ivStopDownload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadCompleted() {
                downloader = null;
                // The chapter is recorded only once it is all on disk.
                saveInDataBase();
                trackDownloadedEventAdjust();
                LogUtils.print("onDownloadCompleted: ");
                // Delays the final view switch and notification by 800 ms; new Handler() takes the
                // calling thread's looper and throws on a thread without one.
                int delayThreshold = 800;
                new Handler().postDelayed(() -> {
                    ivDownloads.setVisibility(View.GONE);
                    ivDownloaded.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    ivStopDownload.setVisibility(View.GONE);

                    mBuilder.setContentTitle(mContext.getString(R.string.download_complete_title))
                            .setContentText(mContext.getString(R.string.download_complete_message))
                            .setProgress(0, 0, false);
                    // In this class the builder is posted only here, so the progress set on it
                    // earlier is never shown in a notification.
                    notificationManager.notify(notificationId, mBuilder.build());
                }, delayThreshold);

            }

            @Override
            public void onDownloadStopped() {
                LogUtils.print("onDownloadStopped: ");
                downloader = null;
                // Deletes the chapter folder with the part already downloaded.
                removeFromDataBase();
                ivDownloads.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);
            }

            @Override
            public void onDownloadFailed() {
                LogUtils.print("onDownloadFailed: ");
                downloader = null;
                // remove from local db
                removeFromDataBase();
                // Needs mContext to be a BaseActivity, as the cast would otherwise throw.
                Methods.showFailToast((BaseActivity) mContext, mContext.getString(R.string.download_failed_message));

                ivDownloads.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);

            }

            @Override
            public void onDownloadProgress(int progress) {
                LogUtils.print("progress: " + progress);
                // The value is passed to the bar unchanged, so the downloader and the bar must use
                // the same scale.
                progressBar.setProgress(progress);
            }
        });

        downloader.download(mContext);


    }

    private void setDownloadNotification() {
        notificationManager = NotificationManagerCompat.from(mContext);

        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("NotificationTabData", 3);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addNextIntentWithParentStack(intent);

        // Request code 0 with an equal intent means every row gets the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_MUTABLE);


        // The channel id here must match the one created below, or API 26 and later drop the
        // notification.
        mBuilder = new NotificationCompat.Builder(mContext, "channel-01");
        mBuilder.setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(mContext.getString(R.string.download_complete_title))
                .setContentText(mContext.getString(R.string.download_complete_message))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent);


        // For 26 and upper, use the notification channel and notification manager to set its importance and its behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "DownloadNotification", importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Maximum 100 and current 0; the completion callback later clears the bar with zeros.
        mBuilder.setProgress(100, 0, false);
    }

    /**
     * Reports a completed download to Adjust, tagged with the chapter's uid.
     */
    private void trackDownloadedEventAdjust() {
        AdjustEvent downloadedEvent = new AdjustEvent("nojdbn");
        downloadedEvent.addCallbackParameter("Downloaded Chapter", fieldChaptersExport.getUid());
        Adjust.trackEvent(downloadedEvent);
    }

    private void saveInDataBase() {
        // Recording is delegated to the listener's onDownloadClicked; without a listener nothing
        // is recorded, though the unzipped files stay on disk.
        if (listener == null)
            return;
        listener.onDownloadClicked(fieldChaptersExport);
    }

    /**
     * Looks up the saved row by id and removes it if there is one. The chapter folder is deleted
     * either way.
     */
    private void removeFromDataBase() {
        FieldChapters fieldChapters = FieldChapterManager.get().getSavedChapter(fieldChaptersExport.getId());
        if (fieldChapters != null) {
            FieldChapterManager.get().removeSavedChapter(fieldChapters);
        }
        // The id is turned into a string by concatenation to name the folder.
        Methods.deleteCapterFolders(fieldChaptersExport.getId() + "");
    }


}
