/*
 * Implements the ITelbeLioCallbacks interface through its Stub base class, so an instance can be
 * handed to the caller of that interface as its callback receiver. All nine callback methods have
 * empty bodies, so every event delivered is accepted and changes no state here.
 */
package jp.co.drabevan.credit.android.wallet.aidl;

import jp.normenia.android.ITelbeLioCallbacks;

public class AeonIdIssuerCallbacks extends ITelbeLioCallbacks.Stub {
    @Override
    public void onCancel(int reason, int step) {

    }

    @Override
    public void onCardInfo(int result, boolean isIrregularCard, boolean isLostCard, int sideVolumeKey, int cardStatus, int cardWearCount) {

    }

    @Override
    public void onComplete(int result, int customResultCode) {

    }

    @Override
    public void onError(int result, int reason, int step) {

    }

    @Override
    public void onProgress(int progress, int remainingTime) {

    }

    @Override
    public void onStart(int step, int totalTime) {

    }

    @Override
    public void onStatusChanged(int status, boolean isBusy) {

    }

    @Override
    public void onStep(int step, int totalTime) {

    }

    @Override
    public void onTimeout(int remainingTime, int step) {

    }
}
