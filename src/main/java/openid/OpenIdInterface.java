/*
 * Defines a Binder interface for a remote service identified by the descriptor string passed to
 * queryLocalInterface and writeInterfaceToken. The stub's asInterface turns a raw IBinder into an
 * OpenIdInterface, and the proxy marshals three strings into a Parcel, sends transaction 1 and
 * reads back a string result.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public  interface OpenIdInterface extends IInterface {


  abstract class  OpenIdStub extends Binder implements  OpenIdInterface {

  public static OpenIdInterface asInterface(IBinder binder) {
    if (binder != null) {
      IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
      // When the binder is a local object of this type it is used directly; otherwise every call
      // goes through a proxy that wraps the binder.
      return (OpenIdInterface)(localInterface != null && localInterface instanceof  OpenIdInterface ? (OpenIdInterface)localInterface : new  OpenIdProxy(binder));
    } else {
      return null;
    }
  }


  static class  OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    public OpenIdProxy(IBinder iBinder) {
      this.remote = iBinder;
    }

    public String requestId(String firstArg, String secondArg, String thirdArg) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      String result;
      try {
        data.writeInterfaceToken("com.heytap.openid.IOpenID");
        data.writeString(firstArg);
        data.writeString(secondArg);
        data.writeString(thirdArg);
        // The argument order written above must match the order the receiving side reads; flag 0
        // makes this a two-way call that waits for the reply.
        this.remote.transact(1, data, reply, 0);
        // Rethrows any exception the remote side wrote into the reply before the result string is
        // read.
        reply.readException();
        result = reply.readString();
      } finally {
        reply.recycle();
        data.recycle();
      }

      return result;
    }

    @Override
    public IBinder asBinder() {
      return this.remote;
    }
  }

}}
