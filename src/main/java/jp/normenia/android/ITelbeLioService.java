/*
 * Defines a binder service interface of ten methods that take strings, in most cases an int or an
 * ITelbeLioCallbacks object as well, and each return an int. On the calling side, Proxy writes the
 * interface token and the arguments in a fixed order, turns the callbacks object into a binder
 * with asBinder, sends a blocking transaction and reads back an exception status and then the int.
 * On the receiving side, Stub.onTransact reads the same sequence, rebuilds the callbacks through
 * ITelbeLioCallbacks.Stub.asInterface, calls the subclass and writes the int back. asInterface and
 * the default-implementation fallback behave as in the callbacks interface, with their own static
 * slot.
 */
package jp.normenia.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException when the call crosses processes; the int results are
 * whatever the implementation returns, carried through unchanged.
 */
public interface ITelbeLioService extends IInterface {

    /**
     * Service implementations extend this; asBinder returns the object so it can be handed out as
     * a binder directly.
     */
    public static abstract class Stub extends Binder implements ITelbeLioService {

        public static class Proxy implements ITelbeLioService {

            /**
             * One fallback per process for all ITelbeLioService proxies, separate from the slot in
             * ITelbeLioCallbacks.
             */
            public static ITelbeLioService sDefaultImpl;
            /**
             * Target binder for every call, set by the constructor.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public int checkCard(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException {
                // Taken from the pool and released in finally, on the normal path, on the fallback
                // return and when an exception escapes.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    IBinder iBinder = null;
                    // A null callbacks object is sent as a null binder, and the receiving Stub's
                    // ITelbeLioCallbacks.Stub.asInterface turns it back into null.
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Flags 0 waits for the reply. If the receiver did not handle the code and a
                    // default is set, that default's result is returned directly; without a
                    // default, execution goes on to read the reply.
                    if (!this.mRemote.transact(TRANSACTION_checkCard, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().checkCard(first, second, third, fourth, callbacks);
                        }
                    }
                    // Must run before readInt: an exception the receiver recorded is rethrown
                    // here, and no result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public int issueCid(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    data.writeString(fifth);
                    // Five strings then the int; the Stub reads them in this order for
                    // TRANSACTION_issueCid, so inserting a field means editing Proxy and
                    // onTransact together.
                    data.writeInt(number);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_issueCid, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().issueCid(first, second, third, fourth, fifth, number, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int lookupCard(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Code 9; the layout matches checkCard's, so only the code tells the two apart
                    // on the receiving side.
                    if (!this.mRemote.transact(TRANSACTION_lookupCard, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().lookupCard(first, second, third, fourth, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryVersion(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The only method without callbacks: the parcel carries just the token and
                    // this string, and the TRANSACTION_queryVersion case reads exactly that.
                    data.writeString(value);
                    if (!this.mRemote.transact(TRANSACTION_queryVersion, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().queryVersion(value);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryStatus(String value, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null string is carried as null by writeString and comes back as null from
                    // readString on the other side.
                    data.writeString(value);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_queryStatus, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().queryStatus(value, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int updateSetting(String value, int number, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    // The int sits between the string and the binder, matching readString,
                    // readInt, then readStrongBinder in onTransact.
                    data.writeInt(number);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_updateSetting, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().updateSetting(value, number, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int reissueCid(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    data.writeString(fifth);
                    // reissueCid and requestCardIssue share issueCid's layout of five strings, an
                    // int and a callbacks binder; codes 5, 4 and 7 are what separate them.
                    data.writeInt(number);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_reissueCid, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().reissueCid(first, second, third, fourth, fifth, number, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int requestCardIssue(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    data.writeString(fifth);
                    data.writeInt(number);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_requestCardIssue, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().requestCardIssue(first, second, third, fourth, fifth, number, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int requestOtp(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException {
                // Same four-string layout as checkCard and lookupCard, sent under code 3.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_requestOtp, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().requestOtp(first, second, third, fourth, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int verifyCard(String first, String second, String third, String fourth, String fifth, ITelbeLioCallbacks callbacks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    data.writeString(fourth);
                    // Five strings but no int, unlike the other five-string methods; the
                    // TRANSACTION_verifyCard case likewise reads no int.
                    data.writeString(fifth);
                    IBinder iBinder = null;
                    if (callbacks != null) {
                        iBinder = callbacks.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(TRANSACTION_verifyCard, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().verifyCard(first, second, third, fourth, fifth, callbacks);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Used for the token, enforceInterface, attachInterface and the descriptor query reply;
         * the callbacks interface has its own descriptor, so a parcel written for one is rejected
         * by the other's enforceInterface.
         */
        public static final String DESCRIPTOR = "jp.normenia.android.ITelbeLioService";
        /**
         * Codes 1 to 10 in a different order from the method declarations; only the number
         * travels, so each must stay paired with its method on both ends.
         */
        static final int TRANSACTION_queryStatus = 1;
        static final int TRANSACTION_requestCardIssue = 4;
        static final int TRANSACTION_updateSetting = 2;
        static final int TRANSACTION_requestOtp = 3;
        static final int TRANSACTION_verifyCard = 6;
        static final int TRANSACTION_issueCid = 7;
        static final int TRANSACTION_checkCard = 8;
        static final int TRANSACTION_reissueCid = 5;
        static final int TRANSACTION_lookupCard = 9;
        static final int TRANSACTION_queryVersion = 10;

