/*
 * Builds one shared OkHttpClient for the app's network calls. On the first getInstance call,
 * trustCertificate prepares a TLS context that accepts servers trusted either by the system CAs or
 * by the bundled ssl_certificate.cer. The builder then chains a host-routing interceptor, response
 * logging, the headers interceptor and a network-level body logger, and cookies go through
 * WebkitCookieManagerProxy. Later calls return the stored client unchanged, so these settings take
 * effect only once per process.
 */
package com.elbevio.MangaArabiaYouth.utils;

import android.util.Log;

import com.squareup.picasso.Picasso;
import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.cookies.SiCookieStore2;
import com.elbevio.MangaArabiaYouth.conn.cookies.WebkitCookieManagerProxy;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitClient {
	private static X509TrustManager trustManager;
	private static SSLContext sslContext;
	private static final String TAG = "RetrofitClient";
	public static OkHttpClient mInstance;

	public static OkHttpClient getInstance() {

		// Lazy: the client is built on the first call, and the same instance is returned
		// afterwards.
		if (mInstance == null) {

			// Runs before the builder because it fills sslContext and trustManager, which are read
			// below.
			trustCertificate();

			HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
			// BODY level logs full request and response bodies; the two redacted headers show a
			// placeholder instead of cookie values.
			interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			interceptor.redactHeader("Cookie");
			interceptor.redactHeader("Set-Cookie");

			SiCookieStore2 cookieStore2 = new SiCookieStore2(App.getContext());
			CookieManager cookieManager = new CookieManager(cookieStore2, CookiePolicy.ACCEPT_ALL);

			OkHttpClient.Builder builder = new OkHttpClient.Builder()
					// First, so every later step sees the host chosen by Urls.route
					.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
							.url(Urls.route(chain.request().url().toString())).build()))
					.addNetworkInterceptor(interceptor)
					.addInterceptor(new ResponseLoggingInterceptor())
					.cookieJar(new WebkitCookieManagerProxy())

					.connectTimeout(30L, TimeUnit.SECONDS)
					.writeTimeout(30L, TimeUnit.SECONDS)
					.readTimeout(30L, TimeUnit.SECONDS);

			// If trustCertificate failed before creating the context, sslContext is null and
			// OkHttp keeps its default TLS setup.
			if (sslContext != null) {
				builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
			}

			// Added last among the application interceptors, so it runs after routing and
			// ResponseLoggingInterceptor, just before the network layer.
			builder.addInterceptor(headersInterceptor);

			mInstance = builder.build();
		}

		return mInstance;
	}

	/**
	 * A POST that carries no body of its own is sent with this same multipart form; every other
	 * request keeps its own method and body.
	 */
	private static Interceptor headersInterceptor = new Interceptor() {
		@Override
		public okhttp3.Response intercept(Chain chain) throws IOException {
			Request original = chain.request();

			// Request customization: add request headers and, for an empty POST, the fixed form body
			Request.Builder requestBuilder = original.newBuilder();
			// header() replaces any Content-Type or Accept already on the request rather than
			// adding a second value.
			requestBuilder.header("Content-Type", "multipart/form-data");
			requestBuilder.header("Accept", "application/json");

			RequestBody requestBody =
					new MultipartBody.Builder()
							.setType(MultipartBody.FORM)
							.addFormDataPart("nid", "30")
							.addFormDataPart("home_list", "yes")
							.addFormDataPart("home_slider", "yes")
							.addFormDataPart("continueReading", "yes")
							.build();

			// Only a POST whose body reports length 0 is filled. A body of unknown length reports
			// -1 and is kept, and other methods keep their bodies.
			if ("POST".equals(original.method()) && original.body().contentLength() == 0) {
				requestBuilder.post(requestBody);
			}


			return chain.proceed(requestBuilder.build());
		}
	};

	// Logs each request and its raw response, then hands on a copy of the consumed body
	private static class ResponseLoggingInterceptor implements Interceptor {
		@Override
		public Response intercept(Chain chain) throws IOException {
			Response response = chain.proceed(chain.request());
			// string() reads the whole body into memory and closes it, so the body has to be
			// rebuilt before the response is returned.
			String rawResponse = response.body().string();
			Log.d("Separator", "==================================");
			Log.d("URL:  ", response.request().url().toString());
			Log.d("RawHeaders:  ", response.request().headers().toString());
			if (response.request().body() != null) {
				Log.d("body:  ", response.request().body().toString());
			}
			Log.d("Rawresponse:  ", rawResponse);
			Log.d("Separator", "==================================");
			// The body is rebuilt from the logged text with its original content type, so later
			// readers still get the content.
			return response.newBuilder().body(ResponseBody.create(rawResponse, response.body().contentType())).build();
		}
	}


	private static void trustCertificate() {
		try {
			X509Certificate[] finalCertificates = new X509Certificate[]{
					Methods.getCertFromFile("ssl_certificate.cer")
			};

			// Trust the system CAs and, in addition, the bundled certificate
			final X509TrustManager systemTrustManager = findTrustManager(null);
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null creates an empty key store to hold the bundled certificate.
			keyStore.load(null, null);
			for (int i = 0; i < finalCertificates.length; i++) {
				if (finalCertificates[i] != null) {
					// Aliases are bundled plus the index, for example bundled0; null entries are
					// skipped.
					keyStore.setCertificateEntry("bundled" + i, finalCertificates[i]);
				}
			}
			final X509TrustManager bundledTrustManager = findTrustManager(keyStore);

			sslContext = SSLContext.getInstance("TLS");
			trustManager = new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				}

				// The system CAs are tried first; the bundled certificate is tried only when they
				// reject the chain, and its exception is what callers see when both reject it.
				public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					try {
						systemTrustManager.checkServerTrusted(chain, authType);
					} catch (CertificateException e) {
						bundledTrustManager.checkServerTrusted(chain, authType);
					}
				}

				public X509Certificate[] getAcceptedIssuers() {
					return finalCertificates;
				}
			};
			// Passing null key managers means no client certificate is offered.
			sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

			// An ssl socket factory with our trust manager. This also changes the process-wide
			// default for every HttpsURLConnection, not just this client.
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

			// Picasso lets its singleton be set only once; a second set throws, and the catch
			// below prints it.
			Picasso.setSingletonInstance(Methods.getPicassoSingleton());
		} catch (Exception e) {
			// Errors are only printed, and getInstance still builds the client, without the custom
			// context when sslContext was never set.
			e.printStackTrace();
		}
	}

	// Returns the X509 trust manager backed by the given key store, or by the system CAs when null
	private static X509TrustManager findTrustManager(KeyStore keyStore) throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init(keyStore);
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				return (X509TrustManager) manager;
			}
		}
		// Reached only when the factory yields no X509 manager; trustCertificate's catch then
		// handles it.
		throw new KeyStoreException("No X509TrustManager available");
	}


}
