/*
 * Defines a binder callback interface of nine event methods, each taking a transitionId plus
 * event-specific ints or booleans and returning nothing. Stub is the receiving side: its
 * onTransact checks the interface token, reads the arguments in a fixed order and dispatches to
 * the subclass's method. Proxy is the sending side: it writes the same arguments in the same order
 * under a per-method transaction code and blocks on a reply that carries only an exception status.
 * asInterface chooses between the local object and a Proxy, and a process-wide default
 * implementation can take calls whose code the receiver does not handle.
 */
package jp.normenia.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITelbeLioCallbacks extends IInterface {
    void onProgress(int transitionId, int progress) throws RemoteException;

    void onStep(int transitionId, int stepId) throws RemoteException;

    void onTimeout(int transitionId, int eventId) throws RemoteException;

    void onError(int transitionId, int errorType, int errorDetail) throws RemoteException;

    void onCardInfo(int transitionId, boolean isCardselected, boolean isSetupCid, int errorType, int cardType, int errorDetail) throws RemoteException;

    void onComplete(int transitionId, int eventId) throws RemoteException;

    void onStart(int transitionId, int eventId) throws RemoteException;

    void onCancel(int transitionId, int eventId) throws RemoteException;

    void onStatusChanged(int transitionId, boolean isSetupCid) throws RemoteException;

    /**
     * Subclasses implement the nine methods; this base supplies the binder plumbing and returns
     * itself from asBinder, so an instance can be passed straight to writeStrongBinder.
     */
    public static abstract class Stub extends Binder implements ITelbeLioCallbacks {

        /**
         * Each method marshals its arguments into a fresh Parcel and forwards them through
         * mRemote, so callers never build the wire format themselves.
         */
        public static class Proxy implements ITelbeLioCallbacks {

            /**
             * Static, so one fallback is shared by every proxy of this interface in the process;
             * it is written through Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static ITelbeLioCallbacks sDefaultImpl;
            /**
             * The binder that every transaction is sent to; asBinder hands it back unchanged.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onProgress(int transitionId, int progress) throws RemoteException {
                // Both parcels come from the system pool and go back to it in the finally block,
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets Stub.onTransact check with enforceInterface that the parcel
                    // was written for this interface before it reads any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(progress);
                    // Flags 0 makes this a blocking two-way call. A false result means the
                    // receiver did not handle the code; then a registered default implementation
                    // takes the call and the reply is not read.
                    if (!this.mRemote.transact(TRANSACTION_onProgress, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onProgress(transitionId, progress);
                            return;
                        }
                    }
                    // Rethrows any exception the receiver recorded in the reply; for these void
                    // callbacks the reply holds nothing else.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStep(int transitionId, int stepId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Write order must match the reads in the TRANSACTION_onStep case of
                    // onTransact: transitionId first, then stepId.
                    data.writeInt(transitionId);
                    data.writeInt(stepId);
                    if (!this.mRemote.transact(TRANSACTION_onStep, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onStep(transitionId, stepId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onTimeout(int transitionId, int eventId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(eventId);
                    // TRANSACTION_onTimeout is 8; the receiving Stub must map the same number to
                    // onTimeout or the call lands on a different method.
                    if (!this.mRemote.transact(TRANSACTION_onTimeout, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onTimeout(transitionId, eventId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int transitionId, int errorType, int errorDetail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(errorType);
                    // Three ints here against two for most other callbacks; onTransact reads
                    // exactly three for TRANSACTION_onError, so adding a parameter means changing
                    // both sides together.
                    data.writeInt(errorDetail);
                    if (!this.mRemote.transact(TRANSACTION_onError, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onError(transitionId, errorType, errorDetail);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCardInfo(int transitionId, boolean isCardselected, boolean isSetupCid, int errorType, int cardType, int errorDetail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    // Booleans travel as ints: true becomes 1 and false 0, and the Stub turns any
                    // nonzero int back into true.
                    data.writeInt(isCardselected ? 1 : 0);
                    data.writeInt(isSetupCid ? 1 : 0);
                    data.writeInt(errorType);
                    data.writeInt(cardType);
                    data.writeInt(errorDetail);
                    if (!this.mRemote.transact(TRANSACTION_onCardInfo, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onCardInfo(transitionId, isCardselected, isSetupCid, errorType, cardType, errorDetail);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onComplete(int transitionId, int eventId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(eventId);
                    if (!this.mRemote.transact(TRANSACTION_onComplete, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onComplete(transitionId, eventId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStart(int transitionId, int eventId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(eventId);
                    if (!this.mRemote.transact(TRANSACTION_onStart, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onStart(transitionId, eventId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCancel(int transitionId, int eventId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(eventId);
                    if (!this.mRemote.transact(TRANSACTION_onCancel, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onCancel(transitionId, eventId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStatusChanged(int transitionId, boolean isSetupCid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(transitionId);
                    data.writeInt(isSetupCid ? 1 : 0);
                    // Same boolean encoding as onCardInfo; isSetupCid is the second int in the
                    // parcel.
                    if (!this.mRemote.transact(TRANSACTION_onStatusChanged, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onStatusChanged(transitionId, isSetupCid);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Written as the token by every proxy call, checked by enforceInterface on receipt,
         * registered by the constructor and returned for the descriptor query; all four uses rely
         * on this one string.
         */
        public static final String DESCRIPTOR = "jp.normenia.android.ITelbeLioCallbacks";
        /**
         * Codes 1 to 9, one per method; Proxy and onTransact both take them from these constants,
         * and the peer process must use the same mapping.
         */
        static final int TRANSACTION_onCancel = 4;
        static final int TRANSACTION_onCardInfo = 3;
        static final int TRANSACTION_onComplete = 5;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onProgress = 7;
        static final int TRANSACTION_onStart = 9;
        static final int TRANSACTION_onStatusChanged = 1;
        static final int TRANSACTION_onStep = 6;
        static final int TRANSACTION_onTimeout = 8;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on it returns the
            // object itself, which lets asInterface skip the Proxy inside one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the binder's own ITelbeLioCallbacks when one was
         * attached in this process, and otherwise a new Proxy that marshals each call.
         */
        public static ITelbeLioCallbacks asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof ITelbeLioCallbacks)) {
                return (ITelbeLioCallbacks) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static ITelbeLioCallbacks getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * One-shot: once a default is set, any further call throws, even with null; before that,
         * null returns false and sets nothing, and a non-null value is stored and returns true.
         */
        public static boolean setDefaultImpl(ITelbeLioCallbacks iTelbeLioCallbacks) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iTelbeLioCallbacks == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iTelbeLioCallbacks;
                return true;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                // Each case checks the token, reads the arguments in the order the matching Proxy
                // wrote them, calls the subclass method and writes an empty success status; Java
                // evaluates the readInt arguments left to right, which keeps that order.
                switch (code) {
                    case TRANSACTION_onStatusChanged:
                        data.enforceInterface(DESCRIPTOR);
                        onStatusChanged(data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onError:
                        data.enforceInterface(DESCRIPTOR);
                        onError(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onCardInfo:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads transitionId, two booleans as nonzero tests, then errorType,
                        // cardType and errorDetail, mirroring the writes in Proxy.onCardInfo.
                        onCardInfo(data.readInt(), data.readInt() != 0, data.readInt() != 0, data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onCancel:
                        data.enforceInterface(DESCRIPTOR);
                        onCancel(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onComplete:
                        data.enforceInterface(DESCRIPTOR);
                        onComplete(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onStep:
                        data.enforceInterface(DESCRIPTOR);
                        onStep(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onProgress:
                        data.enforceInterface(DESCRIPTOR);
                        onProgress(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onTimeout:
                        data.enforceInterface(DESCRIPTOR);
                        onTimeout(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_onStart:
                        data.enforceInterface(DESCRIPTOR);
                        onStart(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes not listed go to Binder.onTransact, which handles its own system
                        // codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so handing it across a process boundary needs no wrapper.
            return this;
        }
    }
}