        public Stub() {
            // Makes queryLocalInterface return this object for DESCRIPTOR, so asInterface on an
            // in-process binder returns the implementation itself.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in, null out; a binder whose local interface is an ITelbeLioService is returned as
         * is and called directly, and any other is wrapped in a new Proxy on each call.
         */
        public static ITelbeLioService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof ITelbeLioService)) {
                return (ITelbeLioService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * Shared by all proxies; null until setDefaultImpl succeeds.
         */
        public static ITelbeLioService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The already-set check comes first, so after one successful call every later call throws,
         * null included; before that, null returns false and a service is stored and returns true.
         */
        public static boolean setDefaultImpl(ITelbeLioService iTelbeLioService) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iTelbeLioService == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iTelbeLioService;
                return true;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                // Each case enforces the token, reads strings and ints in the Proxy's write order,
                // turns the trailing binder into a callbacks interface, calls the implementation,
                // then writes a success status followed by the int result.
                switch (code) {
                    case TRANSACTION_queryStatus:
                        data.enforceInterface(DESCRIPTOR);
                        // asInterface here yields a Proxy when the callbacks live in another
                        // process and the callbacks Stub itself when they live in this one, so the
                        // implementation calls both the same way.
                        int queryStatus = queryStatus(data.readString(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(queryStatus);
                        return true;
                    case TRANSACTION_updateSetting:
                        data.enforceInterface(DESCRIPTOR);
                        int updateSetting = updateSetting(data.readString(), data.readInt(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(updateSetting);
                        return true;
                    case TRANSACTION_requestOtp:
                        data.enforceInterface(DESCRIPTOR);
                        int requestOtp = requestOtp(data.readString(), data.readString(), data.readString(), data.readString(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(requestOtp);
                        return true;
                    case TRANSACTION_requestCardIssue:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads five strings and the int before the binder, mirroring
                        // Proxy.requestCardIssue; the result follows the no-exception marker
                        // because the proxy reads them in that order.
                        int requestCardIssue = requestCardIssue(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readInt(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(requestCardIssue);
                        return true;
                    case TRANSACTION_reissueCid:
                        data.enforceInterface(DESCRIPTOR);
                        int reissueCid = reissueCid(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readInt(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(reissueCid);
                        return true;
                    case TRANSACTION_verifyCard:
                        data.enforceInterface(DESCRIPTOR);
                        int verifyCard = verifyCard(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(verifyCard);
                        return true;
                    case TRANSACTION_issueCid:
                        data.enforceInterface(DESCRIPTOR);
                        int issueCid = issueCid(data.readString(), data.readString(), data.readString(), data.readString(), data.readString(), data.readInt(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(issueCid);
                        return true;
                    case TRANSACTION_checkCard:
                        data.enforceInterface(DESCRIPTOR);
                        int checkCard = checkCard(data.readString(), data.readString(), data.readString(), data.readString(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(checkCard);
                        return true;
                    case TRANSACTION_lookupCard:
                        data.enforceInterface(DESCRIPTOR);
                        int lookupCard = lookupCard(data.readString(), data.readString(), data.readString(), data.readString(), ITelbeLioCallbacks.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(lookupCard);
                        return true;
                    case TRANSACTION_queryVersion:
                        data.enforceInterface(DESCRIPTOR);
                        // No binder to read, matching Proxy.queryVersion.
                        int queryVersion = queryVersion(data.readString());
                        reply.writeNoException();
                        reply.writeInt(queryVersion);
                        return true;
                    default:
                        // Codes not listed go to Binder.onTransact, which returns false for codes
                        // it does not recognize.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the descriptor query with DESCRIPTOR so a caller can learn which
                // interface this binder implements.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            // Returns the stub itself, whereas Proxy.asBinder returns the remote binder it wraps.
            return this;
        }
    }

    /**
     * Four strings and a callbacks object that may be null, sent as TRANSACTION_checkCard.
     */
    int checkCard(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException;

    /**
     * Five strings, an int and a callbacks object, in this order on the wire.
     */
    int issueCid(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException;

    int lookupCard(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException;

    int queryStatus(String value, ITelbeLioCallbacks callbacks) throws RemoteException;

    /**
     * The only method that hands over no callbacks object.
     */
    int queryVersion(String value) throws RemoteException;

    int reissueCid(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException;

    int requestCardIssue(String first, String second, String third, String fourth, String fifth, int number, ITelbeLioCallbacks callbacks) throws RemoteException;

    int requestOtp(String first, String second, String third, String fourth, ITelbeLioCallbacks callbacks) throws RemoteException;

    int updateSetting(String value, int number, ITelbeLioCallbacks callbacks) throws RemoteException;

    /**
     * Five strings and a callbacks object; no other method uses this layout.
     */
    int verifyCard(String first, String second, String third, String fourth, String fifth, ITelbeLioCallbacks callbacks) throws RemoteException;
}
