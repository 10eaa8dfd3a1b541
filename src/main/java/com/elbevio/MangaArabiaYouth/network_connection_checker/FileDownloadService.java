package com.elbevio.MangaArabiaYouth.network_connection_checker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Chapter downloads. A DownloadRequest says what to fetch and where to put it; a FileDownloader
 * fetches it on a worker thread with a plain GET (routed through Urls.route), writes the zip,
 * unzips it and deletes it as the request says, and reports to an OnDownloadStatusListener on the
 * main thread. It is a plain class, not an Android Service: a download lives as long as the
 * process.
 */
public final class FileDownloadService {

    private FileDownloadService() {
    }

    /**
     * Called on the main thread: started once, progress (0-100) any number of times, then exactly
     * one of completed, stopped or failed.
     */
    public interface OnDownloadStatusListener {
        void onDownloadStarted();

        void onDownloadProgress(int progress);

        void onDownloadCompleted();

        void onDownloadStopped();

        void onDownloadFailed();
    }

    /**
     * The file at url is written to filePath. With requiresUnzip it is then unzipped into
     * unzipAtFilePath (the zip's own folder when that is not set), and with deleteZipAfterExtract
     * the zip is deleted afterwards.
     */
    public static class DownloadRequest {
        private final String url;
        private final String filePath;
        private boolean requiresUnzip = false;
        private boolean deleteZipAfterExtract = false;
        private String unzipAtFilePath;

        public DownloadRequest(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
        }

        public void setRequiresUnzip(boolean requiresUnzip) {
            this.requiresUnzip = requiresUnzip;
        }

        public void setDeleteZipAfterExtract(boolean deleteZipAfterExtract) {
            this.deleteZipAfterExtract = deleteZipAfterExtract;
        }

        public void setUnzipAtFilePath(String unzipAtFilePath) {
            this.unzipAtFilePath = unzipAtFilePath;
        }
    }

    /**
     * One download. getInstance makes a new one for each request, so chapters can download side by
     * side; each is started once and can be stopped while it runs.
     */
    public static class FileDownloader {
        private static final String TAG = "FileDownloader";
        /** A plain client: the app's API client would turn the fetch into a POST of its form. */
        private static final OkHttpClient CLIENT = new OkHttpClient();

        private final DownloadRequest request;
        private final OnDownloadStatusListener listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final AtomicBoolean started = new AtomicBoolean(false);
        /**
         * Set once the final callback is decided, so a late stop cannot follow a completion.
         */
        private final AtomicBoolean finished = new AtomicBoolean(false);
        private volatile boolean stopRequested = false;
        private volatile Call call;

        private FileDownloader(DownloadRequest request, OnDownloadStatusListener listener) {
            this.request = request;
            this.listener = listener;
        }

        public static FileDownloader getInstance(DownloadRequest request, OnDownloadStatusListener listener) {
            return new FileDownloader(request, listener);
        }

        /**
         * Starts the download on its own thread; a second call does nothing. The context is not
         * needed: the client and the request's paths are enough.
         */
        public void download(Context context) {
            if (!started.compareAndSet(false, true)) return;
            post(listener::onDownloadStarted);
            new Thread(this::run, TAG).start();
        }

        /**
         * Stops a running download: the transfer is cancelled, the partial zip deleted and
         * onDownloadStopped reported. After the download has ended it does nothing.
         */
        public void stopDownload(Context context) {
            stopRequested = true;
            Call running = call;
            if (running != null) running.cancel();
        }

        private void run() {
            File zipFile = new File(request.filePath);
            try {
                fetch(zipFile);
                if (request.requiresUnzip) {
                    File target = request.unzipAtFilePath != null
                            ? new File(request.unzipAtFilePath) : zipFile.getParentFile();
                    unzip(zipFile, target);
                    if (request.deleteZipAfterExtract && !zipFile.delete())
                        LogUtils.print(TAG, "zip not deleted: " + zipFile);
                }
                if (finished.compareAndSet(false, true)) {
                    post(() -> listener.onDownloadProgress(100));
                    post(listener::onDownloadCompleted);
                }
            } catch (Exception e) {
                zipFile.delete();
                if (finished.compareAndSet(false, true)) {
                    if (stopRequested) {
                        post(listener::onDownloadStopped);
                    } else {
                        LogUtils.print(TAG, "download failed: " + e);
                        post(listener::onDownloadFailed);
                    }
                }
            }
        }

        /**
         * Writes the response body to zipFile, reporting each whole percent when the length is
         * known. Any HTTP status other than 2xx is a failure.
         */
        private void fetch(File zipFile) throws IOException {
            checkStop();
            call = CLIENT.newCall(new Request.Builder().url(Urls.route(request.url)).build());
            // A stop that came while the call was being built cancels it here.
            if (stopRequested) call.cancel();
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null)
                    throw new IOException("HTTP " + response.code() + " for " + request.url);
                File folder = zipFile.getParentFile();
                if (folder != null) folder.mkdirs();
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zipFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        checkStop();
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(() -> listener.onDownloadProgress(percent));
                            }
                        }
                    }
                }
            }
        }

        /**
         * Extracts every entry under target.
         */
        private void unzip(File zipFile, File target) throws IOException {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
                byte[] buffer = new byte[8192];
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    checkStop();
                    File out = new File(target, entry.getName());
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    File parent = out.getParentFile();
                    if (parent != null) parent.mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = zip.read(buffer)) != -1)
                            os.write(buffer, 0, n);
                    }
                }
            }
        }

        private void checkStop() throws InterruptedIOException {
            if (stopRequested) throw new InterruptedIOException("stopped");
        }

        private void post(Runnable callback) {
            mainHandler.post(callback);
        }
    }
}
