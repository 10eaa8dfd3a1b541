/*
 * Shows one series' detail page: it reads a product id and a notification id from the launching
 * intent, posts the id to the home endpoint, and fills a header plus a placeholder list with
 * reviews, continue-reading, parental-notice, chapter and staff rows. The favourite, rating and
 * share actions post forms or fire analytics and then toggle views, while download writes records
 * to local managers. Chapter rows and the continue-reading row open the image viewer through one
 * shared result launcher, and its result replaces the continue-reading row. The click handlers
 * read productItemDetails and tags, so they rely on a successful load having set them first.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.lujun.androidtagview.ColorFactory;
import co.lujun.androidtagview.TagContainerLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.UpdateNotificationPayload;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChaptersExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldGenreExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.HomePageContent;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemDetails;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.cfg.CommonFunctions;
import com.elbevio.MangaArabiaYouth.cfg.Fonts;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.DownloadsManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.databinding.ActivityProductDetailsBinding;
import com.elbevio.MangaArabiaYouth.listeners.ContinueReadingClickedListener;
import com.elbevio.MangaArabiaYouth.listeners.OnAddRatingListener;
import com.elbevio.MangaArabiaYouth.listeners.OnChapterItemClickedListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.FirebaseUtil;
import com.elbevio.MangaArabiaYouth.ui.fragments.AddRatingDialogFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.ChooseAvatarDialogFragment;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.BodyItemView;
import com.elbevio.MangaArabiaYouth.vholders.ContinueReadingView;
import com.elbevio.MangaArabiaYouth.vholders.ItemChapterView;
import com.elbevio.MangaArabiaYouth.vholders.ItemParentNoticeView;
import com.elbevio.MangaArabiaYouth.vholders.ItemTitleChaptersView;
import com.elbevio.MangaArabiaYouth.vholders.NoChaptersAvailableView;
import com.elbevio.MangaArabiaYouth.vholders.ProductReviewsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("deprecation")
public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener, OnAddRatingListener, OnChapterItemClickedListener, ContinueReadingClickedListener {
	public static final String TAG = "ProductDetailsActivity";
	/**
	 * Holds every row below the header. bindData clears it and rebuilds it, and the result
	 * callback later inserts one row into it at a computed index.
	 */
	private PHV                     detailsList;
	private Context                 mContext;
	/**
	 * Bundle.getInt returns 0 when the extra is missing, so productID stays 0 and setupViews skips
	 * both the favourite check and the load.
	 */
	private int                     productID;
	private ImageView               ivFavorite, removeFavorite, imgCont;
	private TextView                toolbarTitle, txTitle, txProductBody, txCreationDate, txAuthor, txPublisher;
	private TagContainerLayout      tagContainerLayout;
	/**
	 * Both rating fields come from the last successful load and gate the reviews row. The result
	 * callback also reads them to work out where the continue-reading row belongs.
	 */
	private float ratingValue;
	private int   ratingsNum;
	/**
	 * True until the first onResume, which must not refresh the list because setupViews has just
	 * started the load.
	 */
	private boolean                firstTime              = true;
	/**
	 * This is the server's continue-reading entry for this product. It survives only when a local
	 * record exists, and that record supplies its page number.
	 */
	private ProductItemR           continueReading;
	/**
	 * Keeps a handle on the continue-reading row currently in the list so the result callback can
	 * remove it before adding a fresh one.
	 */
	private ContinueReadingView    continueReadingView;
	private ProductItemDetails     productItemDetails;
	/**
	 * bindData fills this with genre names, and the chapter handlers join it with commas for the
	 * viewer bundle and the download record.
	 */
	List<String> tags = new ArrayList<>();
	/**
	 * Stays 0 when the intent has no NotificationId. After each successful load it is sent as the
	 * only id in the notification update.
	 */
	private int notificationId = 0;
	ActivityProductDetailsBinding activityProductDetailsBinding;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CheckOrientation();
	}

	@Override protected void initView() {
		// The binding must exist before setupViews runs, because every view field and listener
		// there is taken from it.
		activityProductDetailsBinding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
		View v = activityProductDetailsBinding.getRoot();
		// The context comes from the inflated root view and is used for every row view, string
		// lookup and image load that follows.
		mContext = v.getContext();
		setContentView(v);
		setupViews();
	}

	@Override protected void setupViews() {
		detailsList = activityProductDetailsBinding.detailsList;
		toolbarTitle = activityProductDetailsBinding.toolbarLayout.toolbarTitle;
		ivFavorite = activityProductDetailsBinding.include.ivFavorite;
		removeFavorite = activityProductDetailsBinding.include.ivRemoveFavorite;
		imgCont = activityProductDetailsBinding.include.imgCont;
		txTitle = activityProductDetailsBinding.include.txTitle;
		txProductBody = activityProductDetailsBinding.include.txProductBody;
		txCreationDate = activityProductDetailsBinding.include.txCreationDate;
		txAuthor = activityProductDetailsBinding.include.txAuthor;
		txPublisher = activityProductDetailsBinding.include.txPublisher;
		tagContainerLayout = activityProductDetailsBinding.include.tagContainerLayout;
		tagContainerLayout = activityProductDetailsBinding.include.tagContainerLayout;

		NestedScrollView mScrollView = activityProductDetailsBinding.scrollView;
		// The rect is only a scratch buffer. Each scroll event's getLocalVisibleRect call
		// overwrites it with the visible part of txTitle.
		Rect rect = new Rect();
		mScrollView.getHitRect(rect);
		mScrollView.setOnScrollChangeListener(
				(NestedScrollView.OnScrollChangeListener)(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
					// Hides the toolbar title only while the in-page title is fully visible. For a
					// 60px title, a visible rect 60px high hides it and one 30px high shows it.
					// When the title is scrolled completely out, getLocalVisibleRect returns false
					// and the last state stays.
					if (txTitle != null && txTitle.getLocalVisibleRect(rect)) {
						if (txTitle.getLocalVisibleRect(rect) && rect.height() >= txTitle.getHeight()) {
							toolbarTitle.setVisibility(View.GONE);
						} else {
							toolbarTitle.setVisibility(View.VISIBLE);
						}
					}
				});

		ivFavorite.setOnClickListener(view -> onAdFavorites());
		removeFavorite.setOnClickListener(view -> onRemoveFromFavorites());

		activityProductDetailsBinding.toolbarLayout.closeBtn.setOnClickListener(view -> onBackPressed());
		activityProductDetailsBinding.toolbarLayout.ivShare.setOnClickListener(view -> onShareClicked());

		checkPermission(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),this);

		LinearLayoutManager linearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		// The layout manager is vertical and not reversed, so rows appear top to bottom in the
		// order bindData adds them.
		detailsList.getBuilder().setHasFixedSize(true).setLayoutManager(linearLayout);

		detailsList.addItemDecoration(
				new DividerItemDecoratorNoLast(ContextCompat.getDrawable(detailsList.getContext(), R.drawable.divider_6dp),
						true, false));
		// Lets up to 100 offscreen rows stay bound, which covers long chapter lists without
		// rebinding them on every scroll.
		detailsList.setItemViewCacheSize(100);

		if (getIntent() != null && getIntent().getExtras() != null) {
			Bundle b = getIntent().getExtras();
			if (b != null) {
				productID = b.getInt("product_id");
				notificationId = b.getInt("NotificationId");
			}
		}
		// A positive id is the only precondition for loading. The favourite icons are set from the
		// local FavoritesManager before the server answers, so exactly one of the two is visible.
		if (productID > 0) {
			if (FavoritesManager.findProductInFavorites(productID)) {
				removeFavorite.setVisibility(View.VISIBLE);
				ivFavorite.setVisibility(View.INVISIBLE);
			} else {
				removeFavorite.setVisibility(View.GONE);
				ivFavorite.setVisibility(View.VISIBLE);
			}
			loadData();
		}
	}

	/**
	 * Sends the id as nid, plus flags asking the server to include continue-reading and
	 * done-reading data. The loader is shown before the call is enqueued and hidden on each
	 * callback path.
	 */
	public void loadData() {
		MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("nid", productID + "")
				.addFormDataPart("continueReading", "yes")
				.addFormDataPart("doneReading", "yes")
				.build();

		Call<HomePageContent> call = APIUtils.getService(Urls.HOME_URL, requestBody).loadSeriesNode();
		showLoader();
		call.enqueue(new HttpCallback<HomePageContent>() {
			@Override public void onRequestSuccess(Call<HomePageContent> call, HomePageContent response) {
				// The response can arrive after the activity has gone, and in that case nothing in
				// the UI is touched.
				if (!isUIAlive()) {
					return;
				}
				// Only code 1 counts as success. Any other code, or a null body, is sent to
				// onRequestFail, which just hides the loader.
				if (response != null && response.getCode() == 1) {
					hideLoader();
					if (response.getCms() != null && response.getCms().getNodeList() != null &&
							response.getCms()
									.getNodeList()
									.size() > 0) {
						// The first node is taken as this product.
						productItemDetails = response.getCms().getNodeList().get(0);
						if (productItemDetails != null && productItemDetails.getTitle() != null) {
							FirebaseAnalyticsManager.eventProductDetailView(productID,productItemDetails.getTitle());
						}

						// Both rating values are refreshed on every successful load, even when no
						// node is returned.
						ratingValue = response.getCms().getOverallRating();
						ratingsNum = response.getCms().getNbOfRate();

						if (response.getUms().getContinueReadingList() != null && response.getUms()
								.getContinueReadingList().size() > 0) {
							// Streams need API 24 (N). Below that no entry is picked,
							// continueReading stays null, and the checks below leave it null, so
							// no continue-reading row is built.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								// Keeps only entries whose nid matches this product. If several
								// match, the first one is used.
								List<ProductItemR> itemRS = response.getUms()
										.getContinueReadingList()
										.stream()
										.filter(productItemR -> productItemR.getNid() == productID)
										.collect(Collectors.toList());
								if (itemRS != null && itemRS.size() > 0) {
									continueReading = itemRS.get(0);
								}
							}
							// The server's entry is kept only when the local database has a record
							// for this product and the entry's first chapter. The page number
							// comes from that local record; without one (or without a first
							// chapter) the entry is dropped and no continue-reading row is shown.
							if (continueReading != null && continueReading.getFieldChaptersExport() != null && !continueReading
									.getFieldChaptersExport().isEmpty() && continueReading
									.getFieldChaptersExport()
									.get(0) != null) {
								// The local lookup is keyed by the product id and the id of the
								// entry's first chapter.
								ContinueReading reading = ContinueReadingManager.get()
										.getContinueReading(productID,
												continueReading.getFieldChaptersExport()
														.get(0)
														.getId());
								if (reading != null) {
									continueReading.setPageNum(reading.getPage());
								} else {
									continueReading = null;
								}
							} else {
								continueReading = null;
							}
						}
					}
					// The list is built only when a node was found. The notification update below
					// still runs on every code-1 response.
					if (productItemDetails != null) {
						bindData();
					}
					// update notification status
					List<Integer> notificationIds = new ArrayList<>();
					notificationIds.add(notificationId);
					updateNotifications(notificationIds);
				} else {
					onRequestFail(call,getString(R.string.error_empty_response));
				}
			}

			// The error body is parsed with Gson only so it can be logged. Any parse exception is
			// swallowed, and the user sees no message.
			@Override public void onRequestError(Call<HomePageContent> call, String response) {
				try {
					hideLoader();
					ErrorResponseResult homeErrors = new Gson().fromJson(response, ErrorResponseResult.class);
					LogUtils.print("error: " + homeErrors);
				} catch (Exception e) {}
			}

			@Override public void onRequestFail(Call<HomePageContent> call, String message) {
				hideLoader();
			}
		});
	}

	/**
	 * Rebuilds the list from scratch on every call. Row order is reviews, continue reading,
	 * parental notice, chapters title and rows, then staff. The result callback inserts its
	 * continue-reading row after the reviews row, so it depends on this order.
	 */
	private void bindData() {
		if (detailsList != null) {
			detailsList.removeAllViews();
			bindHeaderData();
			// Reviews data
			if (ratingValue > 0 && ratingsNum > 1) {
				detailsList.addView(new ProductReviewsViewHolder(mContext, ratingValue, ratingsNum, this));
			}
			// continue reading data
			if (continueReading != null) {
				continueReadingView = new ContinueReadingView(mContext, continueReading, this);
				detailsList.addView(continueReadingView);
			}
			// Parental notice
			if (productItemDetails.getFieldParentalNoticeExport() != null && productItemDetails
					.getFieldParentalNoticeExport()
					.getName() != null && !productItemDetails.getFieldParentalNoticeExport().getName().isEmpty()) {
				detailsList.addView(new ItemParentNoticeView(mContext,
						productItemDetails.getFieldParentalNoticeExport()
				));
			}
			// Genres without a name are dropped, so tags holds only names that can be joined
			// later.
			if (productItemDetails.getFieldGenreExport() != null && productItemDetails.getFieldGenreExport().size() > 0) {
				for (FieldGenreExport fieldGenre : productItemDetails.getFieldGenreExport()) {
					if (fieldGenre.getName() == null) {
						// Skip genres without a name.
						continue;
					}
					tags.add(fieldGenre.getName());
				}
			}

			// The chapters section appears whenever the chapter list is non-null. An empty list
			// still adds the title row with no chapter rows under it.
			if (productItemDetails.getFieldChaptersExport() != null && productItemDetails.getFieldChaptersExport() != null) {
				boolean available;
				// A non-empty platform-permit list makes the chapters available only when one of
				// its entries has id "121". An absent or empty list means they are available.
				if (productItemDetails.getFieldPlatformPermitExport() != null && productItemDetails.getFieldPlatformPermitExport().size() > 0 ) {
					available = false;
					for (FieldGenreExport platformPermit : productItemDetails.getFieldPlatformPermitExport()) {
						if (platformPermit.getId().equals("121")) {
							available = true;
							break;
						}
					}
				} else {
					available = true;
				}
				detailsList.addView(new ItemTitleChaptersView(mContext, getString(R.string.chapters_available)));
				if (available) {
					// Marks only the final chapter as last. With 3 chapters the index goes 1, 2,
					// 3, and only the third gets true; this flag later travels to the viewer as
					// bundle_boolean.
					int count = productItemDetails.getFieldChaptersExport().size();
					int index = 0;
					for (FieldChaptersExport fieldChaptersExport : productItemDetails.getFieldChaptersExport()) {
						fieldChaptersExport.setLast(++index == count);
						// Each chapter row gets this activity as its listener, so taps reach
						// onItemClicked and onDownloadClicked.
						detailsList.addView(new ItemChapterView(mContext, fieldChaptersExport, 0,
								this
						));
					}
				} else {
					// When chapters are not permitted, a single notice row replaces the whole
					// chapter list under the same title row.
					detailsList.addView(new NoChaptersAvailableView(mContext, getString(R.string.available_in_paper)));
				}
			}

			// Staff data
			if (productItemDetails.getFieldEmployeesExport() != null) {
				detailsList.addView(new ItemTitleChaptersView(mContext,
						getString(R.string.staff)
				));
				detailsList.addView(new BodyItemView(mContext, productItemDetails.getFieldEmployeesExport()));
			}
		}
	}

	private void bindHeaderData() {
		activityProductDetailsBinding.include.headerLay.setVisibility(View.VISIBLE);
		String imageUrl;
		// Tablets use the hero art and phones use the title art, chosen by a boolean resource.
		boolean isTablet = mContext.getResources().getBoolean(R.bool.isTablet);
		if (isTablet) imageUrl = productItemDetails.getFieldHeroArt();
		else imageUrl = productItemDetails.getFieldTitleArt();

		if (imageUrl != null) {
			if (!imageUrl.contains("http")) {
				imageUrl = "https:" + imageUrl;
			}
		} else {
			imageUrl = productItemDetails.getFieldCollageArt();
		}
		if (imageUrl != null) {
			// The default image is both the placeholder and the error image. Load failures are
			// only logged.
			Methods.loadImage(imageUrl).placeholder(R.drawable.default_img)
					.error(R.drawable.default_img)
					.into(imgCont, new Callback() {
						@Override public void onSuccess() { }

						@Override public void onError(Exception e) {
							LogUtils.print("", "onError: " + e.getMessage());
						}
					});
		}
		// This local list, not the field of the same name, feeds the tag chips here.
		List<String> tags = new ArrayList<>();
		if (productItemDetails.getFieldGenreExport() != null && productItemDetails.getFieldGenreExport().size() > 0) {

			for (FieldGenreExport fieldGenre : productItemDetails.getFieldGenreExport()) {
				if (fieldGenre.getName() == null) {
					// Skip genres without a name.
					continue;
				}
				tags.add(fieldGenre.getName());
			}
		}
		if (productItemDetails.getTitle() != null) {
			// Jsoup's text() strips markup and decodes entities, so the header and the toolbar
			// both show the same plain-text title.
			String title = Jsoup.parse(productItemDetails.getTitle()).text();
			txTitle.setText(title);
			toolbarTitle.setText(title);
		}

		if (productItemDetails.getBody() != null) {
			String body = Jsoup.parse(productItemDetails.getBody()).text();
			txProductBody.setText(body);
		}
		if (productItemDetails.getCreatedExport() != null) {
			String date = Jsoup.parse(productItemDetails.getCreatedExport()).text();
			// Converts from the pattern yyyy-MM-dd to dd MMMM yyyy. When the result is null, the
			// view keeps whatever text it had.
			date = Methods.GetDateFromString(date, "yyyy-MM-dd", "dd MMMM yyyy");
			if (date != null) {
				txCreationDate.setText(date);
			}
		}
		// Only the first author is shown, and only when it and its name are non-null.
		if (productItemDetails.getFieldAuthorsExport() != null && productItemDetails.getFieldAuthorsExport().size() > 0) {
			if (productItemDetails.getFieldAuthorsExport().get(0) != null && productItemDetails.getFieldAuthorsExport()
					.get(0)
					.getName() != null) {
				String author = Jsoup.parse(productItemDetails.getFieldAuthorsExport().get(0).getName()).text();
				txAuthor.setText(author);
			}
		}

		if (productItemDetails.getFieldPublishersExport() != null && productItemDetails.getFieldPublishersExport().getName() != null) {
			String publisher = Jsoup.parse(productItemDetails.getFieldPublishersExport().getName()).text();
			txPublisher.setText(publisher);
		}

		// The chips appear only when at least one named genre exists. Otherwise the container is
		// removed from the layout.
		if (tags.size() > 0) {
			tagContainerLayout.setTheme(ColorFactory.NONE);
			tagContainerLayout.setTagTypeface(Fonts.REGULAR_APERCU);
			tagContainerLayout.setTags(tags);
			tagContainerLayout.setVisibility(View.VISIBLE);
		} else {
			tagContainerLayout.setVisibility(View.GONE);
		}
	}

	@Override protected void onResume() {
		// The analytics screen event is sent on every resume, including the first one.
		sendAnalytics("android/details", String.valueOf(productID));
		super.onResume();
		if (firstTime) {
			firstTime = false;
			return;
		}

		// Later resumes, such as coming back from the viewer, refresh the existing rows rather
		// than reloading from the server.
		if (detailsList != null) {
			detailsList.refresh();
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override public void onBackPressed() {
		super.onBackPressed();
		// When this activity is the task root, MainActivity is started in a new task so the user
		// lands on the main screen instead of leaving the app. The slide-out transition is applied
		// in both branches.
		if (this.isTaskRoot()) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(R.anim.no_change, R.anim.slide_out);
	}

	@Override public void onClick(View v) {
		int id = v.getId();
	}

	public void onShareClicked() {
		// Sharing needs the app deep link from the loaded details. Without it, no event is tracked
		// and no share sheet opens.
		if (productItemDetails != null && productItemDetails.getFieldAppDeeplinkExport() != null) {
			trackShareEventAdjust();
			Methods.shareProduct(productItemDetails.getFieldAppDeeplinkExport(), this);
			FirebaseAnalyticsManager.eventShare(Integer.toString(productID), productItemDetails.getFieldAppDeeplinkExport());
		}
	}
	private void trackShareEventAdjust() {
		// Sends an Adjust event with this token, carrying the product id as a string callback
		// parameter.
		AdjustEvent adjustEvent = new AdjustEvent("3h849g");
		adjustEvent.addCallbackParameter("Shared Chapter", productID+"");
		Adjust.trackEvent(adjustEvent);
	}
	public void onAdFavorites() {
		// Signed-out users are sent to the sign-in landing page, and no request is made.
		if (!AuthManager.isSignedIn(mContext)) {
			IntentHelper.openLandingSignIn((BaseActivity)mContext);
			return;
		}
		MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("nid", productID + "")
				.addFormDataPart("bundle", "chapter")
				.build();
		showLoader();
		CommonFunctions.adFavoritesRequest(productID + "", requestBody, new HttpCallback<CallResult>() {
			@Override public void onRequestSuccess(Call<CallResult> call, CallResult result) {
				// The favourite is stored locally only after the server returns code 1, and only
				// when a title is known. The icons swap at the same point. Other results go
				// through onRequestFail, which hides the loader and shows the message.
				if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
					if (productItemDetails != null && productItemDetails.getTitle() != null) {
						FavoritesManager.adFavorites(productID,productItemDetails.getTitle());
					}
					hideLoader();
					onSuccess(mContext.getString(R.string.added_to_favorites));
					removeFavorite.setVisibility(View.VISIBLE);
					ivFavorite.setVisibility(View.INVISIBLE);
				} else {
					onRequestFail(call,mContext.getString(R.string.error_empty_response));
				}
			}

			@Override public void onRequestError(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}

			@Override public void onRequestFail(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}
		});
	}

	/**
	 * Unlike adding, this method does not check sign-in before sending. The local favourite is
	 * removed only after the server returns code 1.
	 */
	public void onRemoveFromFavorites() {
		MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("nid", productID + "")
				.addFormDataPart("bundle", "chapter")
				.build();
		showLoader();
		CommonFunctions.removeFromFavoritesRequest(requestBody, new HttpCallback<CallResult>() {
			@Override public void onRequestSuccess(Call<CallResult> call, CallResult result) {
				if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
					FavoritesManager.removeFromFavorites(productID);
					hideLoader();
					onSuccess(mContext.getString(R.string.removed_from_favorites));
					removeFavorite.setVisibility(View.GONE);
					ivFavorite.setVisibility(View.VISIBLE);
				} else {
					onRequestFail(call,mContext.getString(R.string.error_empty_response));
				}
			}

			@Override public void onRequestError(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}

			@Override public void onRequestFail(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}
		});
	}

	/**
	 * AddRatingDialogFragment calls this through the listener set in OpenAddRatingDialog. The
	 * rating is sent as its float string, for example 4.0 becomes "4.0".
	 */
	@Override public void OnRateProduct(float rating, String comment) {
		MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("nid", productID + "")
				.addFormDataPart("rating", rating + "")
				.addFormDataPart("comment", comment)
				.addFormDataPart("bundle", "chapter")
				.build();
		Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).addRate();
		showLoader();
		call.enqueue(new HttpCallback<CallResult>() {
			@Override public void onRequestSuccess(Call<CallResult> call, CallResult response) {
				// On code 1 the Adjust rate event and the screen event are sent. The reviews row
				// keeps the values from the last load.
				if (response != null && response.getMessage() != null && response.getMessage().getCode() == 1) {
					trackRateEventAdjust(productID+"");
					hideLoader();
					sendAnalytics("android/أضف-تقييم", String.valueOf(productID));
					onSuccess(mContext.getString(R.string.rating_added));
				} else {
					onRequestFail(call,mContext.getString(R.string.error_empty_response));
				}
			}

			@Override public void onRequestError(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}

			@Override public void onRequestFail(Call<CallResult> call, String message) {
				hideLoader();
				onError(message);
			}
		});
	}
	private void trackRateEventAdjust(String productID) {
		AdjustEvent rateEvent = new AdjustEvent("kx3pdz");
		rateEvent.addCallbackParameter("Rated Chapter",productID);
		Adjust.trackEvent(rateEvent);
	}
	@Override public void OpenAddRatingDialog() {
		AddRatingDialogFragment dialog = AddRatingDialogFragment.newInstance();
		// The listener is set before the dialog is shown, so a submitted rating reaches
		// OnRateProduct.
		dialog.setListener(this);
		dialog.show(getSupportFragmentManager(), ChooseAvatarDialogFragment.TAG);
		dialog.setCancelable(true);
	}

	@Override public void onItemClicked(Object item) {
		if (item instanceof FieldChaptersExport) {
			FieldChaptersExport fieldChaptersExport = (FieldChaptersExport)item;
			// A chapter with no images opens nothing. Otherwise the bundle carries everything the
			// viewer needs, with no page number, and the shared static pageNum is reset to 0
			// before launch.
			if (fieldChaptersExport.getChapterImages() != null &&
					fieldChaptersExport.getChapterImages().size() > 0) {
				Bundle b = new Bundle();
				b.putString("BUNDLE_STRING", fieldChaptersExport.getTitle());
				b.putStringArrayList("bundle_parcelable",
						new ArrayList<>(fieldChaptersExport.getChapterImages())
				);
				b.putString("product_id", productID+"");
				b.putString("product_name", productItemDetails.getTitle());
				b.putString("product_image", productItemDetails.getFieldTitleArt());
				if (tags.size() > 0) {
					b.putString("product_tags", TextUtils.join(",", tags));
				}
				b.putString("zip_package", fieldChaptersExport.getZipPackage());
				b.putString("chapter_id", fieldChaptersExport.getId() + "");
				b.putDouble("BUNDLE_CHAPTER_NUMBER", fieldChaptersExport.getChapterNumber());
				b.putBoolean("bundle_boolean", fieldChaptersExport.isLast());

				ImagesViewerActivity.pageNum = 0;
				Intent intent = new Intent(this, ImagesViewerActivity.class);
				intent.putExtras(b);
				// Launching through the registered launcher sends the viewer's result to the
				// callback below, which rebuilds the continue-reading row.
				activityResultLauncher.launch(intent);
			}
		}
	}

	interface DownloadCallbacks {
		void onPostExecute(String path);
	}

	/**
	 * Only local database records are written here, one for the product (id, title, title art,
	 * joined genres) and one for the chapter, using the current date as its publication date.
	 */
	@Override public void onDownloadClicked(Object item) {
		if (item instanceof FieldChaptersExport) {
			FieldChaptersExport fieldChaptersExport = (FieldChaptersExport)item;

			DownloadsChapters downloadsItem = new DownloadsChapters();
			downloadsItem.setID(productID);
			downloadsItem.setTitle(productItemDetails.getTitle());
			downloadsItem.setImageURL(productItemDetails.getFieldTitleArt());
			if (tags.size() > 0) {
				downloadsItem.setFieldGenre(TextUtils.join(",", tags));
			}

			DownloadsManager.get().addProduct(downloadsItem);

			FieldChapters fieldChapter = new FieldChapters();
			fieldChapter.setID(fieldChaptersExport.getId());
			fieldChapter.setProductID(productID);

			fieldChapter.setTitle(fieldChaptersExport.getTitle());
			fieldChapter.setChapterImages(fieldChaptersExport.getChapterImages());
			fieldChapter.setChapterNumber(fieldChaptersExport.getChapterNumber());
			fieldChapter.setChapterPubDate(Methods.getCurrentDate());

			FieldChapterManager.get().addChapter(fieldChapter);
			LogUtils.print("Added to Database");
		}
	}

	/**
	 * Registration happens in a field initializer, which runs during construction before the
	 * activity reaches STARTED, as the Activity Result API requires.
	 */
	ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					if (result.getResultCode() == Activity.RESULT_OK) {
						// There are no request codes
						if (continueReadingView != null) {
							detailsList.removeView(continueReadingView);
							continueReadingView = null;
						}

						Intent data = result.getData();
						int chapterId = -1;
						int pageNum = -1;
						if (data != null) {
							Bundle bundle = data.getExtras();
							// A chapter_id of "42" becomes 42, and a missing one becomes -1. A
							// page number of 0 or less also becomes -1.
							chapterId = bundle.getString("chapter_id") != null ?
									Integer.parseInt(bundle.getString("chapter_id")) : -1;
							pageNum = bundle.getInt("BUNDLE_PAGE_NUMBER") > 0 ?
									bundle.getInt("BUNDLE_PAGE_NUMBER") : -1;
							String chapterNumber = bundle.getString("BUNDLE_CHAPTER_NUMBER") != null ?
									bundle.getString("BUNDLE_CHAPTER_NUMBER") : null;
							String expDate = bundle.getString("exp_date") != null ?
									bundle.getString("exp_date") : null;
							continueReadingView = new ContinueReadingView(mContext, chapterId, chapterNumber,
									pageNum, expDate, ProductDetailsActivity.this);

							// The new row goes in after the reviews row, or at the top when there
							// is none, only when the list already has more than one child.
							// Otherwise it is built and kept in continueReadingView but never
							// added to the list.
							if (detailsList != null && detailsList.getChildCount() > 1) {
								detailsList.addView(ratingValue > 0 && ratingsNum > 1 ? 1 : 0, continueReadingView);
							}
						}
					}
				}
			});

	/**
	 * Works only on API 24 (N) and above. It finds the tapped chapter by id in the loaded chapter
	 * list and takes the first match.
	 */
	@Override public void ContinueReadingClicked(int chapterId, int pageNumber) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			List<FieldChaptersExport> fieldChaptersExports = productItemDetails.getFieldChaptersExport()
					.stream()
					.filter(fieldChaptersExport ->
							fieldChaptersExport.getId() == chapterId
					)
					.collect(Collectors.toList());

			FieldChaptersExport fieldChaptersExport = fieldChaptersExports.get(0);
			LogUtils.print("fieldChaptersExport: " + fieldChaptersExport);

			if (fieldChaptersExport != null && fieldChaptersExport.getChapterImages() != null &&
					fieldChaptersExport.getChapterImages().size() > 0) {
				Bundle b = new Bundle();
				b.putString("BUNDLE_STRING", fieldChaptersExport.getTitle());
				b.putStringArrayList("bundle_parcelable",
						new ArrayList<>(fieldChaptersExport.getChapterImages())
				);
				b.putString("product_id", productID+"");
				b.putString("product_name", productItemDetails.getTitle());
				b.putString("product_image", productItemDetails.getFieldTitleArt());
				if (tags.size() > 0) {
					b.putString("product_tags", TextUtils.join(",", tags));
				}
				b.putString("zip_package", fieldChaptersExport.getZipPackage());
				// Unlike onItemClicked, this launch passes the saved page number so the viewer can
				// resume from it.
				b.putInt("BUNDLE_PAGE_NUMBER", pageNumber);
				b.putString("chapter_id", fieldChaptersExport.getId() + "");
				b.putDouble("BUNDLE_CHAPTER_NUMBER", fieldChaptersExport.getChapterNumber());
				b.putBoolean("bundle_boolean", fieldChaptersExport.isLast());

				ImagesViewerActivity.pageNum = 0;
				Intent intent = new Intent(this, ImagesViewerActivity.class);
				intent.putExtras(b);
				activityResultLauncher.launch(intent);
			}
		}
	}

	/**
	 * Runs only for signed-in users, with the user id string from FirebaseUtil parsed to an int.
	 * The response body and any failure are ignored.
	 */
	private void updateNotifications(List<Integer> notificationIds) {
		FirebaseUtil firebaseUtil = new FirebaseUtil();
		if (AuthManager.isSignedIn(this)) {
			UpdateNotificationPayload notificationPayload = new UpdateNotificationPayload(notificationIds,
					Integer.parseInt(firebaseUtil.getUserId(this)));
			APIUtils
					.getNotificationService("https://app.example/api/ums/v1/", null)
					.updateNotification(notificationPayload)
					.enqueue(new retrofit2.Callback<ResponseBody>() {
						@Override
						public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
							response.body();
						}
						@Override
						public void onFailure(Call<ResponseBody> call, Throwable t) {
						}
					});
		}
	}

}
