// Stand-in for Google Mobile Ads' native ad loader builder.
package h4;

import android.os.RemoteException;

public final class yo {
  private final dr settings = new dr();

  public yo(String adUnitId) {
    settings.a = adUnitId;
  }

  public void C0(b40 listener) throws RemoteException {
    settings.b = listener;
  }

  public void o3(en listener) throws RemoteException {
    settings.c = listener;
  }

  // A blank ad has nothing the options could change.
  public void l1(ju options) throws RemoteException {}

  public cr b() throws RemoteException {
    return new cr(settings);
  }
}
