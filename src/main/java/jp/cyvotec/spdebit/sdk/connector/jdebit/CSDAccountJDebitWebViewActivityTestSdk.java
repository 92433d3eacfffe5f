/*
 * Shows a locally built bank form, prefilled from the launching Intent's branch code, deposit
 * type, account number and account name, instead of contacting an institution. onCreate reads the
 * extras, and makeDummyWebPage turns them into HTML that is loaded with JavaScript alerts and
 * confirms routed to native dialogs. Every resource the WebView loads passes through isReturnUrl.
 * When it equals either fixed completion URL the form's buttons submit to, the activity stops
 * loading, sets the result flag and finishes. The base class then reports webViewStatus.
 */
package jp.cyvotec.spdebit.sdk.connector.jdebit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

/**
 * 登録用画面 WebViewクラス（TestSdk専用）
 */
public class CSDAccountJDebitWebViewActivityTestSdk extends CSDAccountJDebitWebViewActivityBase {

	/**
	 * メンバ変数
	 */
	private WebView webView = null;
	/**
	 * Each of these extras may be null, and makeDummyWebPage then renders the matching field
	 * empty.
	 */
	private String branchCode = null;
	private String depositType = null;
	private String accountNum = null;
	private String accountName = null;

	/**
	 * 指定URLが正しい返却先URLかを判定する
	 *
	 * @param url 対象URL
	 */
	private void isReturnUrl(final String url, final WebView webView) {

		// 完了URLと一致すれば終了
		if("https://return.example/NORMAL".equals(url) || "https://return.example/CANCEL".equals(url)) {
			// Uses exact string equality, not a pattern; cancel and register both set the same
			// true result, so webViewStatus does not record which button was pressed.
			webView.stopLoading();
			webViewStatus.setResult(true);
			finish();
		}
	}

	/**
	 * ダミーテスト用HTML構築
	 */
	private String makeDummyWebPage() {

		final StringBuilder sb = new StringBuilder();
		sb.append("<!DOCTYPE html>");
		sb.append("<html lang=\"ja\">");
		sb.append("<head><title>金融機関ダミーページ</title></head>");
		sb.append("<meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />");
		sb.append("<body>");
		// The form has no action of its own; each button's formaction chooses where it submits,
		// and those are the URLs isReturnUrl watches for.
		sb.append("<form method=\"POST\" id=\"Register\">");
		sb.append("<h1>〇〇銀行</h1>");
		sb.append("<p>");
		if(branchCode != null) {
			// Only the radio group has a name attribute, so deposit_type is the only value the
			// form submits.
			sb.append("支店コード：<input type=\"text\" id=\"branch_code\" value=\"");
			sb.append(branchCode);
			sb.append("\"/>");
		}
		else {
			sb.append("支店コード：<input type=\"text\" id=\"branch_code\" value=\"\"/>");
		}
		sb.append("</p>");
		sb.append("<p>");
		if(depositType == null) {
			// Null becomes 0, which falls through to the last branch and leaves both radios
			// unchecked; only 1 (ordinary deposit) and 2 (current deposit) preselect one.
			depositType = "0";
		}
		if("1".equals(depositType)) {
			sb.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\" checked=\"checked\"/>普通預金");
			sb.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
		}
		else if("2".equals(depositType)) {
			sb.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
			sb.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\" checked=\"checked\"/>当座預金");
		}
		else {
			sb.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
			sb.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
		}
		sb.append("</p>");
		sb.append("<p>");
		if(accountNum != null) {
			sb.append("口座番号：<input type=\"text\" id=\"account_no\" value=\"");
			sb.append(accountNum);
			sb.append("\"/>");
		}
		else {
			sb.append("口座番号：<input type=\"text\" id=\"account_no\" value=\"\"/>");
		}
		sb.append("</p>");
		sb.append("<p>");
		if(accountName != null) {
			sb.append("口座名義人名：<input type=\"text\" id=\"account_name\" value=\"");
			sb.append(accountName);
			sb.append("\"/>");
		}
		else {
			sb.append("口座名義人名：<input type=\"text\" id=\"account_name\" value=\"\"/>");
		}
		sb.append("</p>");
		// Cancel and register submit to the two completion URLs that isReturnUrl compares against.
		sb.append("<button id=\"register_cancel\" type=\"submit\" form=\"Register\" formaction=\"https://return.example/CANCEL\">キャンセル</button >");
		sb.append("<button id=\"register_ok\" type=\"submit\" form=\"Register\" formaction=\"https://return.example/NORMAL\">登録</button >");
		sb.append("</form>");
		sb.append("</body>");
		sb.append("</html>");

		return sb.toString();
	}

	/**
	 * URLに接続
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//遷移元の金融機関パラメータ取得
		final Intent intent = getIntent();
		// Extras are read by these key names; any that are missing stay null.
		branchCode = intent.getStringExtra("branchCode");
		depositType = intent.getStringExtra("depositType");
		accountNum = intent.getStringExtra("accountNum");
		accountName = intent.getStringExtra("accountName");

		// WebView表示
		webView = new WebView(this);

		// JavaScriptのダイアログを表示する WebChromeClient を設定
		webView.setWebChromeClient(new WebChromeClient() {

			/**
			 * WebViewにおけるアラート表示
			 */
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

				// JavaScript alert() text is shown in a native dialog, and OK releases the waiting
				// script.
				final AlertDialog.Builder builder =
						new AlertDialog.Builder(CSDAccountJDebitWebViewActivityTestSdk.this);
				final AlertDialog dialog = builder
						.setMessage(message)
						.setCancelable(false)
						.setPositiveButton(android.R.string.ok,	new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
							}
						}).create();
				dialog.show();
				return true;
			}

			/**
			 * WebViewにおける確認ダイアログ表示
			 */
			@Override
			public boolean onJsConfirm(WebView view, String url, String message,final JsResult result) {
				// OK calls confirm() and Cancel calls cancel(), which the page's confirm()
				// receives as true and false.
				final AlertDialog.Builder builder = new AlertDialog.Builder(CSDAccountJDebitWebViewActivityTestSdk.this);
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

		// 読み込むURLが返却先URLかを判定
		webView.setWebViewClient(new WebViewClient() {
			// Checks every resource as the WebView is about to load it, rather than overriding
			// navigation, then stops loading on a match.
			@Override
			public void onLoadResource(WebView view, String url) {
				isReturnUrl(url, view);
			}
		});

		webView.getSettings().setJavaScriptEnabled(true);	// JavaScript許可

		// URLを開く
		webView.loadDataWithBaseURL(null, makeDummyWebPage(), "text/html", "utf-8", null);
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
		// Saves the WebView's back/forward state; onCreate still rebuilds the page from the Intent
		// extras.
		webView.saveState(state);
	}
}
