/*
 * Shows one continue-reading entry, made of a chapter number and a date-and-page line, and reports
 * the chapter and page to reopen on a tap. The binders fill the text fields and then call
 * onResolved. onResolved reads from the product if one was given, and from the separately passed
 * chapter fields otherwise.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.listeners.ContinueReadingClickedListener;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

public class ContinueReadingView {
    TextView txTitle;
    TextView txChapterNumber;
    TextView txDatePage;

    private Context mContext;
    private ProductItemR product;
    private final ContinueReadingClickedListener listener;
    private int chapterID;
    private String chapterNum;
    private int pageNum;
    private String createdDate;



    public ContinueReadingView(Context context, ProductItemR product, ContinueReadingClickedListener listener) {
        mContext = context;
        this.product = product;
        this.listener = listener;
    }
    public ContinueReadingView(Context context, int chapterID, String chapterNum, int pageNum, String createDate, ContinueReadingClickedListener listener) {
        mContext = context;
        this.chapterID = chapterID;
        this.chapterNum = chapterNum;
        this.pageNum = pageNum;
        this.createdDate = createDate;
        this.listener = listener;
    }


    public void onResolved() {
        if (product != null)
            bindProductData();
        else
            bindChapterData();
    }

    /**
     * In product mode, chapterID and pageNum start at zero and are set only here: chapterID from
     * the first exported chapter, pageNum from a positive page number. A tap before onResolved, or
     * with no first chapter, is therefore ignored.
     */
    private void bindProductData() {
        if (product.getFieldChaptersExport()!=null && !product.getFieldChaptersExport().isEmpty() && product.getFieldChaptersExport().get(0)!=null){
            if (product.getFieldChaptersExport().get(0).getChapterNumber() > 0) {
                txChapterNumber.setText(mContext.getString(R.string.chapter_num, product.getFieldChaptersExport().get(0).getChapterNumber() + ""));
            }

            //add chapter id
            this.chapterID = product.getFieldChaptersExport().get(0).getId();
        }

        if (product.getCreatedExport()!=null){
            // Jsoup reduces the created value to plain text, which is read as yyyy-MM-dd and
            // rewritten as dd MMMM yyyy. If no date comes back, the page suffix is appended to the
            // field's existing text.
            String date = Methods.GetDateFromString(Jsoup.parse(product.getCreatedExport()).text(),"yyyy-MM-dd","dd MMMM yyyy");
            if(date!=null)
                txDatePage.setText(date);
        }

        if (product.getPageNum() > 0) {
            txDatePage.append(". " + mContext.getString(R.string.page, product.getPageNum()+"."));
            //add page num
            this.pageNum = product.getPageNum();
        }
    }

    private void bindChapterData() {
        //Set chapter number
        txChapterNumber.setText(mContext.getString(R.string.chapter_num, chapterNum));

        //Set date and append page
        String date = Methods.GetDateFromString(Jsoup.parse(createdDate).text(),"yyyy-MM-dd","dd MMMM yyyy");
        if(date!=null)
            txDatePage.setText(date);
        // With pageNum 7, this appends ". " and the page string formatted with "7.". Unlike
        // product mode, the suffix is added even when the page is zero.
        txDatePage.append(". " + mContext.getString(R.string.page, pageNum+"."));
    }



    public void OnContinueClicked() {
        if (listener!=null && chapterID > 0)
            listener.ContinueReadingClicked(chapterID, this.pageNum);
    }
}
