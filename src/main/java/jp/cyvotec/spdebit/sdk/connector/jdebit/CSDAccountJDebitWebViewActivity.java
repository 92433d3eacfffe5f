/*
 * Shows a financial institution's registration pages in a WebView and closes once the browser
 * reaches a configured return URL. onCreate reads the target URL, HTTP method and form fields from
 * the launching Intent. It builds a self-submitting HTML form with makeWebPage and loads it, so
 * the first real request goes straight to the institution. shouldOverrideUrlLoading screens every
 * navigation: http, https and about:blank stay in the view unless isReturnUrl matches, while
 * intent: and other schemes go to external apps or end in alertCannotExecuteRequest. Results and
 * errors go into the inherited webViewStatus, which the base class hands on when the activity is
 * destroyed.
 */
package jp.cyvotec.spdebit.sdk.connector.jdebit;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import jp.cyvotec.spdebit.sdk.data.CSDRepository;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * 登録用画面 WebViewクラス
 */
public class CSDAccountJDebitWebViewActivity extends CSDAccountJDebitWebViewActivityBase {

	/**
	 * メンバ変数
	 */
	private static final String PAGE_CANNOT__DISPLAY = "This page can't be displayed.";			// アラート文言（英語）
	/**
	 * getAlertMessage uses this text only when the default locale equals Locale.JAPAN exactly
	 * (language ja, country JP); a bare ja locale gets the English text.
	 */
	private static final String PAGE_CANNOT__DISPLAY_JP = "このページを表示できません。";			// アラート文言（日本語）
	/**
	 * Read from the extra financeURL in onCreate and used as the form action; a null value is
	 * formatted into the action as the text null.
	 */
	private String financeURL = null;			// 登録先URL
	/**
	 * Used as the form method; null falls back to POST in makeWebPage.
	 */
	private String method = null;				// 登録画面URLへのHTTPメソッド
	/**
	 * Raw HTML inserted unchanged inside the form, so any input elements it contains are submitted
	 * along with it; null gives an empty form body.
	 */
	private String passingData = null; 			// 登録情報
	/**
	 * Kept in a field so onSaveInstanceState can write its state into the Bundle.
	 */
	private WebView webView = null;				// 登録画面表示用WebView

	/**
	 * 表示するアラート文言を取得する。
	 *
	 * @return アラート文言
	 */
	private String getAlertMessage() {

		String alertMessage;
		if(Locale.getDefault().equals(Locale.JAPAN)) {
			alertMessage = PAGE_CANNOT__DISPLAY_JP;
		}
		else {
			alertMessage = PAGE_CANNOT__DISPLAY;
		}

		return alertMessage;
	}

	/**
	 * 指定URLが正しい返却先URLかを判定する
	 *
	 * @param url 対象URL
	 * @return true:正しいURL/false:異なるURL
	 */
	private boolean isReturnUrl(final String url) {

		// 返却先URLの取得
		final CSDRepository repository = CSDRepository.getInstance();
		// All twelve return URLs, four each for normal, error and cancel outcomes, are read again
		// from the CSDRepository singleton on every call, so repository changes apply to the next
		// navigation.
		final String urlOnNormal0 = repository.getUrlOnNormal0();
		final String urlOnNormal1 = repository.getUrlOnNormal1();
		final String urlOnNormal2 = repository.getUrlOnNormal2();
		final String urlOnNormal3 = repository.getUrlOnNormal3();
		final String urlOnError0 = repository.getUrlOnError0();
		final String urlOnError1 = repository.getUrlOnError1();
		final String urlOnError2 = repository.getUrlOnError2();
		final String urlOnError3 = repository.getUrlOnError3();
		final String urlOnCancel0 = repository.getUrlOnCancel0();
		final String urlOnCancel1 = repository.getUrlOnCancel1();
		final String urlOnCancel2 = repository.getUrlOnCancel2();
		final String urlOnCancel3 = repository.getUrlOnCancel3();

		// 指定した返却先URLと一致すれば終了
		if(url.matches(urlOnNormal0) || url.matches(urlOnNormal1) || url.matches(urlOnNormal2) || url.matches(urlOnNormal3)) {
			// String.matches treats each stored value as a regular expression that must match the
			// whole URL, so . or ? in a stored URL act as pattern syntax. All three groups set the
			// same true result, so webViewStatus does not record which outcome matched.
			webViewStatus.setResult(true);
			return true;
		}
		else if(url.matches(urlOnError0) || url.matches(urlOnError1) || url.matches(urlOnError2) || url.matches(urlOnError3)) {
			webViewStatus.setResult(true);
			return true;
		}
		else if(url.matches(urlOnCancel0) || url.matches(urlOnCancel1) || url.matches(urlOnCancel2) || url.matches(urlOnCancel3)) {
			webViewStatus.setResult(true);
			return true;
		}

		// Not return url
		return false;
	}

