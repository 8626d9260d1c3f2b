/*
 * Binder proxy for the install-referrer service. It writes the interface token and a request
 * Bundle into a Parcel, runs transaction 1 on the binder and reads back an optional Bundle, which
 * is null when the reply's marker is 0.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements IInterface {
   public IBinder binder;

   public Bundle requestReferrer(Bundle request) throws RemoteException {
      IBinder remote = this.binder;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Bundle result;
      try {
         data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         // The 1 marks that a Bundle follows; a null request throws NullPointerException at
         // writeToParcel.
         data.writeInt(1);
         request.writeToParcel(data, 0);
         remote.transact(1, data, reply, 0);
         reply.readException();
         // A non-zero marker means a Bundle follows in the reply
         int present = reply.readInt();
         Bundle bundle = null;
         if (present != 0) {
            bundle = Bundle.CREATOR.createFromParcel(reply);
         }

         result = bundle;
      } finally {
         // Both parcels are recycled even when transact or readException throws.
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public IBinder asBinder() {
      return this.binder;
   }
}
