// Stand-in for the bank-debit SDK's CSDContextManager, written for this project: the queue in which the
// SDK's web activities leave their CSDWebViewStatus for the SDK's caller (unbounded, so put never blocks).
package jp.cyvotec.spdebit.sdk.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CSDContextManager {
	private static final CSDContextManager INSTANCE = new CSDContextManager();
	private final BlockingQueue<CSDWebViewStatus> queue = new LinkedBlockingQueue<>();

	public static CSDContextManager getInstance() {
		return INSTANCE;
	}

	public BlockingQueue<CSDWebViewStatus> getQueue() {
		return queue;
	}
}
