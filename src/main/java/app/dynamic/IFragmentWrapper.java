/*
 * Defines the binder contract for remotely querying and controlling a fragment, together with the
 * Stub that serves it. A caller turns an IBinder into an IFragmentWrapper with Stub.asInterface.
 * It gets the local object in-process, or a FragmentWrapperProxy otherwise. Calls then arrive at
 * the owning side as transactions whose integer code selects one method in dispatchTransaction.
 * Codes 2 to 19 take no arguments and return one value, and codes 20 to 27 read arguments and
 * return nothing. Every handled code writes the no-exception header to the reply.
 */
package app.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.ParcelHelper;

public interface IFragmentWrapper extends IInterface {

    /**
     * Base for the serving side; FragmentWrapper and SupportFragmentWrapper extend it and supply
     * the methods that dispatchTransaction calls.
     */
    abstract class Stub extends BaseStub implements IFragmentWrapper {
        public Stub() {
            // The same descriptor string is used by asInterface for queryLocalInterface, so the
            // two must stay identical.
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static IFragmentWrapper asInterface(@NonNull IBinder iBinder) {
            // A null binder, such as one read from a parcel that held none, returns null.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // A local object is returned directly, skipping any parceling; only a binder from
            // another process gets wrapped in a proxy.
            if (queryLocalInterface instanceof IFragmentWrapper) {
                return (IFragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(iBinder);
        }

        // Booleans are written to the reply as 1 or 0.
        @Override
        protected final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            IFragmentWrapper targetFragment;
            boolean userVisibleHint;
            IObjectWrapper view;
            boolean isAdded;
            boolean isDetached;
            String tag;
            boolean isRemoving;
            IObjectWrapper activity;
            boolean isHidden;
            Bundle arguments;
            boolean isInLayout;
            boolean isResumed;
            boolean isVisible;
            int targetRequestCode;
            int init;
            // Codes outside 2 to 27, 1 included, reach default and return false, reporting the
            // transaction as not handled.
            switch (i) {
                case 2:
                    activity = getActivity();
                    // The no-exception header is written before the result, so the reader must
                    // read the header first and then the interface binder.
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, activity);
                    return true;
                case 3:
                    arguments = getArguments();
                    parcel2.writeNoException();
                    // getArguments is nullable, so the Bundle handed to writeParcelable here can
                    // be null.
                    ParcelHelper.writeParcelable(parcel2, arguments);
                    return true;
                case 4:
                    // Code 4 returns getId; the int local is shared with codes 10 and 26 and
                    // carries no meaning of its own.
                    targetRequestCode = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 5:
                    // Codes 5 and 9 both reply with a fragment wrapper, the parent and the target
                    // respectively.
                    targetFragment = getParentFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, targetFragment);
                    return true;
                case 6:
                    view = getResources();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, view);
                    return true;
                case 7:
                    // Code 7 returns getRetainInstance, stored in the shared boolean local before
                    // being encoded.
                    isAdded = getRetainInstance();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 8:
                    tag = getTag();
                    parcel2.writeNoException();
                    // A null tag is written as a null string, which the reader gets back as null.
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, targetFragment);
                    return true;
                case 10:
                    targetRequestCode = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 11:
                    userVisibleHint = getUserVisibleHint();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(userVisibleHint ? 1 : 0);
                    return true;
                case 12:
                    view = getView();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, view);
                    return true;
                case 13:
                    // Codes 13 to 19 each return one fragment state flag in the 1 or 0 encoding.
                    isAdded = isAdded();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 14:
                    isDetached = isDetached();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isDetached ? 1 : 0);
                    return true;
                case 15:
                    isHidden = isHidden();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isHidden ? 1 : 0);
                    return true;
                case 16:
                    isInLayout = isInLayout();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isInLayout ? 1 : 0);
                    return true;
                case 17:
                    isRemoving = isRemoving();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isRemoving ? 1 : 0);
                    return true;
                case 18:
                    isResumed = isResumed();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isResumed ? 1 : 0);
                    return true;
                case 19:
                    isVisible = isVisible();
                    parcel2.writeNoException();
                    init = ParcelHelper.INIT;
                    parcel2.writeInt(isVisible ? 1 : 0);
                    return true;
                case 20:
                    // The View arrives as a strong binder and is turned back into an
                    // IObjectWrapper; the implementation then unwraps it to the View.
                    view = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    // Each setter code calls this only after reading all of its arguments and
                    // before acting on them.
                    ParcelHelper.enforceNoDataAvail(parcel);
                    registerForContextMenu(view);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Codes 21 to 24 each read one boolean and pass it to a different setter; the
                    // local name is only reused storage.
                    isVisible = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setHasOptionsMenu(isVisible);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    isVisible = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setMenuVisibility(isVisible);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    isVisible = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setRetainInstance(isVisible);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    isVisible = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    setUserVisibleHint(isVisible);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The Intent is rebuilt through Intent.CREATOR, and the start happens on the
                    // fragment in this process.
                    Intent intent = ParcelHelper.createParcelable(parcel, Intent.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    Intent intent2 = ParcelHelper.createParcelable(parcel, Intent.CREATOR);
                    // The request code follows the Intent, so a caller must write the Intent first
                    // and then the int; for example, an Intent followed by 5 starts the activity
                    // with request code 5.
                    targetRequestCode = parcel.readInt();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    startActivityForResult(intent2, targetRequestCode);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    view = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    // Mirrors code 20; both must pass a wrapper around a View.
                    unregisterForContextMenu(view);
                    parcel2.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Served by code 4; the id is written as a plain int after the no-exception header.
     */
    int getId() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * Served by code 3; null is allowed.
     */
    @Nullable
    Bundle getArguments() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    @NonNull
    IObjectWrapper getView() throws RemoteException;

    @NonNull
    IObjectWrapper getActivity() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    @NonNull
    IObjectWrapper getResources() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isHidden() throws RemoteException;

    void unregisterForContextMenu(@NonNull IObjectWrapper iObjectWrapper) throws RemoteException;

    @Nullable
    IFragmentWrapper getTargetFragment() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    /**
     * Served by code 8; null means no tag.
     */
    @Nullable
    String getTag() throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void registerForContextMenu(@NonNull IObjectWrapper iObjectWrapper) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    /**
     * Served by code 26, which reads the Intent and then i.
     */
    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    @Nullable
    IFragmentWrapper getParentFragment() throws RemoteException;

    /**
     * Served by code 7.
     */
    boolean getRetainInstance() throws RemoteException;

    /**
     * Served by code 24, the last setter code.
     */
    void setUserVisibleHint(boolean z) throws RemoteException;
}