	/**
	 * 登録用自動送信HTML構築
	 */
	private String makeWebPage() {

		// The onload handler submits the form named form at once, so the WebView moves to
		// financeURL without user action; the visible button lets the user send it by hand if that
		// does not happen.
		final StringBuilder sb = new StringBuilder();

		String sendMethod = method;
		if(sendMethod == null) {
			sendMethod = "POST";
		}

		String sendData = passingData;
		if(sendData == null) {
			sendData = "";
		}

		sb.append("<!DOCTYPE html>");
		sb.append("<html lang=\"ja\">");
		sb.append("<head>");
		sb.append("<script type=\"text/javascript\">");
		sb.append("window.onload=function(){document.forms[\"form\"].submit()}");
		sb.append("</script>");
		sb.append("</head>");
		sb.append("<body>");
		// accept-charset asks the browser to encode submitted values as Shift_JIS, although
		// onCreate loads the page itself as UTF-8.
		sb.append(String.format("<form name=\"form\" method=\"%s\" action=\"%s\" accept-charset=\"shift_jis\">", sendMethod, financeURL));
		sb.append(sendData);
		sb.append("<input type=\"submit\" value=\"金融機関へ\">");
		sb.append("</form>");
		sb.append("</body>");
		sb.append("</html>");

		return sb.toString();
	}

	/**
	 * リクエストを実行できない旨のアラート表示
	 */
	public void alertCannotExecuteRequest() {
		// The dialog can't be dismissed by back or outside taps, and OK only closes it; the
		// WebView stays on its current page.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final AlertDialog dialog = builder
				.setMessage(getAlertMessage())
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
		dialog.show();
	}

	/**
	 * URLに接続
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// 登録先情報の取得
		final Intent intent = getIntent();
		// Any missing extra is left null and handled by the fallbacks in makeWebPage.
		financeURL = intent.getStringExtra("financeURL");		// 登録先URL
		method = intent.getStringExtra("method");			// GET or POST
		passingData = intent.getStringExtra("passingData");

		// WebView表示
		webView = new WebView(this);

		// 画面幅に合わせて表示
		webView.getSettings().setLoadWithOverviewMode(true);
		// Wide viewport together with overview mode shows pages zoomed out to fit the screen
		// width.
		webView.getSettings().setUseWideViewPort(true);

		// 拡大縮小コントロール
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);

		//新規ウィンドウの生成許可
		webView.getSettings().setSupportMultipleWindows(true);
		// With multiple windows supported, requests for a new window come to onCreateWindow
		// instead of replacing this page.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

				// A child WebView goes back through the WebViewTransport in resultMsg; sending the
				// message lets the new window's loading happen in it rather than in the main view.
				final WebView childView = new WebView(CSDAccountJDebitWebViewActivity.this);	//子ウィンドウ
				((WebView.WebViewTransport) resultMsg.obj).setWebView(childView);
				resultMsg.sendToTarget();

				//子ウィンドウのリンク先は外部で開く
				childView.setWebViewClient(new WebViewClient(){
					// Reassigned on each shouldOverrideUrlLoading call to whether that request was
					// a GET; while it is false, every onPageStarted in the child shows the
					// cannot-display alert.
					public boolean isNotNullRequest = false;
					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						if(!isNotNullRequest) {
							final AlertDialog.Builder builder = new AlertDialog.Builder(CSDAccountJDebitWebViewActivity.this);
							final AlertDialog dialog = builder
									.setMessage(getAlertMessage())
									.setCancelable(false)
									.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									}).create();
							dialog.show();
						}
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

						//自分の画面を遷移させない
						if(isNotNullRequest = "GET".equals(request.getMethod())) {
							// The if condition both stores and tests the GET check, so only GET
							// requests open their URL in a Custom Tab.
							new CustomTabsIntent.Builder()
									.setShowTitle(true)
									.build().launchUrl(CSDAccountJDebitWebViewActivity.this, request.getUrl());
						}
						// Returning true for every request keeps the child view from loading pages
						// itself.
						return true;
					}
				});
				return true;
			}

			/**
			 * WebViewにおけるアラート表示
			 */
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

