/*
 * Defines a Binder interface for asking a remote service for its version and sending it log
 * records, with a client proxy that marshals each call into a Parcel. asInterface hands back a
 * matching local object directly and otherwise wraps the binder in the proxy. Each proxy method
 * writes the interface token and arguments, makes a transaction with code 1, 2 or 3, rethrows any
 * exception reported in the reply and reads the result.
 */
package diag.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DmaInterface extends IInterface {
    String getVersion() throws RemoteException;

    int sendLog(int logLevel, String pkgName, String comment, String dataStr) throws RemoteException;

    int sendLogWithTime(int logLevel, String pkgName, String comment, long timeDiff, String dataStr) throws RemoteException;

    abstract class DmaInterfaceStub extends Binder implements DmaInterface {
        public static DmaInterface getDefaultImpl() {
            return DmaInterfaceProxy.defaultImpl;
        }

        public static DmaInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must equal the token each proxy call writes, since both name the same
            // interface.
            IInterface localInterface = iBinder.queryLocalInterface("com.sec.android.diagmonagent.sa.IDMAInterface" );
            // A missing or differently typed local object means the binder is wrapped in a proxy
            // instead.
            if (localInterface == null || !(localInterface instanceof DmaInterface)) {
                return new DmaInterfaceProxy(iBinder);
            }
            return (DmaInterface)localInterface;
        }

        public static class DmaInterfaceProxy implements DmaInterface {
            public IBinder remote;
            /**
             * Static, so one fallback serves every proxy; it is used only when transact returns
             * false, and while it is null the code goes on to read the reply.
             */
            public static DmaInterface defaultImpl;

            public DmaInterfaceProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.sec.android.diagmonagent.sa.IDMAInterface" );
                    // Flags 0 makes this a blocking two-way call; after a failed transact with no
                    // default implementation, readException and readString still run on the reply.
                    if (!remote.transact(1, parcel, reply, 0) && DmaInterfaceStub.getDefaultImpl() != null) {
                        return getDefaultImpl().getVersion();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the shared pool and are recycled in finally, also
                    // when an exception is thrown.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int sendLog(int logLevel, String pkgName, String comment, String dataStr) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.sec.android.diagmonagent.sa.IDMAInterface" );
                    // Arguments are written in declaration order, and the receiving side must read
                    // them in the same order and types.
                    parcel.writeInt(logLevel);
                    parcel.writeString(pkgName);
                    parcel.writeString(comment);
                    parcel.writeString(dataStr);
                    if (!remote.transact(2, parcel, reply, 0) && DmaInterfaceStub.getDefaultImpl() != null) {
                        return getDefaultImpl().sendLog(logLevel, pkgName, comment, dataStr);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int sendLogWithTime(int logLevel, String pkgName, String comment, long eventTime, String dataStr) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                   parcel.writeInterfaceToken("com.sec.android.diagmonagent.sa.IDMAInterface" );
                   parcel.writeInt(logLevel);
                   parcel.writeString(pkgName);
                   parcel.writeString(comment);
                   // The time goes in as a long between the comment and the data strings, the only
                   // change from sendLog's layout.
                   parcel.writeLong(eventTime);
                   parcel.writeString(dataStr);
                    if (!remote.transact(3, parcel, reply, 0) && DmaInterfaceStub.getDefaultImpl() != null) {
                        return getDefaultImpl().sendLogWithTime(logLevel, pkgName, comment, eventTime, dataStr);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }

}
