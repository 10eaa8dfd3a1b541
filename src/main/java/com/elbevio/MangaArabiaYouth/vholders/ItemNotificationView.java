/*
 * Holds one notification's product item and fills a row's image, title, chapter and genre views
 * from it. A binder first assigns the four view fields and then calls onResolved, which hands the
 * item to populateData. The image is loaded through Methods.loadImage, with a default drawable as
 * both placeholder and error image, and a Picasso callback only logs failures. A text field is
 * overwritten only when the item has a value for it.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldGenreExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

public class ItemNotificationView {

    /**
     * These four fields are set by the binders' bindViews and nulled by their unbind; populateData
     * assumes they are non-null.
     */
    ImageView imgCont;

    TextView txTitle;

    TextView txDesc;

    TextView txChapter;


    private Context mContext;
    private ProductItemR productItem;
    private OnProductClickListener listener;
    private ParentCallback mCallback;
    private boolean isContinueReading = false;
    private boolean isFavorites = false;
    private boolean matchParent = false;

    public ItemNotificationView(Context mContext, ProductItemR productItem) {
        this.mContext = mContext;
        this.productItem = productItem;
    }

    public void onResolved() {

        // A null item leaves the views showing whatever they already show.
        if (productItem == null)
            return;

        populateData(productItem);

    }

    public void onItemClicked() {

    }

    private void populateData(ProductItemR productItem) {

        String imagePath = productItem.getFieldTitleArt();
        // Title art is preferred over collage art. contains("http") matches anywhere in the
        // string, so a value starting with "//" gets the prefix while a value already holding http
        // or https is kept as is. Collage art is used without this check.
        if (imagePath != null) {
            // scheme-less URLs get an https prefix
            if (!imagePath.contains("http"))
                imagePath = "https:" + imagePath;
        } else {
            imagePath = productItem.getFieldCollageArt();
        }

        Methods.loadImage(imagePath)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img).into(imgCont, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                LogUtils.print("", "onError: " + e.getMessage());
            }
        });

        if (productItem.getTitle() != null) {
            // Jsoup.parse(...).text() strips HTML tags and decodes entities, so a title "<b>One
            // &amp; Two</b>" is shown as "One & Two".
            txTitle.setText(Jsoup.parse(productItem.getTitle()).text());
        }

        // The last-read page is shown only when continue-reading is on and the page number is
        // above zero. Otherwise the chapter count is used: for example, a list of 12 chapters
        // passes "12" into R.string.pages. If neither case applies, txChapter is left untouched.
        if (isContinueReading && productItem.getPageNum() > 0) {
            txChapter.setText(mContext.getString(R.string.last_reading, productItem.getPageNum() + ""));
        } else if (productItem.getFieldChaptersExport() != null) {
            int chapter = productItem.getFieldChaptersExport().size();
            txChapter.setText(mContext.getString(R.string.pages, chapter + ""));
        }

        String genres = "";
        if (productItem.getFieldGenreExport() != null &&
                productItem.getFieldGenreExport().size() > 0) {
            // Null names are skipped and the rest are joined with ", ": for example, names Action,
            // null and Drama give "Action, Drama".
            for (FieldGenreExport genre : productItem.getFieldGenreExport()) {
                if (genre.getName() == null)
                    continue;
                if (genres.isEmpty())
                    genres = genre.getName();
                else
                    genres = genres + ", " + genre.getName();
            }
            // If no genre has a name, txDesc keeps its earlier text and is not cleared.
            if (!genres.isEmpty()) {
                txDesc.setText(genres);
            }
        }

    }

}