				// Shows the text of a JavaScript alert() in a native dialog; confirm() on OK
				// releases the waiting script, and returning true marks the alert handled.
				final AlertDialog.Builder builder =
						new AlertDialog.Builder(CSDAccountJDebitWebViewActivity.this);
				final AlertDialog dialog = builder
						.setMessage(message)
						.setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
							}
						}).create();
				dialog.show();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message,final JsResult result) {
				// OK calls confirm() and Cancel calls cancel(), which the page's confirm()
				// receives as true and false; the dialog can't be dismissed any other way.
				final AlertDialog.Builder builder = new AlertDialog.Builder(CSDAccountJDebitWebViewActivity.this);
				final AlertDialog dialog = builder
						.setMessage(message)
						.setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
							}
						})
						.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.cancel();
							}
						}).create();
				dialog.show();
				return true;
			}
		});

		// 各URLを開く（金融機関）
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

				//web通信途中でエラーが発生した場合には、エラー内容を保存して、Activityを閉じる
				//ネットワークに接続できない場合や、サーバーへの接続が失敗した場合
				if(request.isForMainFrame() && error.getErrorCode() < 0) {
					// Only main-frame failures with a negative code, WebViewClient's ERROR_*
					// connection-level codes, close the activity; subresource failures are
					// ignored. The saved code and description stay in webViewStatus for the base
					// class to report.
					webViewStatus.setErrorCode(error.getErrorCode());
					webViewStatus.setDescription(error.getDescription().toString());
					finish();
				}
				return;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

				//SSLエラーが発生した場合には、エラー内容を保存して、Activityを閉じる
				webViewStatus.setErrorCode(error.getPrimaryError());
				// Any SSL error closes the activity, recording SslError's primary error code with
				// a fixed description.
				webViewStatus.setDescription("SSL Error");
				finish();
				return;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

				// http:/https:/about:blankで始まっている場合はWebView内で表示
				if(request.getUrl().toString().startsWith("http:") || request.getUrl().toString().startsWith("https:") || request.getUrl().toString().startsWith("about:blank")) {

					//返却先URLであれば終了
					if(isReturnUrl(request.getUrl().toString())) {
						// A return URL is not loaded; isReturnUrl has already set the result flag
						// before finish.
						finish();
						return true;
					}
					// Returning false lets the WebView load ordinary web URLs itself.
					return false;
				}

				// intentスキーム
				if(request.getUrl().toString().startsWith("intent:")) {
					Intent intent = null;
					try {
						//ｗｅｂページ内から外部のアプリ起動対応
						intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
						// The parsed Intent is narrowed before launch: BROWSABLE limits it to
						// activities that accept links, clearing component and selector stops it
						// naming a target, and the URI grant flags are removed.
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
								| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
								| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
								| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
						final PackageManager packageManager = getPackageManager();
						// Three cases: a package and a scheme mean launch if installed, otherwise
						// open the store page; a scheme without a package means re-view the data
						// string; anything else shows the alert.
						if(intent.getPackage() != null && intent.getScheme() != null) {
							//指定したアプリがインストールされているかの確認
							final Intent localIntent = packageManager.getLaunchIntentForPackage(intent.getPackage());
							// A non-null launch intent counts as the app being installed; the
							// parsed intent, not localIntent, is what gets started.
							if(localIntent != null) {
								startActivity(intent);
							}
							else {
								//指定したアプリがインストールされていなければストアに移動
								final String url = "http://play.google.com/store/apps/details?id=" + intent.getPackage();
								final Intent appintent = new Intent(Intent.ACTION_VIEW);
								appintent.setData(Uri.parse(url));
								startActivity(appintent);
							}
						}
						else if(intent.getPackage() == null && intent.getScheme() != null) {
							//スキームに対応するアプリを起動
							String schemeUrl = intent.getDataString();
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
							List<ResolveInfo> listApps = packageManager.queryIntentActivities(intent, 0);
							// Starting only when an activity resolves makes the alert appear
							// instead of an ActivityNotFoundException.
							if(listApps != null && listApps.size() > 0) {
								startActivity(intent);
							}
							else {
								alertCannotExecuteRequest();
							}
						}
						else {
							//自分の画面を遷移させない
							alertCannotExecuteRequest();
						}
					}
					catch(final URISyntaxException | ActivityNotFoundException e) {
						//URIを解析できない場合、または起動できるアプリがない場合の処理
						alertCannotExecuteRequest();
					}
				}
				else {
					//ｗｅｂページ内から外部のアプリ起動対応
					final PackageManager packageManager = getPackageManager();
					// Other schemes, such as mailto: or tel:, become an ACTION_VIEW intent for the
					// unchanged URL.
					final Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
					List<ResolveInfo> listApps = packageManager.queryIntentActivities(intent, 0);
					if(listApps != null && listApps.size() > 0) {
						startActivity(intent);
					}
					else {
						//対応するアプリがない場合の処理
						alertCannotExecuteRequest();
					}
				}
				// Every URL that is not a web URL ends here, so the WebView never tries to load
				// it.
				return true;
			}
		});
		// Set before loadDataWithBaseURL so the generated page's onload auto-submit can run.
		webView.getSettings().setJavaScriptEnabled(true);	// JavaScript許可

		// URLを開く
		webView.loadDataWithBaseURL(null, makeWebPage(), "text/html", "utf-8", null);
		// WebView表示
		setContentView(webView);
	}

	/**
	 * 画面状態の保存・復元
	 */
	@Override
	public void onRestoreInstanceState (final Bundle state) {
		super.onRestoreInstanceState(state);
	}

	@Override
	public void onSaveInstanceState(final Bundle state) {
		// Writes the WebView's back/forward state into the Bundle; onRestoreInstanceState only
		// calls the superclass, and onCreate loads the generated page again in any case.
		webView.saveState(state);
	}
}
