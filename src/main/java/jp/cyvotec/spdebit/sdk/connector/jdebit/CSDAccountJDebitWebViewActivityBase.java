/*
 * Base activity for the registration WebViews. Subclasses fill the shared webViewStatus, and
 * onDestroy puts it once onto the queue obtained from CSDContextManager.
 */
package jp.cyvotec.spdebit.sdk.connector.jdebit;

import androidx.appcompat.app.AppCompatActivity;

import jp.cyvotec.spdebit.sdk.common.CSDContextManager;
import jp.cyvotec.spdebit.sdk.common.CSDWebViewStatus;

/**
 * 口座情報登録 Connector WebViewクラス
 */
public class CSDAccountJDebitWebViewActivityBase extends AppCompatActivity {

	/**
	 * メンバ変数
	 */
	public CSDWebViewStatus webViewStatus = new CSDWebViewStatus();	// Activity status code
	/**
	 * Cleared before the put, so later putQueue calls do nothing.
	 */
	private boolean isSynchronousQueue = true;						// Queueへの格納を一度だけにする制御用

	/**
	 * 終了時に結果を返却する
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		//結果（CSDWebViewStatus）を返却
		putQueue(webViewStatus);
	}

	/**
	 * 結果をQueueへ格納する（初回のみ）
	 */
	public void putQueue(final CSDWebViewStatus webViewStatus) {
		try {
			if(isSynchronousQueue) {
				isSynchronousQueue = false;
				// If put is interrupted the exception is swallowed, and because the flag is
				// already false the status is not sent again.
				CSDContextManager.getInstance().getQueue().put(webViewStatus);
			}
		}
		catch(final InterruptedException e) {
			// Do nothing...
		}
	}
}
